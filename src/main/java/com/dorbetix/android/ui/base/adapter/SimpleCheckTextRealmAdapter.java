/*
 * Realm-backed list adapter whose rows show a checkbox and a text. It starts with no data and with
 * automatic updates on. Binding captures the row's item, sends row clicks to the optional listener
 * if one is set, and leaves filling the checkbox and text to the subclass's showData.
 */
package com.dorbetix.android.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleCheckTextHolder;

import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public abstract class SimpleCheckTextRealmAdapter<T extends RealmObject>
        extends RealmRecyclerViewAdapter<T, SimpleCheckTextHolder> {
    private OnItemClick<T> listener;

    public SimpleCheckTextRealmAdapter(Context context) {
        // Starts with no data and automatic updates on, leaving modification updates at the
        // superclass default.
        super(null, true);
    }

    public SimpleCheckTextRealmAdapter(Context context, boolean updateOnModification) {
        // Same start, but the flag decides whether changes inside existing objects also refresh
        // rows.
        super(null, true, updateOnModification);
    }

    @Override
    public SimpleCheckTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_simple_row_check_text, parent, false);
        return new SimpleCheckTextHolder(v);
    }

    @Override
    public void onBindViewHolder(SimpleCheckTextHolder holder, int position) {
        // The item is captured once per bind from the adapter position, and the listener is
        // checked only at click time.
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

    protected abstract void showData(SimpleCheckTextHolder holder, T item);
}
