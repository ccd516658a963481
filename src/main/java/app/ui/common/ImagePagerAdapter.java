/*
 * Pager adapter that shows one image per page; each item is a relative path joined to the SDK base
 * URL before loading. Pages are recycled through the view tag: a new ImagePagerHolder is created
 * only when no convertView is passed, and bindImage runs again for every position. Tapping an
 * image opens the photo previewer over all items, starting at the tapped index.
 */
package app.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pzs.gpjl.R;

import app.util.CommonUtils;
import g.support.photo.PhotoPreviewer;
import pager.BasePagerAdapter;
import pager.BasePagerHolder;
import sdk.SdkInitializer;

import java.util.ArrayList;

/**
 * 大图预览界面Adapter<br>
 */
public class ImagePagerAdapter extends BasePagerAdapter<String> {

    public ImagePagerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        View itemView = convertView;
        // The holder is kept as the view's tag so a recycled page can be rebound without looking
        // its views up again.
        ImagePagerHolder holder = null;
        if (itemView == null) {
            holder = new ImagePagerHolder(context, this);
            itemView = holder.itemView;
            itemView.setTag(holder);
        } else {
            holder = (ImagePagerHolder) itemView.getTag();
        }
        holder.bindImage(getItem(pos), pos);
        return itemView;
    }

    public static class ImagePagerHolder extends BasePagerHolder {
        public ImageView imageView;
        public ImagePagerAdapter mAdapter;

        public ImagePagerHolder(Context context, ImagePagerAdapter adapter) {
            super(context);
            imageView = (ImageView) findView(R.id.iv_image);
            mAdapter = adapter;
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_pager_big_image;
        }

        public void bindImage(String resource, final int pos) {
            // The item is appended directly to the base URL with no separator added, so each item
            // must already fit onto the base as given.
            final String imgUrl = SdkInitializer.getBaseUrl() + resource;
            CommonUtils.loadFadeImage(imgUrl, imageView, null);
            // The click listener is replaced on every bind so that it captures the current
            // position.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> images = new ArrayList<String>();
                    // The list is built at tap time from the adapter's current items, so the
                    // previewer sees items changed after this page was bound.
                    for (String s : mAdapter.getItems()) {
                        images.add(SdkInitializer.getBaseUrl() + s);
                    }
                    PhotoPreviewer.preview(imageView.getContext(), images, pos);
                }
            });
        }
    }
}
