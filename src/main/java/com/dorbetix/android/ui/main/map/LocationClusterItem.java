/*
 * Wraps a stored Location so the map clustering library can place it, exposing its coordinates,
 * name and a joined address line, together with the index it had in the list shown on the map.
 */
package com.dorbetix.android.ui.main.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetix.android.data.entities.Location;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class LocationClusterItem implements ClusterItem {
	private Location location;
	/**
	 * Zero-based index in the list handed to the map; the renderer prints it plus one on the
	 * marker.
	 */
	private int listPosition;

	public LocationClusterItem(Location location, int listPosition) {
		this.location = location;
		this.listPosition = listPosition;
	}

	@NonNull
	@Override
	public LatLng getPosition() {
		return new LatLng(location.realmGet$latitude(), location.realmGet$longitude());
	}

	@Nullable
	@Override
	public String getTitle() {
		return location.realmGet$name();
	}

	@Nullable
	@Override
	public String getSnippet() {
		// Skips each null address part and puts a space after each present part except the state,
		// so address1 "12 Main", address2 null, city "Springfield" and state null gives "12 Main
		// Springfield " with a trailing space.
		return (location.realmGet$address1() != null ? location.realmGet$address1() + " " : "") +
				(location.realmGet$address2() != null ? location.realmGet$address2() + " " : "") +
				(location.realmGet$city() != null ? location.realmGet$city() + " " : "") +
				(location.realmGet$state() != null ? location.realmGet$state() : "");
	}

	public boolean isVisited() {
		return this.location.isVisited();
	}

	public int getListPosition() {
		return listPosition;
	}
}
