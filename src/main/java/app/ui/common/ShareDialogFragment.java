/*
 * Shows a grid of share targets in a dialog; tapping one sends a web link to that item's platform
 * through the Umeng share SDK, then notifies the listener and closes. Callers set shareItems, and
 * optionally a listener, before the view is created; initViews builds the adapter and calls
 * refresh to load the items. Each ShareItem carries the grid icon and label plus the link, title,
 * description, target platform and a thumbnail given either as a resource id or as a URL.
 */
package app.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import dialog.BaseDialogFragment;
import utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * <p>分享操作</p>
 */
public class ShareDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public GridView gridView;

    /**
     * Must be set before the view is created, since refresh copies it into the adapter.
     */
    public List<ShareItem> shareItems;
    public OnShareListener listener;

    public BaseListAdapter<ShareItem> adapter;

    /**
     * Requires initViews to have run first, because adapter is created there; it can be called
     * again later to reload shareItems.
     */
    public void refresh() {
        adapter.setItems(shareItems);
        adapter.notifyDataSetChanged();
    }

    public final void initViews(View pv) {
        TextView tvTitle = (TextView) pv.findViewById(R.id.tv_top_title);
        tvTitle.setText("分享至");

        ImageView ivBack = (ImageView) pv.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);

        gridView = (GridView) pv.findViewById(R.id.gv_grid);

        adapter = new BaseListAdapter<>(this, ShareItemHolder.class);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The share is launched, then the listener is told, then the dialog closes, all
                // within this click; the listener does not wait for the share's outcome.
                share2(getActivity(), adapter.getItem(i));

                if (listener != null) {
                    listener.onShareSelected(adapter.getItem(i));
                }

                // Closes through dismiss directly, whereas the close icon goes through
                // BaseDialogFragment.dismissDialog.
                dismiss();
            }
        });
        refresh();
    }

    public static class ShareItem implements Serializable {

        public String name;
        public int icon;

        public String share_title;
        public String share_content;
        public SHARE_MEDIA share_platform;

        // resID / url
        public String share_thumb_img_url;
        /**
         * The constructor fills at most one of the URL and resource fields; share2 checks the URL
         * first.
         */
        public Integer share_thumb_img_res;

        public String share_url;

        public ShareItem(int iconResId, String name, String share_url, Object share_thumb_img_res_or_url, String share_title, String share_content, SHARE_MEDIA platform) {
            this.icon = iconResId;
            this.name = name;
            this.share_url = share_url;
            this.share_title = share_title;
            this.share_content = share_content;
            this.share_platform = platform;
            // An Integer is kept as a resource id and any other object is stored by its toString;
            // e.g. a String fills share_thumb_img_url, and null leaves both fields null so the
            // link is shared without a thumbnail.
            if (share_thumb_img_res_or_url != null) {
                if (share_thumb_img_res_or_url instanceof Integer) {
                    this.share_thumb_img_res = (Integer) share_thumb_img_res_or_url;
                } else {
                    this.share_thumb_img_url = share_thumb_img_res_or_url.toString();
                }
            }
        }

    }

    public static class ShareItemHolder extends BaseViewHolder<ShareItem> {

        public ImageView iconView;
        public TextView nameText;

        @Override
        public View createView(LayoutInflater lif) {
            View pv = lif.inflate(R.layout.adapter_grid_share, null);

            nameText = (TextView) pv.findViewById(R.id.tv_name);
            iconView = (ImageView) pv.findViewById(R.id.iv_icon);

            return pv;
        }

        @Override
        public void bindView(int index, BaseListAdapter<ShareItem> adapter) {
            ShareItem item = adapter.getItem(index);
            // icon must be a valid drawable resource id, since it is passed straight to
            // setImageResource.
            iconView.setImageResource(item.icon);
            nameText.setText(item.name);
        }

    }

    /**
     * <p>分享事件监听器</p>
     */
    public interface OnShareListener {

        /**
         * <p>某个分享被触发后的回调</p>
         */
        void onShareSelected(ShareItem item);

    }

    public void share2(final Activity activity, ShareItem item) {
        // The start and result callbacks are empty; only errors and cancellation reach the user,
        // as long toasts on the given activity.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // The throwable's message is appended to a fixed failure prefix.
                Toast.makeText(activity, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(activity, "分享已取消", Toast.LENGTH_LONG).show();
            }
        };
        // Every item is shared as a web link: share_url with its title, an optional thumbnail and
        // a description, sent to the item's platform.
        UMWeb umWeb = new UMWeb(item.share_url);
        umWeb.setTitle(item.share_title);
        if (item.share_thumb_img_url != null) {
            umWeb.setThumb(new UMImage(activity, item.share_thumb_img_url));
        } else if (item.share_thumb_img_res != null) {
            umWeb.setThumb(new UMImage(activity, item.share_thumb_img_res));
        }
        umWeb.setDescription(item.share_content);
        new ShareAction(activity)
                .withMedia(umWeb)
                .setPlatform(item.share_platform)
                .setCallback(umShareListener)
                .share();
    }

    // region 配置

    public void setShareItems(List<ShareItem> items) {
        this.shareItems = items;
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    // endregion 配置

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the close icon is handled here; grid taps go through the item click listener set in
        // initViews.
        if (id == R.id.iv_top_back) {
            BaseDialogFragment.dismissDialog(this);

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        initWindowSize();
        initWindowStyle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View pv = inflater.inflate(R.layout.dialog_share, container, false);
        initViews(pv);

        return CommonUtils.wrapView(pv);
    }

}
