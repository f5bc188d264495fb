// Stand-in for android-maps-utils' ClusterItem (the clustering library is built on the Google Maps classes,
// which are stand-ins here, see com.google.android.gms.maps.GoogleMap).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
