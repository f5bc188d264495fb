package io.realm.model;

import io.realm.RealmList;

/**
 * Wraps a parent, or one of its children, as one row of the flattened list of
 * RealmExpandableRecyclerAdapter, and keeps the parent's expanded state.
 */
public class ExpandableWrapper<P extends Parent<C>, C> {
    private P parent;
    private C child;
    private boolean expanded;
    private RealmList<ExpandableWrapper<P, C>> wrappedChildList;

    public ExpandableWrapper(P parent) {
        this.parent = parent;
        wrappedChildList = new RealmList<>();
        for (C child : parent.getChildList()) {
            ExpandableWrapper<P, C> childWrapper = new ExpandableWrapper<>();
            childWrapper.child = child;
            wrappedChildList.add(childWrapper);
        }
    }

    private ExpandableWrapper() {
    }

    public boolean isParent() {
        return parent != null;
    }

    public P getParent() {
        return parent;
    }

    public C getChild() {
        return child;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public RealmList<ExpandableWrapper<P, C>> getWrappedChildList() {
        return wrappedChildList;
    }
}
