package io.realm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Basic implementation of a child view holder.
 */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    /**
     * Set by the adapter in onCreateViewHolder. While it is null, both position getters return
     * NO_POSITION.
     */
    RealmExpandableRecyclerAdapter mExpandableAdapter;
    /**
     * Assigned on every bind, so a recycled holder reports the child it last showed.
     */
    C mChild;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Gets the child that the ViewHolder represents.
     *
     * @return The child represented by the ViewHolder
     */
    public C getChild() {
        return mChild;
    }


    /**
     * Gets the position of the parent of this ViewHolder in the adapter.
     * Since expanded RecyclerViews can have multiple items, the parent item
     * above this child item may be a different number of positions away.
     *
     * @return The index of the parent of this child in the adapter,
     * returns {@link RecyclerView#NO_POSITION NO_POSITION} in case of failure
     */
    public int getParentAdapterPosition() {
        int listPosition = getAdapterPosition();
        if (mExpandableAdapter != null && (listPosition != RecyclerView.NO_POSITION)) {
            // This is the parent's index among parents, not a flat position. For P,C,C,P,C the
            // child at 4 gives 1.
            return mExpandableAdapter.getNearestParentPosition(listPosition);
        }
        return RecyclerView.NO_POSITION;
    }


    /**
     * Since a ChildViewHolder does not have knowledge of how many
     * children are in each parent that it can belong to, this method
     * helps in getting the indexable position within a Parent for a
     * ChildViewHolder.
     *
     * @return the index of a child item within a parent, returns {@link RecyclerView#NO_POSITION NO_POSITION} in case of failure
     */
    public int getChildAdapterPosition() {
        int listPosition = getAdapterPosition();
        if (mExpandableAdapter != null && (listPosition != RecyclerView.NO_POSITION)) {
            // This is the index within its own parent. For P,C,C,P,C, position 2 gives 1.
            return mExpandableAdapter.getChildPosition(listPosition);
        }
        return RecyclerView.NO_POSITION;
    }
}
