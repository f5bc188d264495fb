// Stand-in for android-maps-utils' ClusterManager (see ClusterItem). Groups the items as the library's default
// algorithm does (distance-based: an item not yet grouped takes in every other ungrouped item within 100 points
// of the map at the camera's zoom) and hands the groups to the renderer, which puts the markers on the map.
// cluster() runs at once on the calling thread instead of in the background; the camera going idle at a new zoom
// clusters again.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private static final int MAX_DISTANCE = 100;

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
        cluster();
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public void cluster() {
        clusteredZoom = map.getCameraZoom();
        double span = MAX_DISTANCE / Math.pow(2, (int) clusteredZoom) / 256.0;
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        List<T> left = new ArrayList<>(items);
        while (!left.isEmpty()) {
            T first = left.get(0);
            List<T> group = new ArrayList<>();
            for (T item : left) {
                if (Math.abs(x(item.getPosition()) - x(first.getPosition())) <= span / 2
                        && Math.abs(GoogleMap.worldY(item.getPosition().latitude) - GoogleMap.worldY(first.getPosition().latitude)) <= span / 2) {
                    group.add(item);
                }
            }
            left.removeAll(group);
            clusters.add(new Group<>(first.getPosition(), group));
        }
        renderer.onClustersChanged(clusters);
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraZoom() != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // No cluster or item click listener can be set here: the map's default (show the title) applies.
        return false;
    }

    private static double x(LatLng position) {
        return position.longitude / 360.0 + 0.5;
    }

    private static final class Group<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        Group(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
