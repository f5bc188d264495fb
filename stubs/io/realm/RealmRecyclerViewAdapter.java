// Stand-in for Realm's RecyclerView adapter (io.realm:android-adapters), paired with the in-memory
// Realm stand-in (Realm's native core cannot load on this JVM); only the members this app calls.
// With autoUpdate, a RealmResults data set redraws the list after every commit while attached.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final boolean hasAutoUpdates;
    private final RealmChangeListener<RealmResults<T>> listener = new RealmChangeListener<RealmResults<T>>() {
        @Override
        public void onChange(RealmResults<T> results) {
            notifyDataSetChanged();
        }
    };
    private OrderedRealmCollection<T> adapterData;
    private boolean attached;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        adapterData = data;
        hasAutoUpdates = autoUpdate;
    }

    // The stand-in redraws the whole list on each commit, so it cannot skip modifications alone.
    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate,
                                    boolean updateOnModification) {
        this(data, autoUpdate);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = true;
        listen(adapterData, true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attached = false;
        listen(adapterData, false);
    }

    private void listen(OrderedRealmCollection<T> data, boolean add) {
        if (hasAutoUpdates && data instanceof RealmResults) {
            if (add) {
                ((RealmResults<T>) data).addChangeListener(listener);
            } else {
                ((RealmResults<T>) data).removeChangeListener(listener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return adapterData != null && adapterData.isValid() ? adapterData.size() : 0;
    }

    /** Null when there is no data or the position is outside it (e.g. NO_POSITION). */
    public T getItem(int index) {
        return index >= 0 && index < getItemCount() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (attached) {
            listen(adapterData, false);
            listen(data, true);
        }
        adapterData = data;
        notifyDataSetChanged();
    }
}
