/*
 * Base for RecyclerView adapters whose items live in a plain List. Each method that changes the
 * list calls the matching notify method so the view refreshes. Binding a row wires its click to
 * the optional OnItemClick listener and then hands the item and holder to the subclass's
 * setupHolder. Subclasses also create the holders.
 */
package com.dorbetix.android.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final LayoutInflater inflater;
    protected final BaseActivity activity;
    protected List<T> objects;
    protected OnItemClick<T> listener;

    /**
     * Starts with an empty ArrayList, so getItemCount is 0 until items are set or added. The
     * inflater is taken from the activity.
     */
    public BaseRecyclerAdapter(BaseActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        objects = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The item is read once from the holder's adapter position and captured by the click
        // lambda, so a click reports the item bound here.
        final T item = getItem(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(view -> {
            // The listener is checked when the row is clicked, so one set after binding still gets
            // clicks; with none set, clicks do nothing.
            if (listener != null) {
                listener.onClick(item, holder);
            }
        });

        setupHolder(item, holder);
    }

    protected abstract void setupHolder(T item, VH holder);

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClick<T> listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later clear and addItem calls change
     * that same list.
     */
    public void setItems(List<T> objects) {
        this.objects = objects;

        notifyDataSetChanged();
    }

    public void clear() {
        // The size is read before clearing. For 5 items this reports positions 0 to 4 as removed;
        // read after clear it would be 0.
        int size = objects.size();
        objects.clear();

        notifyItemRangeRemoved(0, size);
    }

    public void addItem(T item) {
        objects.add(item);

        // After the add, the new item is last: with 3 items now, position 2 is reported as
        // inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public boolean contains(T item) {
        return objects.contains(item);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
