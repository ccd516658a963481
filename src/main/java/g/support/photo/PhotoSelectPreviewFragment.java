/*
 * Pages through an album's photos and lets the user toggle each one's selection from a bottom bar;
 * a dot indicator marks the current page. The album comes from the arguments under
 * EXTRA_SELECT_DATAS. The same PhotoData objects are shared by albumData.datas and the pager
 * adapter, so toggling isSelect changes them in place. currentPosition, set in onPageSelected,
 * tells the bottom bar which photo to toggle. When putResult is called, the selected photos are
 * collected into a new PhotoAlbumData and set as the activity's OK result.
 */
package g.support.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.pzs.gpjl.R;
import utils.CommonUtils;
import g.api.views.photoview.PhotoView;
import g.api.views.viewpager.HackyViewPager;
import g.api.views.viewpager.ViewPagerIndicator;
import g.support.app.FragmentShellActivity;
import listener.ActivityListener;
import app.pager.AbstractRecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择预览Fragment
 * <p>
 * 底部选择框代表当前图片状态
 */
public class PhotoSelectPreviewFragment extends Fragment implements ViewPager.OnPageChangeListener, ActivityListener {

    /**
     * Recycling pager adapter over PhotoData items. A null or empty list gives zero pages.
     */
    public static class PhotoSelectAdapter extends AbstractRecyclingPagerAdapter {
        public List<PhotoData> photos;
        public DisplayImageOptions displayOptions;

        public ViewPager viewPager;

        public PhotoSelectAdapter(ViewPager viewPager) {
            this.viewPager = viewPager;
            displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(new ColorDrawable(0)).cacheInMemory(true)
                    .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        }

        @Override
        public int getCount() {
            return photoCount();
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {

            PhotoViewHolder holder;
            if (view == null) {
                holder = new PhotoViewHolder();

                // The view is inflated against the container without being attached, so the
                // layout's own size parameters are kept.
                view = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.item_photo_preview, container, false);

                holder.photoView = (PhotoView) view.findViewById(R.id.photo_view);

                view.setTag(holder);
            } else {
                holder = (PhotoViewHolder) view.getTag();
            }

            // The image is rebound on every call, because a recycled view may have shown a
            // different photo.
            ImageLoader.getInstance().displayImage(PhotoPreviewer.toImageUri(getPhoto(position).photoFilePath), holder.photoView, displayOptions);

            return view;
        }

        public boolean hasPhotos() {
            return photos != null && photos.size() > 0;
        }

        public int photoCount() {
            return hasPhotos() ? photos.size() : 0;
        }

        public PhotoData getPhoto(int position) {
            return photos.get(position);
        }

        /**
         * @return the photos
         */
        public List<PhotoData> getPhotos() {
            return photos;
        }

        /**
         * @param photos the photos to set
         */
        public void setPhotos(List<PhotoData> photos) {
            this.photos = photos;
        }

        public static class PhotoViewHolder {
            public PhotoView photoView;
        }
    }

    public HackyViewPager viewPager;

    public PhotoAlbumData albumData;

    public int currentPosition;

    public TextView countText;

    public RelativeLayout bottomBar;
    public CheckBox checkBox;

	@SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment registers itself as the shell activity's listener, which lets putResult be
        // called on it.
        if (getActivity() instanceof FragmentShellActivity) {
            ((FragmentShellActivity) getActivity()).setActivityListener(this);
        }
        super.onCreate(savedInstanceState);

        // Any exception while reading the argument, such as missing arguments or the wrong type,
        // falls back to an empty album.
        try {
            albumData = (PhotoAlbumData) getArguments().getSerializable(PhotoConstants.EXTRA_SELECT_DATAS);
        } catch (Exception e) {//处理异常
        	albumData = new PhotoAlbumData();
		}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_select_preview, container, false);
        initViews(view);

        return CommonUtils.wrapView(view);
    }

    public final void initViews(View view) {
        countText = (TextView) view.findViewById(R.id.count_text);

        bottomBar = (RelativeLayout) view.findViewById(R.id.bottom_bar);
        checkBox = (CheckBox) view.findViewById(R.id.select_check);

        bottomBar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The photo is toggled in place. The checkbox only mirrors the state, and
                // putResult later reads isSelect from these same objects.
                PhotoData photoData = albumData.datas.get(currentPosition);

                if (photoData.isSelect) {
                    photoData.isSelect = false;
                } else {
                    photoData.isSelect = true;
                }
                checkBox.setChecked(photoData.isSelect);
            }
        });
        
        view.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        // 初始化 拿到ViewPager
        viewPager = (HackyViewPager) view.findViewById(R.id.view_pager);
        PhotoSelectAdapter adapter = new PhotoSelectAdapter(viewPager);

        // The adapter gets the album's own list, so pages and selections refer to the same
        // PhotoData instances.
        adapter.setPhotos(albumData.datas);

        viewPager.setAdapter(adapter);

        //config indicator
        ViewPagerIndicator indicator = (ViewPagerIndicator) view.findViewById(R.id.indicator);
        // The fragment is registered on the indicator, not on the pager, so page changes reach
        // onPageSelected through the indicator.
        indicator.setOnPageChangeListener(this);

        indicator.setRadius(CommonUtils.dp2px(view.getContext(),3f));
        indicator.setCentered(true);
        // 0xff0000ff is passed as the default when the theme attribute gives no color.
        indicator.setSelectedColor(CommonUtils.getAttrColor(view.getContext(), R.attr.indicator_selected_color, 0xff0000ff));
        indicator.setUnselectColor(0xffffffff);
        indicator.getPaintUnselect().setStrokeWidth(1.0f);

        indicator.setViewPager(viewPager);
        indicator.setItemsCount(albumData.datas.size());

        // The first page gets no page-selected event, so the checkbox and counter are set up by
        // hand. This is skipped for an empty album because onPageSelected indexes into datas.
        if (albumData.datas.size() != 0) {
            onPageSelected(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {

    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        // Example: on the third of 10 photos the counter shows "3/10", and the checkbox shows that
        // photo's isSelect.
        checkBox.setChecked(albumData.datas.get(position).isSelect);
        countText.setText((position + 1) + "/" + albumData.datas.size());
    }
    
	@Override
	public void onActivityReady(AppCompatActivity activity) {
		
	}
	
	@Override
	public void putResult(AppCompatActivity activity) {
		Intent mIntent = new Intent();
		
		Bundle bundle=new Bundle();
		
		ArrayList<PhotoData> select=new ArrayList<>();
		// Only selected photos are kept, in album order. For example, if photos 2 and 4 of 5 are
		// selected, the result holds those two.
		for(PhotoData item:albumData.datas){
			if(item.isSelect){
				select.add(item);
			}
		}
		
		bundle.putSerializable(PhotoConstants.EXTRA_SELECT_DATAS, new PhotoAlbumData(select));
		
		mIntent.putExtras(bundle);
		
		// This sets the result only. Finishing the activity is left to whoever called putResult.
		getActivity().setResult(Activity.RESULT_OK, mIntent);
	}
    
}
