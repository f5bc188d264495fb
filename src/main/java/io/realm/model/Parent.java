package io.realm.model;

import java.util.List;

/**
 * A row of RealmExpandableRecyclerAdapter that can be expanded to show its children.
 */
public interface Parent<C> {
    List<C> getChildList();

    boolean isExpanded();
}
