package io.realm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.model.Parent;

/**
 * Basic implementation of a parent view holder: a click on the item view expands or collapses
 * the parent through the adapter's listener.
 */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Set by the adapter in onCreateViewHolder.
     */
    RealmExpandableRecyclerAdapter mExpandableAdapter;
    /**
     * Assigned on every bind.
     */
    P mParent;

    private ParentViewHolderExpandCollapseListener mParentViewHolderExpandCollapseListener;
    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public P getParent() {
        return mParent;
    }

    void setParentViewHolderExpandCollapseListener(ParentViewHolderExpandCollapseListener listener) {
        mParentViewHolderExpandCollapseListener = listener;
    }

    public void setMainItemClickToExpand() {
        itemView.setOnClickListener(this);
    }

    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Reports the flat adapter position, which the adapter uses as an index into its flat list.
     */
    @Override
    public void onClick(View v) {
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        mExpanded = !mExpanded;
        if (mExpanded) {
            mParentViewHolderExpandCollapseListener.onParentExpanded(getAdapterPosition());
        } else {
            mParentViewHolderExpandCollapseListener.onParentCollapsed(getAdapterPosition());
        }
    }

    interface ParentViewHolderExpandCollapseListener {
        void onParentExpanded(int flatParentPosition);

        void onParentCollapsed(int flatParentPosition);
    }
}
