/*
 * Shows a list of locations on a Google map as clustered numbered markers and can follow the
 * device's position. launchMap passes the list as a parcelable extra, onCreate reads it and asks
 * for the map, and onMapReady adds markers, geocodes locations still at 0,0 and fits the camera to
 * the known points. After location permission is granted and the location setting is on, either at
 * once or after the settings screen, setupUserLocation builds a GoogleApiClient whose onConnected
 * registers network location updates, each of which recenters the camera. onDestroy removes those
 * updates and disconnects the client.
 */
package com.dorbetix.android.ui.main.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.api.geocode.GeocogeApi;
import com.dorbetix.android.api.geocode.models.GeocodeLocation;
import com.dorbetix.android.api.geocode.models.GeocodingResults;
import com.dorbetix.android.api.geocode.models.Result;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationsMapActivity extends BaseActivity implements OnMapReadyCallback,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		LocationListener {

	/**
	 * Key used both by launchMap to store the list and by onCreate to read it back.
	 */
	public static final String BUNDLE_LOCATIONS_LIST = "bundle_loactions_list";
	/**
	 * Padding in pixels kept around the fitted bounds in translateCameraForPositions.
	 */
	public static final int LOCATIONS_BOUND_PADDING = 200;
	/**
	 * Request code for the location settings screen, matched in onActivityResult.
	 */
	public static final int REQUEST_TURN_ON_GPS = 10001;
	/**
	 * Passed with MIN_DISTANCE to requestLocationUpdates, so an update comes at most once a second
	 * and only after moving about four meters.
	 */
	public final static long MIN_TIME = 1000; // milliseconds units (1 Sec)
	public final static float MIN_DISTANCE = 4; //meters
	private GoogleMap mMap;
	private GoogleApiClient mGoogleApiClient;
	private ClusterManager<LocationClusterItem> clusterManager;
	/**
	 * Stays null when the activity starts without extras; onMapReady then only hides the spinner.
	 */
	private List<Location> locations;
	@BindView(R.id.map_progress)
	RelativeLayout progress;
	private LocationManager locationManager;

	/**
	 * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
	 * ClassCastException.
	 */
	public static void launchMap(Context mContext, List<Location> locations) {
		Intent intent = new Intent(mContext, LocationsMapActivity.class);
		intent.putParcelableArrayListExtra(BUNDLE_LOCATIONS_LIST, (ArrayList<? extends Parcelable>) locations);
		ContextCompat.startActivity(mContext, intent, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_map);
		ButterKnife.bind(this);
		// Obtain the SupportMapFragment and get notified when the map is ready to be used.
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
		if (getIntent().getExtras() != null) {
			locations = getIntent().getParcelableArrayListExtra(BUNDLE_LOCATIONS_LIST);
		}
		// Kept in a field because onConnected registers updates on it and onDestroy removes them.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	}

	@Override
	protected void onDestroy() {
		// Mirrors the permission check in onConnected, so updates are removed only in the case
		// where they could have been registered.
		if (locationManager != null && ContextCompat.checkSelfPermission(
				this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			locationManager.removeUpdates(this);
		}
		// The client exists only if setupUserLocation ran, which needs permission and location
		// mode on.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
		super.onDestroy();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		// Create the cluster manager for the map
		clusterManager = new ClusterManager<>(this, mMap);
		clusterManager.setRenderer(new LocationClusterItemRender(this, mMap, clusterManager));

		if (locations != null) {
			initClusterManagerData(locations);
			translateCameraForPositions(locations);
		} else {
			progress.setVisibility(View.GONE);
		}

		// As camera idle listener the manager re-clusters after zoom or pan; as marker click
		// listener it receives taps on markers.
		mMap.setOnCameraIdleListener(clusterManager);
		mMap.setOnMarkerClickListener(clusterManager);
		// Permission is asked only once the map exists, because setupUserLocation calls mMap.
		setCustomersMap();
	}

	/**
	 * The bounds skip locations still at 0,0 that are waiting for geocoding.
	 * If no location has coordinates, the camera is left as it is and the spinner hides.
	 */
	void translateCameraForPositions(List<Location> locations) {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		boolean hasPoints = false;
		for (Location location : locations) {
			// Only an exact 0,0 pair counts as missing; a location with one zero coordinate is
			// still included.
			if (location.realmGet$latitude() == 0.0 && location.realmGet$longitude() == 0.0) {
				continue;
			}
			builder.include(new LatLng(location.realmGet$latitude(), location.realmGet$longitude()));
			hasPoints = true;
		}
		if (!hasPoints) {
			progress.setVisibility(View.GONE);
			return;
		}
		// Waits for the map to load because newLatLngBounds needs the map view laid out; the
		// bounds cover only points known now, so locations geocoded later are not included.
		mMap.setOnMapLoadedCallback(() -> {
			mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), LOCATIONS_BOUND_PADDING));
			new Handler().postDelayed(() -> progress.setVisibility(View.GONE), 100);
		});
	}

	@Override
	public void onLocationChanged(android.location.Location location) {
		LogWrapper.logDebug(LOG_TAG, "Updated location");
		CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(),
				location.getLongitude()));
		// Pans to each new position while keeping the current zoom.
		mMap.animateCamera(center);
	}

	private void setCustomersMap() {
		// If permission is denied, nothing happens here beyond the library showing the denied
		// message.
		new TedPermission(this)
				.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
				.setDeniedMessage(R.string.permission_denied_message_location_map)
				.setPermissionListener(new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						try {
							// If the setting cannot be read, the exception is logged and user
							// location is not set up.
							int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
							if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
								Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								// The user decides in the settings screen; onActivityResult then
								// checks the mode again.
								startActivityForResult(settingsIntent, REQUEST_TURN_ON_GPS);
							} else {
								setupUserLocation();
							}
						} catch (Settings.SettingNotFoundException e) {
							Utils.logExceptionTraceAndMessage(e);
							e.printStackTrace();
						}
					}

					@Override
					public void onPermissionDenied(ArrayList<String> deniedPermissions) {
					}

				})
				.check();
	}

	@Override
	public void onConnected(Bundle bundle) {
		LocationRequest mLocationRequest = LocationRequest.create();
		mLocationRequest.setInterval(1000);
		mLocationRequest.setFastestInterval(1000);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		// Updates are requested from the LocationManager network provider, every MIN_TIME ms and
		// MIN_DISTANCE meters at most, and arrive in onLocationChanged.
		if (ContextCompat.checkSelfPermission(
				this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
					MIN_TIME,
					MIN_DISTANCE,
					this);
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is not used; the mode is read again because the user may return without
		// turning location on.
		if (requestCode == REQUEST_TURN_ON_GPS) {
			//If the user turn ON the localization check again
			try {
				int locationMode = Settings.Secure.getInt(
						getContentResolver(), Settings.Secure.LOCATION_MODE);
				//Check again if the localization is ON
				if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
					// Location is still off, so an error message is shown and user location stays
					// off.
					showMessage(R.string.message_string_title_error,
							R.string.localization_required_function_message);
				} else {
					setupUserLocation();
				}
			} catch (Settings.SettingNotFoundException e) {
				Utils.logExceptionTraceAndMessage(e);
				e.printStackTrace();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void setupUserLocation() {
		try {
			// Avoids building and connecting a second client if this runs again.
			if (mGoogleApiClient == null) {
				buildGoogleApiClient();
			}
			// Needs the location permission; a SecurityException here is logged and the
			// my-location layer stays off.
			mMap.setMyLocationEnabled(true);
		} catch (SecurityException e) {
			Utils.logExceptionTraceAndMessage(e);
			e.printStackTrace();
		}
	}

	/**
	 * connect is asynchronous; onConnected or onConnectionFailed is called later.
	 */
	protected synchronized void buildGoogleApiClient() {
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(LocationServices.API)
				.build();
		mGoogleApiClient.connect();
	}

	/**
	 * Index i becomes the marker's list position, so the third location is labeled 3 whether it is
	 * added now or after geocoding.
	 */
	private void initClusterManagerData(List<Location> locations) {
		for (int i = 0; i < this.locations.size(); i++) {
			if (locations.get(i).realmGet$latitude() == 0.0 && locations.get(i).realmGet$longitude() == 0.0) {
				// Locations without coordinates get their marker later, when geocoding answers.
				getLocation(locations.get(i), i);
			} else {
				// Add cluster items (markers) to the cluster manager.
				clusterManager.addItem(new LocationClusterItem(locations.get(i), i));
			}
		}
	}

	/**
	 * Sends the location's full address to the geocoding service; on a response with at least one
	 * result, the first result's coordinates are written into the same Location object and a
	 * marker is added at position. A null body or empty result list leaves the location at 0,0
	 * with no marker, and a failure only logs the message.
	 */
	public void getLocation(Location location, int position) {
		GeocogeApi.service().getLocation(location.getFullAddress(),
				GeocogeApi.GEOCODE_API_KEY)
				.enqueue(new Callback<GeocodingResults>() {
					@Override
					public void onResponse(Call<GeocodingResults> call, Response<GeocodingResults> response) {
						GeocodingResults geocodingResults = response.body();
						if (geocodingResults != null && !geocodingResults.getResults().isEmpty()) {
							GeocodeLocation geocodeLocation = ((Result) geocodingResults.getResults().get(0))
									.getGeometry().getLocation();
							location.realmSet$latitude(geocodeLocation.getLat());
							location.realmSet$longitude(geocodeLocation.getLng());
							clusterManager.addItem(new LocationClusterItem(location, position));
							// Added items are not drawn until cluster() is called, since the
							// initial render has already happened.
							clusterManager.cluster();
						}
					}

					@Override
					public void onFailure(Call<GeocodingResults> call, Throwable t) {
						if (t.getMessage() != null)
							Log.d("Retrofit fail", t.getMessage());
					}
				});
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

}
