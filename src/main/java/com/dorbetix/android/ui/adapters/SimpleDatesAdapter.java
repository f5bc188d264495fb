/*
 * Shows a list of dates, one per row, formatted with a date pattern that is taken from the company
 * culture setting when the adapter is built.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;
import com.dorbetix.android.utils.ParseDate;

import java.util.Date;

public class SimpleDatesAdapter extends BaseRecyclerAdapter<Date, SimpleTextHolder> {

    private String pattern;

    public SimpleDatesAdapter(BaseActivity context, CompanySettingsManager settingsManager) {
        super(context);
        // The pattern is resolved once here, so a later change to the culture setting is not
        // picked up unless setPattern is called.
        this.pattern = ParseDate.getCulturePattern(ParseDate.DatePattern.DATE,
                settingsManager.getCulture());
    }

    /**
     * Affects only rows bound after the call; it does not refresh rows already on screen.
     */
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public SimpleTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.i_simple_row_text, parent, false);
        return new SimpleTextHolder(v);
    }

    @Override
    protected void setupHolder(Date item, SimpleTextHolder holder) {
        holder.textView.setText(ParseDate.dateToStringDate(item, pattern));
    }
}
