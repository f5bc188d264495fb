/*
 * Shows an ice chest's geolocation on a Google map, with a red main merchandiser marker, blue side
 * markers and the driver's position, and fits the camera around whichever of these exist. onCreate
 * injects the subcomponent and builds a presenter from the two GUID arguments. When the map is
 * ready, the presenter synchronizes and location permission is requested, and from then on device
 * locations go to the presenter, which calls the display methods back. onDestroyView unregisters
 * the listener, dismisses dialogs and nulls the presenter and map, so late callbacks catch the
 * NullPointerException and only log.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.geolocation;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.IceChestGeolocationInputDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.utils.FontManager;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class IceChestGeolocationFragment extends BaseFragment implements IceChestGeolocationContract.View, OnMapReadyCallback {

	private static final String TAG = IceChestGeolocationFragment.class.getSimpleName();
	/**
	 * Padding in pixels between the outermost markers and the map edge when the camera fits their
	 * bounds.
	 */
	private final static int MARKERS_AREA_PADDING = 200;
	private IceChestDetailsSubComponent component;

	@BindView(R.id.geolocation_description_input)
	TextView descriptionInput;
	@BindView(R.id.progress)
	ProgressBar progress;
	@BindView(R.id.geolocation_refresh_layout)
	SwipeRefreshLayout refreshLayout;
	private IceChestGeolocationInputDialog iceChestGeolocationInputDialog;
	private IceChestGeolocationContract.Presenter presenter;
	private MessageDialog dialog;
	/**
	 * Null before onMapReady and after onDestroyView; the main-geolocation and camera methods
	 * catch the NullPointerException this causes.
	 */
	private GoogleMap googleMap;
	private Marker mainMerchandiserMarker;
	private Marker driverMarker;
	/**
	 * Kept so that all side markers can be removed together and counted into the camera bounds.
	 */
	private List<Marker> sideMarkers = new ArrayList<>();
	/**
	 * The single registered update listener: setupLocationListener replaces it and
	 * killLastLocationListener unregisters it.
	 */
	private LocationListener locationListener;

	/**
	 * Both GUIDs go into the arguments bundle so that setupPresenter can read them again when the
	 * fragment is recreated.
	 */
	public static IceChestGeolocationFragment newInstance(String defaultMerchandiserGuid, String currentLocationGuid) {
		final IceChestGeolocationFragment iceChestGeolocationFragment = new IceChestGeolocationFragment();
		final Bundle bundle = new Bundle();
		bundle.putString("MERCHANDISER_GUID", defaultMerchandiserGuid);
		bundle.putString("LOCATION_GUID", currentLocationGuid);
		iceChestGeolocationFragment.setArguments(bundle);
		return iceChestGeolocationFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first, because setupPresenter passes the filled component to the
		// presenter.
		daggerInjection();
		setupPresenter();
	}

	private void daggerInjection() {
		component = getComponent(IceChestDetailsSubComponent.class);
		component.inject(this);
	}

	private void setupPresenter() {
		String defaultMerchantGuid = getArguments().getString("MERCHANDISER_GUID");
		String currentLocationGuid = getArguments().getString("LOCATION_GUID");
		setPresenter(new IceChestGeolocationPresenter(this, component, defaultMerchantGuid, currentLocationGuid));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.ice_chest_geolocation, container, false);
		ButterKnife.bind(this, rootView);
		// onDestroyView nulls the presenter, but onCreate does not run again when only the view is
		// recreated, so a new presenter is built here in that case.
		if (presenter == null) {
			setupPresenter();
		}
		// The map arrives asynchronously through onMapReady; findFragmentById returns null if the
		// layout has no fragment with id map.
		setupMap();
		setupRefreshLayout();
		return rootView;
	}

	private void setupMap() {
		SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
		fragment.getMapAsync(this);
	}

	private void setupRefreshLayout() {
		// Refresh fires after a short pull of 50. The spinner is hidden at once, because
		// synchronization runs through the presenter and not the layout.
		refreshLayout.setDistanceToTriggerSync(50);
		refreshLayout.setOnRefreshListener(() -> {
			refreshLayout.setRefreshing(false);
			presenter.synchronizeGeolocation();
		});
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		// Synchronizing only after the map exists means the marker calls that follow have a map to
		// draw on.
		presenter.synchronizeGeolocation();
		onAskLocationPermissions();
	}

	/**
	 * Requests fine and coarse location; a grant leads to startGatheringGPSCoordinates and a
	 * denial to an error dialog.
	 */
	private void onAskLocationPermissions() {
		new TedPermission(activity)
				.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
				.setDeniedMessage(R.string.permission_denied_message_location_map)
				.setPermissionListener(getLocationPermissionListener())
				.check();
	}

	@NotNull
	private PermissionListener getLocationPermissionListener() {
		return new PermissionListener() {

			@Override
			public void onPermissionGranted() {
				onLocationPermissionGranted();
			}

			@Override
			public void onPermissionDenied(ArrayList<String> deniedPermissions) {
				onLocationPermissionRejected();
			}
		};
	}

	private void onLocationPermissionGranted() {
		if (isLocationModuleDisabled()) {
			showErrorMessage("In order for geolocation feature to work, Localisation needs to be enabled");
		} else {
			startGatheringGPSCoordinates();
		}
	}

	private boolean isLocationModuleDisabled() {
		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// Disabled means there is no manager, or neither GPS nor network is enabled. && binds
		// tighter than ||, so one enabled provider is enough: GPS off and network on gives false.
		return locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
				!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	private void onLocationPermissionRejected() {
		showErrorMessage("In order for geolocation feature to work, Localisation needs to be enabled");
	}

	private void startGatheringGPSCoordinates() {
		LogWrapper.logDebug("Locations permissions granted, starting location polling");
		Toast.makeText(activity, "Locations permissions granted, starting location polling", Toast.LENGTH_LONG).show();
		final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// Any cached GPS fix is sent first, so the driver can appear before the first live update.
		tryLastKnownLocation(locationManager);
		// A minTime and minDistance of 0 deliver every update, from GPS when enabled, otherwise from
		// the network provider.
		final String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		// setupLocationListener unregisters any earlier listener first, so repeated grants leave
		// only one listener active.
		locationManager.requestLocationUpdates(provider, 0, 0, setupLocationListener());
		// The presenter owns the timeout; if it is already null after view destruction, the
		// failure is only logged.
		setupGPSTimeout();
	}

	private void tryLastKnownLocation(final LocationManager locationManager) {
		Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (lastLocation != null) {
			LogWrapper.logDebug("Last known location is not null !! Proceeding with that");
			onLocationChanged(lastLocation);
		}
	}

	@NotNull
	private LocationListener setupLocationListener() {
		killLastLocationListener();
		locationListener = newLocationListener();
		return locationListener;
	}

	private void setupGPSTimeout() {
		try {
			presenter.setupGPSTimeout();
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to setup GPS timeout, but presenter was already null");
		}
	}

	@NotNull
	private LocationListener newLocationListener() {
		return new LocationListener() {

			@Override
			public void onLocationChanged(Location location) {
				IceChestGeolocationFragment.this.onLocationChanged(location);
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
				LogWrapper.logDebug("Status of provider " + provider + " changed to code: " + status);
			}

			@Override
			public void onProviderEnabled(String provider) {
				LogWrapper.logDebug("Provider enabled: " + provider);
			}

			@Override
			public void onProviderDisabled(String provider) {
				LogWrapper.logDebug("Provider disabled: " + provider);
				// Turning a provider off while updates run shows an error dialog, but the listener
				// stays registered.
				showErrorMessage("In order for geolocation to work, Location needs to be turned on");
			}
		};
	}

	/**
	 * Both the cached fix and live updates arrive here, and the presenter decides what gets
	 * displayed.
	 */
	private void onLocationChanged(Location location) {
		LogWrapper.logDebug("Location of a driver changed: " + location.getLongitude() + ", " + location.getLatitude());
		try {
			presenter.onLocationChanged(location.getLongitude(), location.getLatitude());
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to inform presenter about location changed, but it was already set to null");
		}
	}

	@OnClick(R.id.update_geolocation_button)
	void handleGeolocationButton(final View v) {
		LogWrapper.logDebug(LOG_TAG, "Handling update merchandiser geolocation button");
		// Dismissing first keeps at most one input dialog open when the button is clicked again.
		dismissGeolocationDialog();
		createGeolocationDialog();
	}

	private void dismissGeolocationDialog() {
		try {
			// The fragment manager has let go of the dialog already when the activity is destroyed,
			// e.g. turned, with the dialog open.
			if (iceChestGeolocationInputDialog.getFragmentManager() != null) {
				iceChestGeolocationInputDialog.dismiss();
			}
			iceChestGeolocationInputDialog = null;
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to dismiss geolocation input dialog, but it was already set to null");
		}
	}

	private void createGeolocationDialog() {
		iceChestGeolocationInputDialog = IceChestGeolocationInputDialog.newInstance(getIceChestInputListener());
		// Without a fragment manager the dialog can't be shown, so the user is asked to click
		// again.
		if (getFragmentManager() != null) {
			iceChestGeolocationInputDialog.show(getFragmentManager(), TAG);
		} else {
			Toast.makeText(activity, "Tried to open geolocation edit dialog, but error occured, please click again", Toast.LENGTH_LONG).show();
		}
	}

	@NotNull
	private IceChestGeolocationInputDialog.IceChestGeolocationListener getIceChestInputListener() {
		// The dialog reads the current position and description from the presenter and reports the
		// chosen values back through onResult.
		return new IceChestGeolocationInputDialog.IceChestGeolocationListener() {

			@Override
			public double getCurrentLongitude() {
				return presenter.getUserLongitude();
			}

			@Override
			public double getCurrentLatitude() {
				return presenter.getUserLatitude();
			}

			@Override
			public String getDescription() {
				return presenter.getGeolocationDescription();
			}

			@Override
			public void onResult(double longitude, double latitude, String description) {
				presenter.onGeolocationSelected(longitude, latitude, description);
			}
		};
	}

	@Override
	public void displayMainGeolocation(final double longitude, final double latitude, final String geolocationDescription, String additionalInfo) {
		try {
			LatLng mainMerchandiserPosition = new LatLng(latitude, longitude);
			// The marker is replaced, not added, so there is at most one main marker; the camera
			// is then refitted to all markers.
			removeMainMerchandiserMarker();
			mainMerchandiserMarker = googleMap.addMarker(new MarkerOptions()
					.position(mainMerchandiserPosition)
					.title(additionalInfo)
					.icon(mainGeolocationBitmapDescriptor()));
			descriptionInput.setText(geolocationDescription);
			recalculateMapCamera();
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to show " + geolocationDescription + " on map, but map was set to null");
		}
	}

	@Override
	public void displayMainGeolocation(String geolocationDescription) {
		try {
			descriptionInput.setText(geolocationDescription);
			removeMainMerchandiserMarker();
			recalculateMapCamera();
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to show default location on map, but map was set to null");
		}
	}

	@Override
	public void displayDriverPosition(double longitude, double latitude) {
		LatLng driverPosition = new LatLng(latitude, longitude);
		removeDriverMarker();
		driverMarker = googleMap.addMarker(new MarkerOptions()
				.position(driverPosition)
				.title("Driver's position")
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_visited)));
		recalculateMapCamera();
	}

	/**
	 * No markers reset the camera to a world view; otherwise the camera fits the bounds of every
	 * marker.
	 */
	private synchronized void recalculateMapCamera() {
		try {
			if (noExistingMarkers()) {
				displayEmptyMapState();
			} else {
				displayMarkersArea();
			}
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to move camera, but googleMap was set to null ");
		}
	}

	private void displayEmptyMapState() {
		// Zoom level 1 centred on latitude 0, longitude 0 shows nearly the whole world.
		LatLng centerLatLng = new LatLng(0, 0);
		googleMap.moveCamera(CameraUpdateFactory.zoomTo(1));
		googleMap.moveCamera(CameraUpdateFactory.newLatLng(centerLatLng));
	}

	private void displayMarkersArea() {
		googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(prepareGoogleMapBounds(), MARKERS_AREA_PADDING));
	}

	private boolean noExistingMarkers() {
		return countExistingMapMarkers() == 0;
	}

	/**
	 * Counts one for each of the driver and main markers that exists, plus every side marker; a
	 * driver with two side markers gives 3.
	 */
	private int countExistingMapMarkers() {
		return (driverMarker != null ? 1 : 0) +
				0 +
				(mainMerchandiserMarker == null ? 0 : 1) +
				sideMarkers.size();
	}

	@NotNull
	private LatLngBounds prepareGoogleMapBounds() {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (Marker sideMarker : sideMarkers) {
			includePositionOfMarkerIfExists(sideMarker, builder);
		}
		includePositionOfMarkerIfExists(driverMarker, builder);
		includePositionOfMarkerIfExists(mainMerchandiserMarker, builder);
		return builder.build();
	}

	private void includePositionOfMarkerIfExists(Marker driverMarker, LatLngBounds.Builder builder) {
		if (driverMarker != null) {
			LatLng driverLatLng = driverMarker.getPosition();
			double driverLatitude = driverLatLng.latitude;
			double driverLongitude = driverLatLng.longitude;
			builder.include(new LatLng(driverLatitude, driverLongitude));
		}
	}

	/**
	 * Side markers accumulate; the camera refits after each one, so the view widens as markers are
	 * added.
	 */
	@Override
	public void displaySideMerchandiserGeolocation(double longitude, double latitude, String merchantNameWithDistance) {
		LatLng sideMerchantPosition = new LatLng(latitude, longitude);
		Marker sideMarker = googleMap.addMarker(new MarkerOptions()
				.position(sideMerchantPosition)
				.title(merchantNameWithDistance)
				.icon(sideBitmapDescriptor()));
		sideMarkers.add(sideMarker);
		recalculateMapCamera();
	}

	@Override
	public void informUserGeolocationChanged(double newLongitude, double newLatitude) {
		String location = "Geolocation of a driver was calculated: " + newLongitude + ", " + newLatitude;
		LogWrapper.logDebug("Informing that " + location);
		Toast.makeText(activity, location, Toast.LENGTH_LONG).show();
	}

	private BitmapDescriptor mainGeolocationBitmapDescriptor() {
		int mainColor = Color.RED;
		return bitmapDescriptor(mainColor);
	}

	private BitmapDescriptor sideBitmapDescriptor() {
		int blueColor = Color.BLUE;
		return bitmapDescriptor(blueColor);
	}

	/**
	 * Draws the merchandiser glyph from the icon font in the given colour and scales it to 80 by
	 * 80 pixels without filtering.
	 */
	private BitmapDescriptor bitmapDescriptor(int mainColor) {
		Bitmap bitmap = FontManager.prepareLetterBitmapFromAwesomeFont(
				requireContext(),
				R.string.merchandiser_font,
				mainColor);
		bitmap = Bitmap.createScaledBitmap(bitmap, 80, 80, false);
		return BitmapDescriptorFactory.fromBitmap(bitmap);
	}

	/**
	 * With no marker the call throws NullPointerException, which is caught, so removal does
	 * nothing when no marker is shown.
	 */
	private void removeMainMerchandiserMarker() {
		try {
			mainMerchandiserMarker.remove();
			mainMerchandiserMarker = null;
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to remove mainMerchandiserMarker, but it was null");
		}
	}

	@Override
	public void cleanSideMerchandiserGeolocations() {
		// Removes each marker from the map before the list is cleared; the camera is not refitted
		// here, so the next display call does that.
		for (Marker sideMarker : sideMarkers) {
			sideMarker.remove();
		}
		sideMarkers.clear();
	}

	private void removeDriverMarker() {
		try {
			driverMarker.remove();
			driverMarker = null;
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to remove driverMarker, but it was already set to null");
		}
	}

	/**
	 * Keeps at most one message dialog: the old one is dismissed before the new one is made.
	 */
	private void ensureSingletonDialogInstance(String title, String message) {
		dismissDialog();
		createDialog(title, message);
	}

	private void createDialog(String title, String message) {
		dialog = MessageDialog.newInstance(title, message, false);
		// Falls back to a toast with only the message when no fragment manager is attached.
		if (getFragmentManager() == null) {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		} else {
			dialog.show(getFragmentManager(), TAG);
		}
	}

	private void dismissDialog() {
		try {
			// The fragment manager has let go of the dialog already when the activity is destroyed,
			// e.g. turned, with the dialog open.
			if (dialog.getFragmentManager() != null) {
				dialog.dismiss();
			}
			dialog = null;
		} catch (NullPointerException e) {
			LogWrapper.logDebug("Tried to dismiss a dialog instance, but it was not set or has already been set to null");
		}
	}

	@Override
	public void onDestroyView() {
		// The listener is unregistered and the presenter told before the references are nulled;
		// callbacks after that see null and only log.
		dismissDialog();
		dismissGeolocationDialog();
		killLastLocationListener();
		presenter.onViewDestroyed();
		presenter = null;
		googleMap = null;
		super.onDestroyView();
	}

	private void killLastLocationListener() {
		// The field is cleared only after removeUpdates succeeds, so a failed removal is tried
		// again on the next call.
		if (locationListener != null) {
			try {
				LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
				locationManager.removeUpdates(locationListener);
				locationListener = null;
			} catch (NullPointerException e) {
				LogWrapper.logDebug("Tried to destroy last location listener, but either location manager was null");
			}
		}
	}

	@Override
	public void showProgress(boolean show) {
		// GONE rather than INVISIBLE frees the space the bar takes in the layout.
		progress.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	private void showErrorMessage(String errorMessage) {
		showMessage("Error", errorMessage);
	}

	@Override
	public void showMessage(String title, String message) {
		ensureSingletonDialogInstance(title, message);
	}

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setPresenter(IceChestGeolocationContract.Presenter presenter) {
		this.presenter = presenter;
	}
}
