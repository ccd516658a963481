/*
 * Shows a tree of TreeNode objects in a RecyclerView as a flat list of the nodes that are
 * currently visible, indented by depth. Clicking a row toggles the node's expanded flag. It then
 * splices the node's visible descendants into or out of the list right after the row and notifies
 * that range. Each row's view type is its content's item type, which serves both as the layout
 * resource to inflate and as the key for picking the ItemDelegate.
 */
package app.tree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<? extends ItemDelegate> delegates;

    /**
     * Depth-first order: a node's visible descendants always directly follow it.
     */
    public List<TreeNode> visibleNodes = new ArrayList<>();
    public OnNodeClickInterceptor interceptor;
    public int indentWidth = 30;
    public boolean collapseOnClick;

    public TreeAdapter(List<? extends ItemDelegate> delegates) {
        this(null, delegates);
    }

    public TreeAdapter(List<TreeNode> nodes, List<? extends ItemDelegate> delegates) {
        if (nodes != null) {
            addVisibleNodes(nodes);
        }
        this.delegates = delegates;
    }

    /**
     * Appends depth-first and descends only into expanded non-leaf nodes; it does not clear the
     * list first.
     */
    public final void addVisibleNodes(List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            visibleNodes.add(node);
            if (!node.isLeaf() && node.isExpanded()) {
                addVisibleNodes(node.getChildren());
            }
        }
    }

    public void replaceNodes(List<TreeNode> nodes) {
        visibleNodes.clear();
        addVisibleNodes(nodes);
        notifyDataSetChanged();
    }

    /**
     * Removes all descendants of the specified parent.
     *
     * @return the number of removed descendants
     */
    public final int removeDescendants(TreeNode parent) {
        // Removes the direct children, then recurses into expanded ones so their rows go too; the
        // total therefore matches the contiguous rows removed after the parent. With
        // collapseOnClick, those children are also collapsed, so reopening the parent shows them
        // closed.
        if (parent.isLeaf()) {
            return 0;
        }
        List<TreeNode> descendants = parent.getChildren();
        int result = descendants.size();
        visibleNodes.removeAll(descendants);
        for (TreeNode child : descendants) {
            if (child.isExpanded()) {
                if (collapseOnClick) {
                    child.toggleExpanded();
                }
                result += removeDescendants(child);
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Indent is level times indentWidth: a level-2 node with width 30 gets 60 px of left
        // padding.
        holder.itemView.setPadding(visibleNodes.get(position).getLevel() * indentWidth, 3, 3, 3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, because inserts and removals above this row
                // shift it after binding.
                TreeNode node = visibleNodes.get(holder.getLayoutPosition());
                if (interceptor != null) {
                    // An interceptor returning true consumes the click, so nothing toggles.
                    if (interceptor.intercept(node, holder)) {
                        return;
                    }
                }
                if (node.isLeaf()) {
                    return;
                }
                // The flag is toggled first, so expanding inserts the children under the
                // now-expanded node.
                boolean expanded = node.toggleExpanded();
                if (expanded) {
                    int count = insertDescendants(node, holder.getLayoutPosition() + 1);
                    notifyItemRangeInserted(holder.getLayoutPosition() + 1, count);
                } else {
                    int count = removeDescendants(node);
                    notifyItemRangeRemoved(holder.getLayoutPosition() + 1, count);
                }
            }
        });
        // Every delegate whose type matches binds the row, so two delegates sharing a type both
        // run.
        for (ItemDelegate delegate : delegates) {
            if (delegate.getItemType() ==
                    visibleNodes.get(position).getContent().getItemType()) {
                delegate.bindViewHolder(holder, position, visibleNodes.get(position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is inflated as a layout resource id, so each content's item type must be a
        // layout id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // A single delegate handles every type; otherwise the first match is used, falling back to
        // the first delegate.
        if (delegates.size() == 1) {
            return delegates.get(0).createViewHolder(view);
        } else {
            for (ItemDelegate delegate : delegates) {
                if (delegate.getItemType() == viewType) {
                    return delegate.createViewHolder(view);
                }
            }
            //默认使用第一个
            return delegates.get(0).createViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return visibleNodes.get(position).getContent().getItemType();
    }

    /**
     * Inserts all descendants of the specified parent.
     *
     * @return the number of inserted descendants
     */
    public final int insertDescendants(TreeNode parent, int position) {
        // Inserts children right after the parent and recurses into expanded ones at the running
        // offset, returning the rows added. Example: a parent at 0 whose children are A (expanded,
        // one child) and B places A at 1, A's child at 2 and B at 3, for a count of 3.
        int count = 0;
        for (TreeNode node : (List<TreeNode>) parent.getChildren()) {
            visibleNodes.add(count + position, node);
            count++;
            if (node.isExpanded()) {
                int c = insertDescendants(node, position + count);
                count += c;
            }
        }
        return count;
    }

    public void setCollapseOnClick(boolean collapseOnClick) {
        this.collapseOnClick = collapseOnClick;
    }

    public void setInterceptor(OnNodeClickInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setIndentWidth(int indentWidth) {
        this.indentWidth = indentWidth;
    }

    @Override
    public int getItemCount() {
        return visibleNodes == null ? 0 : visibleNodes.size();
    }

    /**
     * Consulted on every click before any toggle.
     */
    public interface OnNodeClickInterceptor {
        /**
         * @return true to stop expanding this node
         */
        boolean intercept(TreeNode node, RecyclerView.ViewHolder holder);
    }
}
