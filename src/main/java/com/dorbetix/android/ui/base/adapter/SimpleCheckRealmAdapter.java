/*
 * Realm-backed list adapter whose rows use the checkbox-with-second-row layout. It starts with no
 * data and with automatic updates on. Binding captures the row's item, sends row clicks to the
 * optional listener and leaves filling the views to the subclass's showData.
 */
package com.dorbetix.android.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleCheckHolder;

import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public abstract class SimpleCheckRealmAdapter<T extends RealmObject>
        extends RealmRecyclerViewAdapter<T, SimpleCheckHolder> {
    private OnItemClick<T> listener;

    public SimpleCheckRealmAdapter(boolean updateOnModification) {
        // Data is null at construction. The flag decides whether changes inside existing objects
        // also refresh rows.
        super(null, true, updateOnModification);
    }

    @Override
    public SimpleCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_simple_row_check, parent, false);
        return new SimpleCheckHolder(v);
    }

    @Override
    public void onBindViewHolder(SimpleCheckHolder holder, int position) {
        // The item is captured once per bind from the adapter position, and the listener is
        // checked only when the row is clicked.
        final T media = getItem(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(media, holder);
            }
        });

        showData(holder, media);
    }

    public void setOnItemClickListener(OnItemClick<T> listener) {
        this.listener = listener;
    }

    protected abstract void showData(SimpleCheckHolder holder, T item);
}
