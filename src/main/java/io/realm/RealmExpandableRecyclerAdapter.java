package io.realm;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.model.Child;
import io.realm.model.ExpandableWrapper;
import io.realm.model.Parent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main adapter class used to setup an expandable recycler view.
 * Any class that extends this class need not worry about expanding
 * collapsing. This class deals with the expand/collapse behavior
 * itself, the class extending this adapter only needs to be concerned
 * with setting up the ViewHolder and bind the data to the views.
 */

public abstract class RealmExpandableRecyclerAdapter<P extends Parent<C>, C extends Child, PVH extends ParentViewHolder, CVH extends ChildViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Default view types. isParentViewType treats only TYPE_PARENT as a parent, so a subclass that
     * adds parent types must override it too.
     */
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    /**
     * A list of ExpandableWrappers with both parent and child data
     * items added, but only items that are in an expanded state.
     * By flattening a two-level data set to a one-level set,
     * it is easier to avoid performing subtractive actions upon
     * insertion or removal of child items - all such operations
     * can be performed from the RecyclerView's point of view,
     * which is its flattened form.
     */
    protected RealmList<ExpandableWrapper<P, C>> mFlatItemList;

    /**
     * Gains one or() branch per expanded child while flattening. It stays null when no parent is
     * expanded, and then mChildList is never assigned.
     */
    private RealmQuery<? extends Child> query;
    private Realm realm;
    private boolean realmClosed;

    private OrderedRealmCollection<P> mParentList;
    /**
     * Holds the results of query, re-run on each flatten. It is listened to alongside the parent
     * list, so edits to expanded children also redraw.
     */
    private OrderedRealmCollection<? extends Child> mChildList;

    private Map<P, Boolean> mExpansionStateMap;
    private List<RecyclerView> mAttachedRecyclerViewPool;
    private ExpandCollapseListener mExpandCollapseListener;

    /**
     * Holders report toggles through this, and it forwards the reported position to the handlers
     * below, which treat it as a flat index.
     */
    private ParentViewHolder.ParentViewHolderExpandCollapseListener mParentViewHolderExpandCollapseListener =
            new ParentViewHolder.ParentViewHolderExpandCollapseListener() {

                @Override
                public void onParentExpanded(int parentPosition) {
                    parentExpandedFromViewHolder(parentPosition);
                }

                @Override
                public void onParentCollapsed(int parentPosition) {
                    parentCollapsedFromViewHolder(parentPosition);
                }
            };

    /**
     * Rebuilds mFlatItemList through notifyParentDataSetChanged and moves the child listener to
     * the re-run child results.
     */
    private final RealmChangeListener listener = new RealmChangeListener() {
        @Override
        public void onChange(Object element) {
            if (mChildList != null) {
                removeListener(mChildList);
            }
            notifyParentDataSetChanged();
            if (mChildList != null) {
                addListener(mChildList);
            }
        }

    };

    /**
     * No change listeners are attached here. They are added in onAttachedToRecyclerView.
     */
    public RealmExpandableRecyclerAdapter(OrderedRealmCollection<P> parentList) {
        this.realm = Realm.getDefaultInstance();
        mParentList = parentList;
        mFlatItemList = generateFlattenedParentChildList(parentList);
        mAttachedRecyclerViewPool = new ArrayList<>();
        // getItemCount reads mFlatItemList, so the flatten above must run before the map is sized.
        mExpansionStateMap = new HashMap<>(getItemCount());
    }


    public P getItem(int flatPosition) {
         // Returns the parent at or above the flat position, and null once the parent collection is
         // no longer valid.
         return mParentList.isValid() ? mParentList.get(getNearestParentPosition(flatPosition)) : null;
    }

    /**
     * Only RealmResults get the change listener. A RealmList is accepted without one, and any
     * other collection type throws.
     */
    private void addListener(OrderedRealmCollection collection) {
        if (collection instanceof RealmResults) {
            RealmResults results = (RealmResults) collection;
            results.addChangeListener(listener);
        } else if (collection instanceof RealmList) {
            RealmList list = (RealmList) collection;
        } else {
            throw new IllegalArgumentException("RealmCollection not supported: " + collection.getClass());
        }
    }

    /**
     * Mirrors addListener, including the throw for unsupported collection types.
     */
    private void removeListener(OrderedRealmCollection collection) {
        if (collection instanceof RealmResults) {
            RealmResults results = (RealmResults) collection;
            results.removeChangeListener(listener);
        } else if (collection instanceof RealmList) {
            RealmList list = (RealmList) collection;
        } else {
            throw new IllegalArgumentException("RealmCollection not supported: " + collection.getClass());
        }
    }


    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder ViewHolder}  of the given type to represent
     * an item.
     * @param parent The ViewGroup the new View will be added to
     * @param viewType The view type of the new View
     *
     * @return A view Holder that extends ParentViewHolder if viewType is a parent view type
     * or a ViewHolder that extends ChildViewHolder otherwise
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isParentViewType(viewType)) {
            PVH pvh = onCreateParentViewHolder(parent, viewType);
            // Toggles on the holder reach parentExpandedFromViewHolder and
            // parentCollapsedFromViewHolder through this listener.
            pvh.setParentViewHolderExpandCollapseListener(mParentViewHolderExpandCollapseListener);
            pvh.mExpandableAdapter = this;
            return pvh;
        } else {
            CVH cvh = onCreateChildViewHolder(parent, viewType);
            // Without this back reference, the holder's position getters return NO_POSITION.
            cvh.mExpandableAdapter = this;
            return cvh;
        }
    }


    /**
     * Called by RecyclerView to display the data at the specified
     * position. This method internally distinguishes between
     * {@link ParentViewHolder ParentViewHolders} and
     * {@link ChildViewHolder ChildViewHolders}, properly casting the
     * base class ViewHolder and handing it to the respective callback,
     * onBindParentViewHolder or onBindChildViewHolder.
     *
     * @param holder          The ViewHolder which should be updated to represent
     *                        the contents of the item at the given position
     *                        in the data set.
     * @param flatPosition    The position of the item within the flattened adapter data set.
     * @throws IllegalStateException if flatPosition is greater than the size of the flattened list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        if (flatPosition >= mFlatItemList.size()) {
            throw new IllegalStateException(
                    "Trying to bind item out of bounds, size " + mFlatItemList.size() + " flatPosition "
                            + flatPosition + ". Was the data changed without a call to notify...()?");
        }

        ExpandableWrapper<P, C> wrapper = mFlatItemList.get(flatPosition);

        // The casts below rely on getItemViewType and isParentViewType agreeing. A parent type
        // that isParentViewType rejects gets a child holder here and fails the cast.
        if (wrapper.isParent()) {
            P parent = wrapper.getParent();
            ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
            if (parentViewHolder.shouldItemViewClickToggleExpansion()) {
                parentViewHolder.setMainItemClickToExpand();
            }
            // Set on every bind because the holder may be recycled from a parent in the other
            // state.
            parentViewHolder.setExpanded(wrapper.isExpanded());
            parentViewHolder.mParent = parent;

            // Subclasses receive the parent's index among parents, not the flat position.
            onBindParentViewHolder((PVH) parentViewHolder, getNearestParentPosition(flatPosition), wrapper.getParent());
        } else {
            CVH childViewHolder = (CVH) holder;
            childViewHolder.mChild = wrapper.getChild();
            // Child callbacks get both indices. For P,C,C,P,C at 2 these are parent 0 and child 1.
            onBindChildViewHolder(childViewHolder,getNearestParentPosition(flatPosition), getChildPosition(flatPosition), wrapper.getChild());
        }
    }

    /**
     * Returns the number of items in the flattened list.
     *
     * @return The number of items in the flattened list, or 0 if it is no longer valid
     */
    @Override
    public int getItemCount() {
        return mFlatItemList.isValid() ? mFlatItemList.size() : 0;
    }

    /**
     * Returns the parent view type for parent items and the child view type
     * for child items at the given flat position.
     *
     * @param flatPosition The position of the item within the flattened adapter data set.
     */
    @Override
    public int getItemViewType(int flatPosition) {
        ExpandableWrapper<P, C> wrapper = mFlatItemList.get(flatPosition);
        if (wrapper.isParent()) {
            // Each call scans the flattened list from the start, so the cost grows with the
            // position.
            return getParentViewType(getNearestParentPosition(flatPosition));
        }
        return getChildViewType(getNearestParentPosition(flatPosition), getChildPosition(flatPosition));
    }

    public OrderedRealmCollection<P> getData() {
        return mParentList;
    }

    public void updateData(OrderedRealmCollection<P> data) {
        // Old listeners come off before the swap. The rebuild may re-run the child query and
        // replace mChildList, so the child listener is attached only afterwards, on the new
        // results.
        removeListener(mParentList);
        if (mChildList != null) {
            removeListener(mChildList);
        }
        mParentList = data;
        addListener(mParentList);
        notifyParentDataSetChanged();
        if (mChildList != null) {
            addListener(mChildList);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds the listeners again, and each detach removes them.
        if (realmClosed) {
            realm = Realm.getDefaultInstance();
            realmClosed = false;
        }
        mAttachedRecyclerViewPool.add(recyclerView);
        addListener(mParentList);
        if (mChildList != null) {
            addListener(mChildList);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The Realm is closed once the last RecyclerView detaches, and reopened on the next attach.
        mAttachedRecyclerViewPool.remove(recyclerView);
        if (mAttachedRecyclerViewPool.isEmpty() && !realmClosed) {
            realm.close();
            realmClosed = true;
        }
        removeListener(mParentList);
        if (mChildList != null) {
            removeListener(mChildList);
        }
    }


    /**
     * Sets the {@link ExpandCollapseListener} used to notify
     * the client of changes in item expanded state.
     * @param expandCollapseListener the listener to notify
     */
    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        mExpandCollapseListener = expandCollapseListener;
    }

    /**
     * Callback called from {@link ParentViewHolder} when View is expanded
     */
    protected void parentExpandedFromViewHolder(int flatPosition) {
        // The value from the holder is used directly as an index into the flattened list.
        ExpandableWrapper<P, C> expandedWrapper = mFlatItemList.get(flatPosition);
        updateExpandedParent(expandedWrapper, flatPosition, true);
    }

    /**
     * Callback called from ParentViewHolder when View is collapsed
     */
    protected void parentCollapsedFromViewHolder(int flatPosition) {
        ExpandableWrapper<P, C> collapsedWrapper = mFlatItemList.get(flatPosition);
        updateCollapsedParent(collapsedWrapper, flatPosition, true);
    }

    /**
     * Called when a parent needs to be expanded.
     * <p>
     * Expands the parent, adds all of its children to the flattened
     * list, stores its state in the expansion state map, and notifies
     * the UI of the change
     * </p>
     * @param expandedWrapper the wrapper associated with the expanded parent
     * @param flatParentPosition The flat position of the parent
     * @param expansionTriggeredByUser whether or not this expansion was triggered
     *                           by the user. This member is only used to decide
     *                           whether the client callback is notified of the expansion.
     */
    private void updateExpandedParent(ExpandableWrapper<P, C> expandedWrapper, int flatParentPosition, boolean expansionTriggeredByUser) {
        // If already expanded, don't continue
        if (expandedWrapper.isExpanded()) {
            // Returning here keeps expansion idempotent. A repeat would insert the children a
            // second time.
            return;
        }

        // Update expanded state
        expandedWrapper.setExpanded(true);
        // The map is keyed by the parent object, so parents that are equal share one entry.
        mExpansionStateMap.put(expandedWrapper.getParent(), true);

        // Prepare to notify the UI of the changes
        List<ExpandableWrapper<P, C>> childWrapperList = expandedWrapper.getWrappedChildList();
        if (childWrapperList != null) {
            int childListSize = childWrapperList.size();
            for (int i = 0; i < childListSize; i++) {
                // Children go right after the parent, in order. A parent at 3 with two children
                // fills positions 4 and 5, then notifies the range (4, 2).
                mFlatItemList.add(flatParentPosition + i + 1, childWrapperList.get(i));
            }
            notifyItemRangeInserted(flatParentPosition + 1, childListSize);
        }

        // Notify callback of expansion
        if (expansionTriggeredByUser && mExpandCollapseListener != null) {
            // The listener gets the parent's index among parents, not its flat position.
            mExpandCollapseListener.onParentExpanded(getNearestParentPosition(flatParentPosition));
        }
    }

    /**
     * Called when a parent needs to be collapsed.
     * <p>
     * Collapses the parent, removes all of its children from the flattened
     * list, marks it as collapsed in the expansion state map, and notifies
     * the UI of the change
     * </p>
     * @param collapsedWrapper The wrapper associated with the collapsed parent
     * @param flatParentPosition The flat position of the parent
     * @param collapseTriggeredByUser whether or not this collapse was triggered
     *                           by the user. This member is only used to decide
     *                           whether the client callback is notified of the collapse.
     */
    private void updateCollapsedParent(ExpandableWrapper<P, C> collapsedWrapper, int flatParentPosition, boolean collapseTriggeredByUser) {
        // If already collapsed, don't continue
        if (!collapsedWrapper.isExpanded()) {
            // Same guard as expanding. A repeat collapse would remove rows that belong to other
            // items.
            return;
        }

        // Update expanded state
        collapsedWrapper.setExpanded(false);
        mExpansionStateMap.put(collapsedWrapper.getParent(), false);

        // Prepare to notify the UI of the changes
        List<ExpandableWrapper<P, C>> childWrapperList = collapsedWrapper.getWrappedChildList();
        if (childWrapperList != null) {
            // Removing from the last child back keeps the lower indices in place. Removing forward
            // would shift each following child down a slot. A parent at 3 with two children
            // removes 5, then 4, then notifies (4, 2).
            for (int i = childWrapperList.size() - 1; i >= 0; i--) {
                mFlatItemList.remove(flatParentPosition + i + 1);
            }
            notifyItemRangeRemoved(flatParentPosition + 1, childWrapperList.size());
        }

        // notify callback of collapse
        if (collapseTriggeredByUser && (mExpandCollapseListener != null)) {
            mExpandCollapseListener.onParentCollapsed(getNearestParentPosition(flatParentPosition));
        }
    }

    /**
     * Get the position of the nearest parent before a given flatPosition
     * @param flatPosition The flat position to find the nearest parent before
     */
    int getNearestParentPosition(int flatPosition) {
        // In lists built here, index 0 holds a parent, so it maps to parent 0.
        if (flatPosition == 0) {
            return 0;
        }

        int parentCount = 0;
        // Counts parents up to and including flatPosition. For P,C,C,P,C at 4 that is 2, which
        // gives index 1.
        for (int i = 0; i <= flatPosition; i++) {
            if (mFlatItemList.get(i).isParent()) {
                parentCount++;
            }
        }
        return parentCount - 1;
    }

    /**
     * Get the position of the child item at flatPosition in it's parent
     * @param flatPosition The flat position of a child item to find the
     *                     position of in it's parent
     */
    int getChildPosition(int flatPosition) {
        if (flatPosition == 0) {
            return 0;
        }
        int childCount = 0;
        // Counts the children since the last parent before flatPosition, exclusive. For P,C,C,P,C,
        // position 2 gives 1 and position 4 gives 0.
        for (int i = 0; i < flatPosition; i++) {
            if (mFlatItemList.get(i).isParent()) {
                childCount = 0;
            } else {
                childCount++;
            }
        }
        return childCount;
    }

    /**
     * Rebuilds the flattened list from the current parent data and
     * notifies any registered observers that the data set has changed.
     */
    public void notifyParentDataSetChanged() {
        // Expansion is restored from mExpansionStateMap where a parent has an entry, else from
        // its isExpanded().
        mFlatItemList = generateFlattenedParentChildList(getData());
        super.notifyDataSetChanged();
    }

    /**
     * Transforms the given list of Parents and Children into an flattened form.
     * <p>
     * A 2-level data structure is flattened in preparation for the RecyclerView.
     * Also restores expansion state of ParentListItems.
     * </p>
     * @param parentList The list of generic parents to be a part of the list
     * @return A flattened list of objects that were in the parent list
     */
    private RealmList<ExpandableWrapper<P, C>> generateFlattenedParentChildList(OrderedRealmCollection<P> parentList) {
        RealmList<ExpandableWrapper<P, C>> flatItemList = new RealmList<>();
        query = null;
        for (P parent : parentList) {
            Boolean savedState = mExpansionStateMap != null ? mExpansionStateMap.get(parent) : null;
            boolean isExpanded = savedState != null ? savedState : parent.isExpanded();
            generateParentWrapper(flatItemList, parent, isExpanded);
        }

        if (query != null) {
            // Runs the query gathered from expanded children. When query is null, mChildList keeps
            // its previous value.
            mChildList = query.findAll();
        }
        return flatItemList;
    }

    private void generateParentWrapper(RealmList<ExpandableWrapper<P, C>> flatItemList, P parent, boolean shouldExpand) {
        ExpandableWrapper<P, C> parentWrapper = new ExpandableWrapper<>(parent);
        // A parent always gets a row. Its children follow only when shouldExpand is true.
        flatItemList.add(parentWrapper);
        if (shouldExpand) {
            generateExpandedChildren(flatItemList, parentWrapper);
        }
    }

    private void generateExpandedChildren(RealmList<ExpandableWrapper<P, C>> flatItemList, ExpandableWrapper<P, C> parentWrapper) {
        // Marks the wrapper expanded so later collapse and expand calls see the right state.
        parentWrapper.setExpanded(true);
        RealmList<ExpandableWrapper<P, C>> childList = parentWrapper.getWrappedChildList();
        int childListSize = childList.size();
        for (int i = 0; i < childListSize; i++) {
            ExpandableWrapper<P, C> childWrapper = childList.get(i);
            flatItemList.add(childWrapper);
            Child child = childWrapper.getChild();
            // Builds one query matching every expanded child by primary key
            if (query == null) {
                // The first expanded child's class picks the queried type. The field is reset
                // on each flatten, so clauses cover only the current expanded children.
                query = realm.where(child.getClass());
            }
            // Each child adds an or() branch before its own primary-key condition.
            query = child.queryByPrimaryKey(query.or());
        }
    }

    /**
     * Implementation should return an instance of a class that extends ParentViewHolder.
     * This method is internally called by onCreateViewHolder(ViewGroup, int) to create view holders
     * for parent items.
     *
     * @param parent   The ViewGroup the new View will be added to
     * @param viewType The viewType integer parameter passed to {@link #onCreateViewHolder(ViewGroup, int)}
     * @return A class that extends ParentViewHolder that will be used by the RecyclerView
     * @see #onCreateViewHolder(ViewGroup, int)
     */
    public abstract PVH onCreateParentViewHolder(ViewGroup parent, int viewType);

    /**
     * Implementation should return an instance of a class that extends ChildViewHolder.
     * This method is internally called by onCreateViewHolder(ViewGroup, int) to create view holders
     * for child items.
     *
     * @param parent   The ViewGroup the new View will be added to
     * @param viewType The viewType integer parameter passed to {@link #onCreateViewHolder(ViewGroup, int)}
     * @return A class that extends ChildViewHolder that will be used by the RecyclerView
     * @see #onCreateViewHolder(ViewGroup, int)
     */
    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns an integer to represent the type of view used by the parent at
     * parentPosition. Returns TYPE_PARENT by default.
     *
     * @param parentPosition An integer representing the position of the parent
     * @see RecyclerView.Adapter#getItemViewType(int)
     * @see #onCreateViewHolder(ViewGroup, int)
     * @see #getChildViewType(int, int)
     */
    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    /**
     * Returns an integer to represent the type of view used by the child at
     * childPosition within the parent at parentPosition. Returns TYPE_CHILD by default.
     *
     * @param parentPosition An integer representing the position of the child's parent.
     * @param childPosition  An integer describing the index of the child in it's parent
     * @see RecyclerView.Adapter#getItemViewType(int)
     * @see #onCreateViewHolder(ViewGroup, int)
     * @see #getParentViewType(int)
     */
    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /**
     * Called to bind the data of a parent to its ViewHolder.
     *
     * @param holder         The ViewHolder to bind the parent to
     * @param parentPosition The position of the parent among the parents
     * @param parent         The parent object in this ViewHolder's view.
     */
    public abstract void onBindParentViewHolder(PVH holder, int parentPosition, P parent);


    /**
     * Called to bind the data of a child to its ViewHolder.
     *
     * @param holder              The ViewHolder to bind the child to
     * @param parentPosition      The position of the child's parent among the parents
     * @param childPosition       The index of the child within its parent
     * @param child  The child object in this ViewHolder's view.
     */
    public abstract void onBindChildViewHolder(CVH holder, int parentPosition, int childPosition, C child);

    /**
     * Returns <code>true</code> if <code>viewType</code> represents a parent view within a RecyclerView.
     * <p>
     * By default, isParentViewType(int) checks whether the viewType is equal to TYPE_PARENT.
     * Override this method if you return multiple types of ParentViews.
     * </p>
     */
    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }


    /**
     * Interface for objects that wish to be notified of Parent expansion/collapse events
     */
    public interface ExpandCollapseListener{
        /**
         * Called when a Parent is expanded.
         *
         * @param parentPosition the position of the parent that was expanded
         */
        void onParentExpanded(int parentPosition);

        /**
         * Called when a Parent is collapsed.
         *
         * @param parentPosition the position of the parent that was collapsed
         */
        void onParentCollapsed(int parentPosition);
    }
}
