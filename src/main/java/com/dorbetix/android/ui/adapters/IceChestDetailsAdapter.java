/*
 * Supplies the two tabs of an ice chest detail pager, a service history tab and a geolocation tab,
 * each built for the same merchandiser and location GUIDs given to the constructor. Positions map
 * to tabs through the two constants, and getItem and getPageTitle both reject any other position.
 */
package com.dorbetix.android.ui.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment;

public class IceChestDetailsAdapter extends FragmentPagerAdapter {
    /**
     * Both getItem and getPageTitle switch on these positions, so a new tab needs a case in each
     * and a larger getCount.
     */
    private static final int TAB_SERVICE_HISTORY = 0;
    private static final int TAB_GEOLOCATION = 1;
    private final String merchandiserGuid;
    private final String locationGuid;

    public IceChestDetailsAdapter(@NonNull FragmentManager fm, int behavior, String merchandiserGuid, String locationGuid) {
        super(fm, behavior);
        this.merchandiserGuid = merchandiserGuid;
        this.locationGuid = locationGuid;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TAB_SERVICE_HISTORY:
                return IceChestHistoryFragment.newInstance(merchandiserGuid, locationGuid);
            case TAB_GEOLOCATION:
                return IceChestGeolocationFragment.newInstance(merchandiserGuid, locationGuid);
            default:
                throw new IllegalArgumentException("Incorrect tab position: " + position);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TAB_SERVICE_HISTORY:
                return "Service";
            case TAB_GEOLOCATION:
                return "Geolocation";
            default:
                throw new IllegalArgumentException("Incorrect tab position: " + position);
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of position constants, because a larger count would make the pager
        // ask for a position that throws.
        return 2;
    }
}
