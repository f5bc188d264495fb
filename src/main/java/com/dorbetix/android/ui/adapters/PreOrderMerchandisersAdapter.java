/*
 * Lists Realm-backed OrderMerchandiser rows with a name, the delivered and ordered quantity, an
 * optional return date and a comment, and tracks which rows are selected. Selection lives in a
 * HashSet kept apart from the Realm data. setItemSelected changes it and rebinds every row, and
 * onBindViewHolder reads it to pick the marker background. Row taps only reach the listener; the
 * selection changes only when the caller invokes setItemSelected.
 */
package com.dorbetix.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.utils.ParseDate;

import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreOrderMerchandisersAdapter extends RealmRecyclerViewAdapter<OrderMerchandiser, PreOrderMerchandisersAdapter.PreOrderMerchandiserHolder> {

    private BaseActivity context;
    private CompanySettingsManager companySettingsManager;
    OnOrderMerchandiserClickListener listener;
    /**
     * Membership follows the equals and hashCode of OrderMerchandiser, so an equal item counts
     * once however often it is added.
     */
    private Set<OrderMerchandiser> selectedItems;

    public PreOrderMerchandisersAdapter(BaseActivity context, CompanySettingsManager companySettingsManager) {
        // Starts with no collection; true enables Realm's auto-update for a collection supplied
        // later.
        super(null, true);
        this.context = context;
        this.companySettingsManager = companySettingsManager;
        selectedItems = new HashSet<>();
    }

    @Override
    public PreOrderMerchandiserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_preorder_merchandiser, parent, false);
        return new PreOrderMerchandiserHolder(view);
    }

    @Override
    public void onBindViewHolder(PreOrderMerchandiserHolder holder, int position) {
        OrderMerchandiser merchandiser = getItem(holder.getAdapterPosition());
        holder.merchandiserName.setText(String.format("%s %s", merchandiser.realmGet$brand(), merchandiser.realmGet$model()));
        // Example: deliveredQuantity 2 and quantity 5 give the quantity_short text followed by
        // "2/5".
        holder.quantity.setText(String.format("%s %s", context.getString(R.string.quantity_short), merchandiser.realmGet$deliveredQuantity() + "/" + merchandiser.realmGet$quantity()));
        // Both branches set visibility because rows are recycled; a null return date hides the
        // line instead of leaving stale text visible.
        if (merchandiser.realmGet$expectedReturnDate() != null) {
            holder.returnDate.setText(String.format("%s %s", context.getString(R.string.return_date), ParseDate.dateToStringDate(merchandiser.realmGet$expectedReturnDate(), ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture()))));
            holder.returnDate.setVisibility(View.VISIBLE);
        } else holder.returnDate.setVisibility(View.GONE);
        holder.comment.setText(String.format("%s %s", context.getString(R.string.comment), merchandiser.realmGet$comments()));
        // The comment line is hidden when comments is empty, though its text is still set.
        holder.comment.setVisibility(merchandiser.realmGet$comments().isEmpty() ? View.GONE : View.VISIBLE);

        // Set on every bind, so a recycled row's marker always matches the current selection
        // rather than the row it showed before.
        int isSelectBackground = isItemSelected(merchandiser) ? R.color.cr_green_gradient_start : R.color.cr_gradient_start;

        holder.isAddedCheck.setBackgroundColor(context.getResources().getColor(isSelectBackground));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onOrderMerchandiserClick(merchandiser);
        });

    }

    /**
     * Adding an item already selected, or removing one that is not, leaves the set unchanged;
     * notifyDataSetChanged still rebinds every row so the marker colors follow.
     */
    public void setItemSelected(OrderMerchandiser orderMerchandiser, boolean needSelect) {
        if (needSelect) selectedItems.add(orderMerchandiser);
        else selectedItems.remove(orderMerchandiser);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, so callers can change it without touching the selection; its order
     * follows HashSet iteration, not the display order.
     */
    public List<OrderMerchandiser> getSelectedItems() {
        return new ArrayList<>(selectedItems);
    }

    private boolean isItemSelected(OrderMerchandiser orderMerchandiser) {
        return selectedItems.contains(orderMerchandiser);
    }

    public int getSelectedItemsCount() {
        return selectedItems.size();
    }

    public void setOnItemClick(OnOrderMerchandiserClickListener listener) {
        this.listener = listener;
    }

    class PreOrderMerchandiserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_merchandiser_name)
        TextView merchandiserName;
        @BindView(R.id.tv_merchandiser_return_date)
        TextView returnDate;
        @BindView(R.id.tv_merchandiser_quantity)
        TextView quantity;
        @BindView(R.id.tv_merchandiser_comment)
        TextView comment;
        @BindView(R.id.iv_merchandiser_added)
        ImageView isAddedCheck;

        PreOrderMerchandiserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOrderMerchandiserClickListener {
        void onOrderMerchandiserClick(OrderMerchandiser orderMerchandiser);
    }
}
