/*
 * Realm-backed adapter for single-text rows that takes its collection at construction. Binding
 * captures the row's item, sends row clicks to the optional listener and leaves setting the text
 * to the subclass's showData. The holder is built from the plain text-row layout.
 */
package com.dorbetix.android.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public abstract class SimpleTextRealmAdapter<T extends RealmObject>
        extends RealmRecyclerViewAdapter<T, SimpleTextHolder> {
    private OnItemClick<T> listener;

    public SimpleTextRealmAdapter(OrderedRealmCollection<T> data) {
        // Automatic updates are on, so changes to the collection refresh the list.
        super(data, true);
    }

    public SimpleTextRealmAdapter(OrderedRealmCollection<T> data, boolean updateOnModification) {
        // Here the flag is passed as the superclass's second argument, which in this two-argument
        // form is the automatic-update switch.
        super(data, updateOnModification);
    }

    @Override
    public SimpleTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_simple_row_text, parent, false);
        return new SimpleTextHolder(v);
    }

    @Override
    public void onBindViewHolder(SimpleTextHolder holder, int position) {
        // The item is captured once per bind from the adapter position, and a click with no
        // listener set does nothing.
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

    protected abstract void showData(SimpleTextHolder holder, T item);
}
