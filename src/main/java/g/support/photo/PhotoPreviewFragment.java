/*
 * Full-screen, swipeable viewer for a list of image paths, with a "current/total" title. onCreate
 * reads the paths and the start index from the arguments. initViews hands that list to a recycling
 * pager adapter and keeps the title in step with page changes. Each page holder loads its image
 * through ImageLoader and finishes the activity on a tap. It also turns a two-finger rotate
 * gesture into an incremental view rotation that snaps to the nearest multiple of 90 degrees when
 * the finger lifts.
 */
package g.support.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.pzs.gpjl.R;
import utils.CommonUtils;
import pager.BasePagerHolder;
import g.api.views.photoview.PhotoViewController.OnPhotoTapListener;
import g.api.views.photoview.PhotoView;
import g.api.views.viewpager.HackyViewPager;
import gesture.RotateGestureDetector;
import app.pager.AbstractRecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图库图片预览Fragment（ViewPager）
 * <p>
 * 有标题
 * <p>
 * 多图预览支持左右滑动。
 */
public class PhotoPreviewFragment extends Fragment {

    public HackyViewPager viewPager;
    /**
     * 图片路径List
     */
    public List<String> photoPaths = new ArrayList<String>();

    /**
     * 当前位置
     */
    public int position;

    /**
     * 顶部标题
     */
    public TextView titleText;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // If the list argument is missing, photoPaths stays empty and the pager shows no
            // pages.
            ArrayList<String> lists = getArguments().getStringArrayList("PHOTOS_LIST");

            if (lists != null) {
                photoPaths.addAll(lists);
            }

            // Defaults to 0. The value is not checked against the list size here.
            position = getArguments().getInt("POSITION", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_preview, container, false);

        initViews(view);

        return CommonUtils.wrapView(view);
    }

    public final void initViews(View view) {
        viewPager = (HackyViewPager) view.findViewById(R.id.view_pager);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getActivity());

        // setPhotos stores this reference, so the adapter shows exactly what photoPaths contains.
        adapter.setPhotos(photoPaths);

        viewPager.setAdapter(adapter);

        titleText = (TextView) view.findViewById(R.id.title_text);

        titleText.setText(buildPageLabel(position,photoPaths.size()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // The title follows swipes; for example, selecting page 2 of 5 shows "3/5".
            @Override
            public void onPageSelected(int pos) {
                titleText.setText(buildPageLabel(pos,photoPaths.size()));
            }
        });


        // Jumping to the start page is skipped for an empty list, so there is never an index into
        // an empty pager.
        if (photoPaths.size() > 0) {

            titleText.setText(buildPageLabel(position,photoPaths.size()));

            viewPager.setCurrentItem(position);
        }
    }

    public final String buildPageLabel(int pos, int size) {
        // The label is 1-based; for example, pos 0 with size 4 gives "1/4".
        return (pos + 1) + "/" + size;
    }

    /**
     * Recycling pager adapter over image path strings. A null or empty list gives zero pages.
     */
    public static class PhotoPagerAdapter extends AbstractRecyclingPagerAdapter {
        public List<String> photos;

        public Activity activity;

        public DisplayImageOptions displayOptions;

        public PhotoPagerAdapter(Activity activity) {
            this.activity = activity;

            displayOptions = new DisplayImageOptions.Builder()
                    // 设置图片在下载期间显示的图片
                    .showImageOnLoading(new ColorDrawable(0))
                    .cacheInMemory(true).considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }

        @Override
        public int getCount() {
            return photoCount();
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {

            PhotoPageHolder holder;
            if (view == null) {
                // Only a freshly created page gets a holder. Tapping a photo on any page finishes
                // the host activity.
                holder = new PhotoPageHolder(activity,new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        activity.finish();
                    }
                });

                view = holder.rootView;

                view.setTag(holder);
            } else {
                holder = (PhotoPageHolder) view.getTag();
            }

            // The image is reloaded on every bind, because a recycled page may have shown another
            // path.
            holder.loadImage(getPhotoPath(position), displayOptions, position);

            return view;
        }

        public boolean hasPhotos() {
            return photos != null && photos.size() > 0;
        }

        public int photoCount() {
            return hasPhotos() ? photos.size() : 0;
        }

        public String getPhotoPath(int position) {
            // There is no bounds check. This relies on the pager asking only for positions below
            // getCount().
            return photos.get(position);
        }

        /**
         * @return the photos
         */
        public List<String> getPhotos() {
            return photos;
        }

        /**
         * @param photos the photos to set
         */
        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }


        public static class PhotoPageHolder extends BasePagerHolder{
            public PhotoView photoView;

            public ProgressBar progressBar;

            // 手势处理
            public RotateGestureDetector gestureDetector;
            /**
             * The running gesture angle is kept in rotation. lastRotation is the part of it
             * already applied to the view, so only the difference is applied on each event.
             */
            public float lastRotation=0;
            public float rotation=0;

            public PhotoPageHolder(final Context context,OnPhotoTapListener onPhotoTapListener) {
                // BasePagerHolder gets this context; the views below are looked up with findView.
                super(context);

                photoView = (PhotoView) findView(R.id.photo_view);
                photoView.setOnPhotoTapListener(onPhotoTapListener);

                progressBar = (ProgressBar) findView(R.id.progress_bar);

                gestureDetector = new RotateGestureDetector(context, new RotateGestureListener());
                // Every touch first goes to the rotate detector, which may change rotation through
                // RotateGestureListener. Then only the new angle difference is applied. Returning
                // true consumes every event.
                photoView.setOnNewTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        gestureDetector.onTouchEvent(event);
                        photoView.setRotationBy(rotation - lastRotation);
                        lastRotation = rotation;
                        final int action = event.getAction();
                        switch (action) {
                            // The snap to a right angle happens only when the gesture ends or is
                            // cancelled.
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                restrictToRightAngle();
                                break;
                        }
                        return true;
                    }

                    protected void restrictToRightAngle() {
                        // Casting to int truncates toward zero. If the remainder is more than 45
                        // degrees, widening diff by 90 before dividing pushes the step one further
                        // away from zero. Examples: 130 gives steps 1 and diff 40, so 90. 140
                        // gives diff 50, which becomes 140, so steps 2 and 180. -50 gives diff
                        // -140, so steps -1 and -90.
                        int steps = (int) (rotation / 90f);
                        // find the smallest difference with one step more or less
                        double diff = rotation - 90 * steps;
                        if (Math.abs(diff)>45) {
                            diff += diff >= 0 ? 90 : -90;
                        }
                        steps += (int) (diff / 90);
                        // set the target rotation of the drawable
                        rotation = 90 * steps;
                        // Only the correction since the last applied angle is added to the view.
                        // lastRotation then catches up so the next gesture starts from the snapped
                        // angle.
                        photoView.setRotationBy(rotation - lastRotation);
                        photoView.setAllScaleByRotate90(90 * steps);
                        lastRotation = rotation;
                    }
                });
            }

            public void loadImage(String path, DisplayImageOptions displayOptions, final int position){
                // The progress bar is hidden only in onLoadingComplete; the start, failed and
                // cancelled callbacks leave it as it is.
                ImageLoader.getInstance().displayImage(PhotoPreviewer.toImageUri(path), photoView, displayOptions,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
            }

            @Override
            public int getLayoutId() {
                // This is the layout id that BasePagerHolder is given for this holder.
                return R.layout.item_photo_preview;
            }

            public class RotateGestureListener extends RotateGestureDetector.SimpleListener {

                @Override
                public boolean onRotate(final RotateGestureDetector rotateGestureDetector) {
                    // The detector's rotation is subtracted from the running angle, and the touch
                    // listener applies it afterwards.
                    rotation -= rotateGestureDetector.getRotationDegrees();
                    return true;
                }

            }
        }
    }
}
