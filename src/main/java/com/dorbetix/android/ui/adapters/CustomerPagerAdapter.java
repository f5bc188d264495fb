/*
 * Supplies the four tabs of a customer screen, building each tab's fragment from the customer,
 * location and route guids given at construction. The tab constants are shared by getItem and
 * getPageTitle, and getCount must stay equal to their number. The fragment manager comes from the
 * activity, and the activity is also used to load the tab titles.
 */
package com.dorbetix.android.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsFragment;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsFragment;
import com.dorbetix.android.ui.main.customer.products.ProductsFragment;
import com.dorbetix.android.ui.main.customer.tasks.TasksFragment;

public class CustomerPagerAdapter extends FragmentPagerAdapter {

    private final BaseActivity activity;
    private final String customerGuid;
    private final String locationGuid;
    private final String routeGuid;

    /**
     * Tab positions run from 0 to 3 without gaps; adding a tab means adding a case in getItem and
     * getPageTitle and raising getCount.
     */
    public static final int TAB_CUSTOMER = 0;
    public static final int TAB_ICE_CHESTS = 1;
    public static final int TAB_PRODUCTS = 2;
    public static final int TAB_TASKS = 3;

    public CustomerPagerAdapter(
            BaseActivity activity, String customerGuid, String locationGuid, String routeGuid) {
        // FragmentPagerAdapter keeps fragments it has created and calls getItem only for a
        // position that has no fragment yet, so the guids are read at first creation.
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.customerGuid = customerGuid;
        this.locationGuid = locationGuid;
        this.routeGuid = routeGuid;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TAB_CUSTOMER:
                return CustomerDetailsFragment.newInstance(locationGuid);
            case TAB_ICE_CHESTS:
                // Only the ice-chest tab needs the customer and route guids; the other tabs are
                // built from the location guid alone.
                return IceChestsFragment.newInstance(customerGuid, locationGuid, routeGuid);
            case TAB_PRODUCTS:
                return ProductsFragment.newInstance(locationGuid);
            case TAB_TASKS:
                return TasksFragment.newInstance(locationGuid);
            // Positions outside 0–3 give no fragment; getCount keeps the pager from asking for
            // them.
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TAB_CUSTOMER:
                return activity.getString(R.string.customer_tab_string_customer);
            case TAB_ICE_CHESTS:
                return activity.getString(R.string.customer_tab_string_ice_chests);
            case TAB_PRODUCTS:
                return activity.getString(R.string.customer_tab_string_products);
            case TAB_TASKS:
                return activity.getString(R.string.customer_tab_string_task);
            default:
                // Unknown positions have no title.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of tab constants above.
        return 4;
    }
}
