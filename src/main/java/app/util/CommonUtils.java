/*
 * Static helpers for screens: they build small views (line and divider rows, icon text, a tab
 * navigator), style list and pull-to-refresh widgets, open the web page and image picker screens,
 * and format or parse strings. Remote images take one path: a load method rewrites the address
 * with toThumbnailUrl, builds options with buildDisplayOptions, and passes both to the shared
 * ImageLoader instance. Several helpers hand dp conversion, toasts, emptiness checks and duration
 * splitting to the separate utils.CommonUtils class. No fields are kept, so each method works only
 * on its arguments.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pzs.gpjl.R;

import g.api.views.loadmoreview.LoadMoreContainerBase;
import g.app.ui.TopBarActivity;
import app.ui.common.WebFragment;
import g.app.ui.views.ScaleTransitionPagerTitleView;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import app.list.ListItem;
import app.spans.DrawableSpan;
import engine.ImageEngineProvider;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CommonUtils {

    /**
     * Hides the header of the platform date picker by comparing the id of the root's first child
     * with two framework ids looked up by name. It returns early if the picker has no root child
     * or the root has no first child. getIdentifier gives 0 when the framework has no id of that
     * name, so that branch then cannot match a header that carries a real id.
     */
    public static void compactDatePicker(DatePicker datePicker) {
        ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);
        if (rootView == null) return;
        View headerView = rootView.getChildAt(0);
        if (headerView == null) return;
        if (datePicker.getResources().getIdentifier("day_picker_selector_layout", "id", "android") == headerView.getId()) {
            // In the calendar layout, the root, the view at index 1 and that view's first child
            // are all set to WRAP_CONTENT width, so the picker shrinks to the calendar once the
            // header is gone.
            headerView.setVisibility(View.GONE);
            ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
            rootParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(rootParams);
            // Assumes the root holds a ViewGroup at index 1. Any other layout here fails with a
            // cast or null error.
            ViewGroup animator = (ViewGroup) rootView.getChildAt(1);

            ViewGroup.LayoutParams animatorParams = animator.getLayoutParams();
            animatorParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            animator.setLayoutParams(animatorParams);
            View child = animator.getChildAt(0);

            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            childParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            child.setLayoutParams(childParams);
        } else if (datePicker.getResources().getIdentifier("date_picker_header", "id", "android") == headerView.getId()) {
            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * The drawable is sized to a 20dp square, and DrawableSpan draws it in place of the first
     * character, so text needs at least one character or setSpan throws.
     */
    public static SpannableString createIconText(Context context, int iconRes, String text) {
        Drawable d = context.getResources().getDrawable(iconRes);
        d.setBounds(0, 0, utils.CommonUtils.dp2px(context, 20), utils.CommonUtils.dp2px(context, 20));
        SpannableString string = new SpannableString(text);
        DrawableSpan span = new DrawableSpan(d);
        string.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * The same footer view is both the visible load-more view and its UI handler, so it gets the
     * container's load-more state changes.
     */
    public static void setupLoadMore(LoadMoreContainerBase container) {
        container.setAutoLoadMore(true);
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(container.getContext());
        container.setLoadMoreView(footerView);
        container.setLoadMoreUIHandler(footerView);
    }

    public static View createRedDivider(Context context) {
        // Opaque red, with a height of 0 passed and neither edge line shown.
        return createDivider(context, 0xffff0000, 0, false, false);
    }

    public static View createDefaultShortLine(Context context) {
        return createShortLine(context, false);
    }

    /**
     * Inflating with a null parent drops the layout attributes of the root. Only the short line
     * inside the chosen layout is made visible.
     */
    public static View createShortLine(Context context, boolean isChild) {
        View view = LayoutInflater.from(context).inflate(isChild ? R.layout.view_item_line_child : R.layout.view_item_line, null);
        view.findViewById(R.id.tv_short).setVisibility(View.VISIBLE);
        return view;
    }

    public static View createLongLine(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_line, null);
        view.findViewById(R.id.tv_long).setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * height is in pixels. Changing the layout params in place is enough because the new view has
     * not been attached or measured yet.
     */
    public static View createColoredLine(Context context, @ColorInt int color, int height) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_line, null);
        TextView textLong = view.findViewById(R.id.tv_long);
        textLong.setVisibility(View.VISIBLE);
        textLong.getLayoutParams().height = height;
        textLong.setBackgroundColor(color);
        textLong.getLayoutParams().height = height;
        return view;
    }

    /**
     * topLine and bottomLine switch the edge lines between VISIBLE and GONE. height is in pixels
     * and applies only to the middle strip.
     */
    public static View createDivider(Context context, @ColorInt int color, int height, boolean topLine, boolean bottomLine) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_divider, null);
        view.findViewById(R.id.tv_top_line).setVisibility(topLine ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_bottom_line).setVisibility(bottomLine ? View.VISIBLE : View.GONE);
        TextView dView = view.findViewById(R.id.tv_divider);
        dView.getLayoutParams().height = height;
        dView.setBackgroundColor(color);
        return view;
    }

    public static ListItem createTip(Context context, String title, @ColorInt int color) {
        ListItem item = new ListItem(context);
        item.activeIcon = new ColorDrawable(color);
        // Only marginRight goes through dp2px. marginTop stays a raw 13, so it does not scale with
        // screen density.
        item.marginRight = utils.CommonUtils.dp2px(context, 60);
        item.title = title;
        item.marginTop = 13;
        item.marginLeft = -1;
        return item;
    }

    /**
     * Fade path with no listener, no memory cache and no resize query.
     */
    public static void loadImage(String src, ImageView imageView) {
        loadFadeImage(src, imageView, null);
    }

    /**
     * A null src does nothing, so the view keeps its old image. round=true in toThumbnailUrl adds
     * the 512x512 resize query. A ".png" address decodes as ARGB_8888 so the alpha channel
     * survives.
     */
    public static void loadRoundedImage(String src, ImageView imageView, int round, boolean installMemoryCache) {
        if (src != null) {
            DisplayImageOptions options = buildDisplayOptions(-1, new RoundedBitmapDisplayer(round), installMemoryCache, src.endsWith(".png"));
            ImageLoader.getInstance().displayImage(toThumbnailUrl(src, true), imageView, options);
        }
    }

    /**
     * placeHolder is used for failed loads and empty addresses. Passing -1 falls back to the
     * default picture.
     */
    public static void loadRoundedImageWithPlaceHolder(String src, ImageView imageView, int round, @DrawableRes int placeHolder, boolean installMemoryCache) {
        if (src != null) {
            DisplayImageOptions options = buildDisplayOptions(placeHolder, new RoundedBitmapDisplayer(round), installMemoryCache, src.endsWith(".png"));
            ImageLoader.getInstance().displayImage(toThumbnailUrl(src, true), imageView, options);
        }
    }

    /**
     * Fades in over 500 ms and never caches in memory. The listener overload is used only when a
     * listener is given.
     */
    public static void loadFadeImage(String src, ImageView imageView, ImageLoadingListener listener) {
        if (src != null) {
            DisplayImageOptions options = buildDisplayOptions(-1, new FadeInBitmapDisplayer(500), false, src.endsWith(".png"));
            if (listener != null) {
                ImageLoader.getInstance().displayImage(toThumbnailUrl(src, false), imageView, options, listener);
            } else {
                ImageLoader.getInstance().displayImage(toThumbnailUrl(src, false), imageView, options);
            }
        }
    }

    // Keeps only the last absolute URL and, if requested, appends an OSS resize query.
    public static String toThumbnailUrl(String url, boolean round) {
        if (url.lastIndexOf("http://") > 1) {
            url = url.substring(url.lastIndexOf("http://"));
        }
        if (url.lastIndexOf("https://") > 1) {
            url = url.substring(url.lastIndexOf("https://"));
        }
        // Non-http strings such as local paths come back unchanged. So does any address that
        // already has a query ("?"), since appending another one would be malformed. A null url
        // throws here, which is why the load methods check src first.
        if (url.startsWith("http")) {
            if (!url.contains("?")) {
                if (round) {
                    url += "?x-oss-process=image/resize,limit_0,m_fill,w_512,h_512";
                } else {
                    url += "";
                }
            }
        }
        return url;
    }

    public static DisplayImageOptions buildOptions(@DrawableRes int defaultImageRes, BitmapDisplayer displayer, boolean installMemoryCache) {
        // Always decodes as RGB_565, which has no alpha.
        return buildDisplayOptions(defaultImageRes, displayer, installMemoryCache, false);
    }

    public static DisplayImageOptions buildDisplayOptions(@DrawableRes int defaultImageRes, BitmapDisplayer displayer, boolean installMemoryCache, boolean only) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // -1 is the "no placeholder" sentinel and maps to the default picture.
        if (defaultImageRes == -1) {
            defaultImageRes = R.mipmap.g_ic_pic_default;
        }
        // While loading, the view shows a transparent drawable. Only failures and empty addresses
        // show the placeholder.
        builder.showImageOnLoading(new ColorDrawable(Color.TRANSPARENT));
        builder.showImageOnFail(defaultImageRes);
        builder.showImageForEmptyUri(defaultImageRes);
        /**
         * 是否考虑JPEG图像EXIF参数（旋转，翻转）
         */
        builder.considerExifParams(true);
        /**
         * 设置download的图片是否缓存在内存中
         */
        builder.cacheInMemory(installMemoryCache);
        /**
         * 设置download的图片是否缓存在SD卡中
         */
        builder.cacheOnDisk(true);
        /**
         * 设置是否根据照片尺寸旋转照片
         */
        builder.considerExifParams(true);
        /**
         * 设置图片的解码配置
         */
        builder.bitmapConfig(only ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        // A null displayer leaves the library's default display.
        if (displayer != null) {
            builder.displayer(displayer);
        }
        return builder.build();
    }

    public static String formatCountdown(Context context, long settingTime) {
        // Indexes 0 to 3 are read as days, hours, minutes and seconds, to match the labels 天, 时, 分
        // and 秒 appended below.
        int time[] = utils.CommonUtils.splitDuration(settingTime);
        StringBuffer result = new StringBuffer();

        // Builds an HTML fragment with orange numbers, meant for an HTML-capable TextView. "%02d"
        // pads 5 to "05", while 120 days still prints all three digits.
        result.append("<font color=#ff8c00>").append(String.format("%02d", time[0]));
        result.append("</font>天");
        result.append("<font color=#ff8c00>").append(String.format("%02d", time[1]));
        result.append("</font>时");
        result.append("<font color=#ff8c00>").append(String.format("%02d", time[2]));
        result.append("</font>分");
        result.append("<font color=#ff8c00>").append(String.format("%02d", time[3]));
        result.append("</font>秒");
        return result.toString();
    }

    public static void showUnderDevelopment(Context context) {
        utils.CommonUtils.showToast(context, "开发中...");
    }

    public static void showToast(Context context, String msg) {
        utils.CommonUtils.showToast(context, msg);
    }

    /**
     * The tag "网络异常" sets state 102 with no message. Any other tag stores msg and sets state 103.
     * Both branches end with refreshComplete, so the header always closes.
     */
    public static void showResultError(MyPTRRefreshLayout ptrRefreshLayout, String tagError, String msg) {
        if ("网络异常".equals(tagError)) {
            ptrRefreshLayout.setResultState(102);
            ptrRefreshLayout.refreshComplete();
        } else {
            ptrRefreshLayout.setResultOtherError(msg);
            ptrRefreshLayout.setResultState(103);
            ptrRefreshLayout.refreshComplete();
        }
    }

    /**
     * Puts plain text on the system clipboard under the fixed description "Label", replacing the
     * current clip.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(clip);
    }

    /**
     * Finds time followed by "-" in content and returns the next four characters, but only if they
     * parse as an integer. time must be exactly 11 characters long. A match at index 0 is ignored
     * because of the "> 0" test. Example: time "ABCDEFGHIJK" with content "x ABCDEFGHIJK-1234rest"
     * gives "1234".
     */
    public static String extractYear(String content, String time) {
        if (content == null) return null;
        if (time == null) return null;
        if (time.length() != 11) return null;
        String yearFlag = time + "-";
        if (content.indexOf(yearFlag) > 0) {
            int pos = content.indexOf(yearFlag);
            content = content.substring(pos + yearFlag.length());
            if (content.length() >= 4) {
                String year = content.substring(0, 4);
                try {
                    Integer.parseInt(year);
                    return year;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Opens WebFragment inside TopBarActivity, passing the address and data under WEB_URL and
     * WEB_DATA. TITLE is added only when the title is not empty. A null context or null intent
     * makes this a no-op.
     */
    public static void openWebPage(Context context, String title, String webPage, String data) {
        if (context == null) return;
        Bundle param = new Bundle();
        param.putString("WEB_URL", webPage);
        param.putString("WEB_DATA", data);
        Intent intent = TopBarActivity.createIntent(context, WebFragment.class, param);
        if (intent != null) {
            if (!utils.CommonUtils.isEmpty(title)) {
                intent.putExtra("TITLE", title);
            }
            context.startActivity(intent);
        }
    }

    /**
     * At most six images in total. selected counts those already chosen, so selected=2 allows up
     * to 4 more, and at least one must be picked.
     */
    public static void openImagePicker(Context context, int selected, OnResultCallbackListener listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.Holder.instance)
                .setMaxSelectNum(6 - selected)
                .setMinSelectNum(1)
                .forResult(listener);
    }

    /**
     * The dividers are transparent, so only their height from d_modular_inside shows as spacing.
     * The red header and footer are added as not selectable, so taps on them do not fire item
     * clicks.
     */
    public static void styleListView(ListView listView) {
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setFooterDividersEnabled(false);
        listView.setDividerHeight((int) listView.getResources().getDimension(R.dimen.d_modular_inside));
        listView.addHeaderView(createRedDivider(listView.getContext()), null, false);
        listView.addFooterView(createRedDivider(listView.getContext()), null, false);
    }

    /**
     * The last-update time is kept per lastRelateObject. The durations are in milliseconds, and
     * the ratio and resistance tune how far the header must be pulled.
     */
    public static void styleRefreshLayout(MyPTRRefreshLayout ptrRefreshLayout, Object lastRelateObject) {
        TextView titleView = ptrRefreshLayout.getHeader().getTitleView();
        TextView timeView = ptrRefreshLayout.getHeader().getUpdateView();
        titleView.setTextColor(ptrRefreshLayout.getResources().getColor(R.color.c_gray_1));
        timeView.setTextColor(ptrRefreshLayout.getResources().getColor(R.color.c_gray_2));
        ptrRefreshLayout.setLastUpdateTimeRelateObject(lastRelateObject);
        ptrRefreshLayout.setLoadingMinTime(500);
        ptrRefreshLayout.setResistance(1.7f);
        ptrRefreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrRefreshLayout.setDurationToClose(500);
        ptrRefreshLayout.setDurationToCloseHeader(800);
        ptrRefreshLayout.setPullToRefresh(false);
        ptrRefreshLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * Builds a tab strip with one title per entry of tags. Adjust mode spreads the titles across
     * the full width. Tapping a title moves the pager. Only the navigator is built here; pager
     * scrolling is not fed back to it in this method.
     */
    public static CommonNavigator createTabNavigator(ViewPager pager, String[] tags, float textSize) {
        Context context = pager.getContext();
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(utils.CommonUtils.dp2px(context, 5));
                // A 10dp line with a 5dp radius gives fully rounded ends, since the radius is half
                // the height.
                indicator.setLineHeight(utils.CommonUtils.dp2px(context, 10));
                indicator.setRoundRadius(utils.CommonUtils.dp2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context, R.color.c_green));
                indicator.setYOffset(utils.CommonUtils.dp2px(context, 3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.c_gray_2));
                pagerTitleView.setSelectedColor(Color.WHITE);
                pagerTitleView.setText(tags[index]);
                pagerTitleView.setTextSize(textSize);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pager != null) {
                            pager.setCurrentItem(index);
                        }
                    }
                });
                return pagerTitleView;
            }

            @Override
            public int getCount() {
                return tags.length;
            }
        });
        return navigator;
    }

    /**
     * Examples: 9999 gives "9999", 12345 gives "1.2万", 99999 rounds to "10.0万", 12345678 gives
     * "1235万", and 123456789 gives "1.2亿". Negatives come back as plain digits. String.format uses
     * the default locale, so the decimal mark can differ.
     */
    public static String formatCount(long count) {
        if (count < 0) return Long.toString(count);
        if (count < 10000) {
            return Long.toString(count);
        }
        if (count < 100000) {
            return String.format("%.1f万", count / 10000d);
        }
        if (count < 100000000) {
            return String.format("%.0f万", count / 10000d);
        }
        return String.format("%.1f亿", count / 100000000d);
    }

    public static boolean isInCommaList(String source, String search) {
        if (utils.CommonUtils.isEmpty(source) || utils.CommonUtils.isEmpty(search)) {
            return false;
        }
        // Matches are exact, with no trimming, so "a, b" does not contain "b" because that entry
        // is " b".
        String[] values = source.split(",");
        for (String value : values) {
            if (search.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the last unsigned number in the text, or 0 if there is none. "v1.2 build 34" gives
     * 34.0, and "-5" gives 5.0 because the sign is not matched.
     */
    public static float parseLastNumber(String source) {
        Pattern p = Pattern.compile("[0-9]+(\\.[0-9]+)?");
        Matcher matcher = p.matcher(source);
        float result = 0f;
        while (matcher.find()) {
            result = Float.parseFloat(matcher.group());
        }
        return result;
    }

    /**
     * Copies between types by serialising source to JSON with Gson and reading the result as
     * clazz, so fields match by name and extra ones are dropped. Nulls are written explicitly, and
     * dates use the pattern "yyyy-MM-dd HH:mm:ss" in both directions.
     */
    public static <T> T convert(Object source, Class<T> clazz) {
        if (source == null) return null;
        if (clazz == null) return null;
        GsonBuilder builder = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = builder.create();
        String json = gson.toJson(source);
        return gson.fromJson(json, clazz);
    }

    public static String randomId(){
        // 32 uppercase hex characters, since the four hyphens of the UUID form are removed.
        return UUID.randomUUID().toString().replace("-","").toUpperCase();
    }


    /**
     * Widening i alone is enough because j is then promoted too. For example, 65536*65536 is
     * 4294967296 in long but would wrap to 0 in int.
     */
    public static boolean isProductLessThan(int i,int j,int k){
        // The product is computed as long so it cannot wrap before the comparison.
        return (long) i*j < k;
    }
}
