package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.pzs.gpjl.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageSelectorItemBinding;
import engine.ImageEngineProvider;

/**
 * Grid of uploaded images, each with a delete button, followed by an "add" cell while fewer than
 * the maximum are shown; tapping the add cell asks the pick listener to open the gallery. Images
 * can be reordered by long-press dragging once the adapter is attached to its RecyclerView.
 *
 * <p>It also parks a gallery result between the picker's callback and the screen's next resume:
 * the selected media plus a pending-upload flag.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    /** Opens the gallery for more images. */
    public interface ImagePickListener {
        void onPick();
    }

    /** Told when the user deletes or reorders images. */
    public interface ImageSelectListener {
        void onSelectChanged(List<ImageItem> result);
    }

    private final Context context;
    private final ImagePickListener pickListener;
    private ImageSelectListener selectListener;
    private List<ImageItem> images = new ArrayList<>();
    private int maxCount = 9;
    private ArrayList<LocalMedia> selectedMedia;
    private boolean pendingUpload;

    public ImageGridAdapter(Context context, ImagePickListener pickListener) {
        this.context = context;
        this.pickListener = pickListener;
    }

    /** The shown images (the live list). */
    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    /** Most images shown; the add cell disappears when they are reached. */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setImageSelectListener(ImageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Gallery result waiting to be uploaded; null when there is none. */
    public ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public void setSelectedMedia(ArrayList<LocalMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public boolean isPendingUpload() {
        return pendingUpload;
    }

    public void setPendingUpload(boolean pendingUpload) {
        this.pendingUpload = pendingUpload;
    }

    /** Lets the images of this adapter be reordered by dragging in the given RecyclerView. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == images.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ImageSelectorItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
        final ImageSelectorItemBinding b = holder.binding;
        b.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            b.fiv.setScaleType(ImageView.ScaleType.CENTER);
            b.fiv.setImageResource(R.drawable.photo_add_normal);
            b.ivDel.setVisibility(View.GONE);
            b.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pickListener != null) {
                        pickListener.onPick();
                    }
                }
            });
            return;
        }
        b.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageEngineProvider.Holder.instance.loadGridImage(context, images.get(position).url, b.fiv);
        b.fiv.setOnClickListener(null);
        b.ivDel.setVisibility(View.VISIBLE);
        b.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= images.size()) {
                    return;
                }
                images.remove(pos);
                notifyDataSetChanged();
                notifySelectChanged();
            }
        });
    }

    private void notifySelectChanged() {
        if (selectListener != null) {
            selectListener.onSelectChanged(images);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageSelectorItemBinding binding;

        ImageHolder(ImageSelectorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Long-press drag among the image cells; the add cell neither moves nor takes a drop. */
    private class DragCallback extends ItemTouchHelper.Callback {

        /** Whether the current drag has moved an image yet. */
        private boolean moved;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() == TYPE_ADD) {
                return 0;
            }
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                              @NonNull RecyclerView.ViewHolder to) {
            int a = from.getBindingAdapterPosition();
            int b = to.getBindingAdapterPosition();
            if (to.getItemViewType() == TYPE_ADD || a == RecyclerView.NO_POSITION || b == RecyclerView.NO_POSITION) {
                return false;
            }
            images.add(b, images.remove(a));
            notifyItemMoved(a, b);
            moved = true;
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (moved) {
                moved = false;
                notifySelectChanged();
            }
        }
    }
}
