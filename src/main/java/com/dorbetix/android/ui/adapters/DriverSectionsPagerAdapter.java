/*
 * Supplies the two driver screen pages, customers and truck, together with an icon-only view for
 * each tab. getItem and getTabView share the tab position constants, and getCount must equal their
 * number. The activity provides the fragment manager and the inflater context.
 */
package com.dorbetix.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.driver.customers.CustomersFragment;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckFragment;

public class DriverSectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Positions 0 and 1 are the only ones getItem and getTabView handle.
     */
    private static final int CUSTOMER_TAB = 0;
    private static final int TRUCK_TAB = 1;
    private final BaseActivity activity;

    public DriverSectionsPagerAdapter(BaseActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case CUSTOMER_TAB:
                return CustomersFragment.newInstance();
            case TRUCK_TAB:
                return DriverTruckFragment.newInstance();
            default:
                return null;
        }
    }

    public View getTabView(int position) {
        // Inflated without a parent and returned detached for the caller to attach.
        View v = LayoutInflater.from(activity).inflate(R.layout.v_tab_layout, null);
        ImageView view = (ImageView) v.findViewById(R.id.iv_tab);
        // Any other position returns the tab view with no image set.
        switch (position) {
            case CUSTOMER_TAB:
                view.setImageResource(R.drawable.ic_icons_customers_new);
                break;
            case TRUCK_TAB:
                view.setImageResource(R.drawable.ic_icons_truck_inventory_new);
                break;
        }
        return v;
    }

    @Override
    public int getCount() {
        // Two pages, matching the two tab constants.
        return 2;
    }
}
