/*
 * Grid adapter that shows the chosen photos, with a trailing "add" cell while there is still room.
 * getCount and getItemViewType both ask isMaxReached, so the add cell appears and disappears
 * together with the count; maxCount and forceFull are the two ways to fill the grid. getView
 * builds both cell kinds from one layout. The cell size is worked out once from the screen width
 * and kept in itemSize. Photo cells load their file through ImageLoader, and their delete badge
 * hands the item to the inherited deleteItem.
 */
package g.support.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.pzs.gpjl.R;
import utils.CommonUtils;
import adapter.BaseGridAdapter;

public class PhotoGridAdapter extends BaseGridAdapter<PhotoData> {

    /**
     * These values are the view-type ids returned by getItemViewType. They must stay within 0 to
     * getViewTypeCount()-1.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_PHOTO = 1;
    public int maxCount = PhotoConstants.MAX_SELECT_NUM;

    /**
     * When this is 0 or negative, getView derives the size from the screen width the first time it
     * inflates a cell, then keeps using that value.
     */
    public int itemSize = 0;//单位px
    public boolean forceFull = false;

    public DisplayImageOptions displayOptions;

    /**
     * The list view is used only for its context.
     */
    public PhotoGridAdapter(AbsListView absListView){
        super(absListView.getContext(), 4);

        // While loading, the cell shows a transparent drawable (ColorDrawable(0)). Decoded bitmaps
        // stay in the memory cache, EXIF orientation is applied, and RGB_565 uses half the memory
        // per pixel of ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(0))
                .cacheInMemory(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        // Example: with maxCount 9 and 3 photos there are 4 cells, and index 3 is the add button.
        // With 9 photos there are 9 cells and no add button.
        if (isMaxReached()) {
            return dataCount();
        } else {
            return dataCount()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(hasData()){
            if(isMaxReached()){
                return TYPE_PHOTO;
            }else{
                // The add cell is always last, one index past the final photo.
                if(position == dataCount()){
                    return TYPE_ADD;
                }else{
                    return TYPE_PHOTO;
                }
            }
        }else{
            return TYPE_ADD;
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        
        Context context=container.getContext();
        
        // Recycled views match the requested cell type because getViewTypeCount reports 2 and
        // getItemViewType splits them. The holder cast and the delete visibility, which is set
        // only at inflation, therefore stay correct on reuse.
        if (getItemViewType(position) == TYPE_ADD) {

            GridViewHolder holder;
            if (view == null) {
                holder = new GridViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_photo_grid, null);
                
                holder.imageView = (ImageView)view.findViewById(R.id.photo_image);
                holder.deleteView = (ImageView)view.findViewById(R.id.delete_image);

                //添加加号按钮
                holder.deleteView.setVisibility(View.GONE);
                holder.imageView.setImageDrawable(CommonUtils.createSelector(container.getResources().getDrawable(R.drawable.photo_add_normal), container.getResources().getDrawable(R.drawable.photo_add_pressed)));
                
                //设置宽高
                if (itemSize <= 0) {
					// Example: on a 1080px-wide screen where 46dp is 138px, this gives
					// (1080-138)/3 = 314px per cell.
					itemSize = (container.getResources().getDisplayMetrics().widthPixels - CommonUtils.dp2px(context, 46f))/3;
				}

                // The cast only works if photo_image sits inside a RelativeLayout in
                // item_photo_grid. The cell is made square.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                layoutParams.width = layoutParams.height = itemSize;
                
                view.setTag(holder);
            }else{
                holder = (GridViewHolder) view.getTag();
            }

            return view;
        } else {
            final PhotoData photoData = getItem(position);

            GridViewHolder holder;
            if (view == null) {
                holder = new GridViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_photo_grid, null);
                
                holder.imageView = (ImageView)view.findViewById(R.id.photo_image);
                holder.deleteView = (ImageView)view.findViewById(R.id.delete_image);

                holder.deleteView.setVisibility(View.VISIBLE);

                if (itemSize <= 0) {
                    itemSize = (container.getResources().getDisplayMetrics().widthPixels - CommonUtils.dp2px(container.getContext(), 46f))/3;
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                layoutParams.width = layoutParams.height = itemSize;
                
                view.setTag(holder);
            }else{
                holder = (GridViewHolder) view.getTag();
            }

            

            // The listener is rebound on every bind, because a recycled view may now stand for a
            // different position. The item is looked up again when the click happens.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(getItem(position));
                }
            });

            ImageLoader.getInstance().displayImage(PhotoPreviewer.toImageUri(photoData.photoFilePath), holder.imageView, displayOptions);

            return view;
        }
    }

    public static class GridViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
    }

    public boolean isMaxReached(){
        // Either a data count of at least maxCount or forceFull is enough to count as full. When
        // full, no add cell is shown even if the grid is empty.
        if(hasData()&&dataCount()>=maxCount){
            return true;
        }

        if(forceFull){
            return true;
        }

        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public void setForceFull(boolean forceFull) {
        this.forceFull = forceFull;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setMaxCount(int maxCount) {
        // Values outside 1 to MAX_SELECT_NUM are ignored; for example 0 or 60 leave the current
        // cap unchanged.
        if (maxCount > 0 && maxCount <= PhotoConstants.MAX_SELECT_NUM) {
            this.maxCount = maxCount;
        }
    }

}
