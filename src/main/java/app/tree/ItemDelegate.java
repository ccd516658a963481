/*
 * Base for per-type row handlers in the tree list: each one builds a holder from an inflated row
 * and fills it for a node.
 */
package app.tree;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate<VH extends RecyclerView.ViewHolder> implements ItemTypeSource {

    public abstract VH createViewHolder(View itemView);


    public abstract void bindViewHolder(VH viewHolder, int position, TreeNode node);

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the child with this id, cast to the caller's type.
         */
        public <T extends View> T findView(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }
}
