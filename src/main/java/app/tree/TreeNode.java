/*
 * Tree node holding a content value, an optional parent, a lazily created child list and an
 * expanded flag. Depth comes from the parent chain and is cached on first request.
 */
package app.tree;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T extends ItemTypeSource> {

    public static final int UNSET = -1;

    /**
     * UNSET marks a depth not yet computed.
     */
    public int level = UNSET;

    /**
     * 双亲指针，指向结点的上一级父同级
     */
    public TreeNode parent;
    /**
     * 孩子链表，指向孩子结点，为空表示无孩子
     */
    public List<TreeNode> children;
    public T content;
    public boolean expanded;

    public TreeNode(@NonNull T content) {
        this.content = content;
    }

    /**
     * Creates the list on first use, links the child back to this node and returns this node so
     * calls can chain.
     */
    public TreeNode addChild(TreeNode node) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(node);
        node.parent = this;
        return this;
    }

    /**
     * Roots are always 0. Other nodes add one to the parent's level and cache the result, so a
     * cached value does not follow a later change of parent.
     */
    public int getLevel() {
        if (isRoot()) {
            level = 0;
        } else if (level == UNSET) {
            level = this.parent.getLevel() + 1;
        }
        return level;
    }

    @Override
    public String toString() {
        // Prints children recursively but only the parent's content, so printing never climbs back
        // up the tree.
        return "TreeNode{" +
                "content=" + content +
                ", parent=" + (parent == null ? "null" : parent.getContent().toString()) +
                ", childList=" + (children == null ? "null" : children.toString()) +
                ", isExpand=" + expanded +
                '}';
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public T getContent() {
        return content;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * is this node a leaf (no children)?
     */
    public boolean isLeaf() {
        // A null or an empty child list both count as a leaf.
        return children == null || children.isEmpty();
    }

    /**
     * is this node a root (no parent)?
     */
    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Sets only this side of the link, unlike addChild; the children's parent fields stay
     * unchanged.
     */
    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * Sets only this side of the link; the parent's child list is not updated.
     */
    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public boolean toggleExpanded() {
        // Flips the flag and returns the new state.
        return (expanded = !expanded);
    }
}
