/*
 * Drives a map screen that shows where an ice chest's merchandiser is, lets the user pick a new
 * point, and marks other merchandisers at the same location and the user's GPS position. Picking a
 * point uploads it, and a successful upload falls through into the same refetch that
 * synchronizeGeolocation starts. That refetch is a chain of Retrofit callbacks: the main
 * merchandiser is fetched and drawn, then the location's merchandisers are fetched and drawn as
 * side markers. Progress is turned on at the start of the chain and off at its end or at whichever
 * step fails. onViewDestroyed nulls the view while requests may still be pending, so view calls
 * are wrapped in NullPointerException catches that only log.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.geolocation;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserGeolocation;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IceChestGeolocationPresenter implements IceChestGeolocationContract.Presenter {

    @Inject
    DorbeTixAPI apiController;

    @Inject
    Realm realm;

    @Inject
    MerchandiserRepository merchandiserRepository;

    private IceChestGeolocationContract.View view;
    private final String merchandiserGuid;
    private final String locationGuid;
    private Merchandiser merchandiserFromAPI;
    private double userLongitude;
    private double userLatitude;
    private boolean geolocationCalculatedAlready = false;

    private Handler handler = new Handler();

    IceChestGeolocationPresenter(IceChestGeolocationContract.View view,
                                 IceChestDetailsSubComponent iceChestDetailsSubComponent,
                                 String merchandiserGuid, String locationGuid) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        this.merchandiserGuid = merchandiserGuid;
        this.locationGuid = locationGuid;

        iceChestDetailsSubComponent.inject(this);
    }

    @Override
    public void onGeolocationSelected(double longitude, double latitude, String descriptionText) {
        showProgress(true);
        uploadSelectedCoordinates(longitude, latitude, descriptionText);
    }

    private void uploadSelectedCoordinates(double longitude, double latitude, String descriptionText) {
        // The new point is tied to merchandiserGuid, the same guid the refetch asks for, so the
        // refetched merchandiser should come back with the uploaded coordinates.
        MerchandiserGeolocation merchandiserGeolocation = new MerchandiserGeolocation(merchandiserGuid, longitude,
                latitude, descriptionText);
        apiController.uploadMerchandiserGeolocation(merchandiserGeolocation).enqueue(getUploadCallback());
    }

    private Callback<Void> getUploadCallback() {
        return new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A successful response continues to the refetch. An error status or a transport
                // failure shows the upload error.
                if (!response.isSuccessful()) {
                    showProgress(false);
                    displayErrorMessage("Error while uploading merchandiser geolocation: " + response.code());
                    return;
                }
                fetchApiGeolocation();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                onMerchandiserGeolocationUploadFailure(t);
            }
        };
    }

    /**
     * Ends the chain: progress is hidden and no refetch is made.
     */
    private void onMerchandiserGeolocationUploadFailure(Throwable t) {
        String errorMessage = "Error while uploading merchandiser geolocation: " + t.getMessage();
        Utils.logExceptionTraceAndMessage(t);
        t.printStackTrace();
        showProgress(false);
        displayErrorMessage(errorMessage);
    }

    @Override
    public void synchronizeGeolocation() {
        showProgress(true);
        fetchApiGeolocation();
    }

    private void fetchApiGeolocation() {
        apiController.getMerchandiserById(merchandiserGuid).enqueue(getFetchCallback());
    }

    private Callback<Merchandiser> getFetchCallback() {
        return new Callback<Merchandiser>() {
            @Override
            public void onResponse(Call<Merchandiser> call, Response<Merchandiser> response) {
                onMerchandiserResponse(response);
            }

            @Override
            public void onFailure(Call<Merchandiser> call, Throwable t) {
                onMerchandiserFetchFailure(t);
            }
        };
    }

    /**
     * On success the body is kept in merchandiserFromAPI, which later feeds the main description
     * and getGeolocationDescription. The main marker is drawn before the location's merchandisers
     * are requested.
     */
    private void onMerchandiserResponse(Response<Merchandiser> response) {
        // A non-success response leaves the body null, so it shows the error and stops here.
        if (!response.isSuccessful()) {
            showProgress(false);
            displayErrorMessage("Error while synchronizing merchandiser(s) geolocation: " + response.code());
            return;
        }
        merchandiserFromAPI = response.body();
        displayGeolocation();
        fetchAllLocationMerchandisers();
    }

    private void onMerchandiserFetchFailure(Throwable t) {
        String errorMessage = "Error while synchronizing merchandiser(s) geolocation: " + t.getMessage();
        Utils.logExceptionTraceAndMessage(t);
        t.printStackTrace();
        showProgress(false);
        displayErrorMessage(errorMessage);
    }

    /**
     * The catch also covers a null result from the repository lookup in displayDefaultGeolocation,
     * not only a destroyed view.
     */
    private void displayGeolocation() {
        try {
            if (geoLocationNotSet()) {
                displayDefaultGeolocation();
            } else {
                displayNonDefaultGeolocation();
            }
        } catch (NullPointerException e) {
            LogWrapper.logDebug("Tried to display geolocation from api, but view or merchandiser was set to null");
        }
    }

    /**
     * With no stored coordinates ("0,0" from the API), the repository's location record is used
     * instead; if that is null too, only the label is shown with no point.
     */
    private void displayDefaultGeolocation() {
        MerchandiserLocation merchandiserLocation = merchandiserRepository.queryByGuid(merchandiserGuid)
                .getLocation();
        if (merchandiserLocation == null) {
            view.displayMainGeolocation("Merchandiser located\nat Delivery Address");
        } else {
            view.displayMainGeolocation(merchandiserLocation.getLongitude(), merchandiserLocation.getLatitude(),
                    "Merchandiser located\nat Delivery Address", getDescription());
        }
    }

    private void displayNonDefaultGeolocation() {
        view.displayMainGeolocation(merchandiserFromAPI.getLongitude(), merchandiserFromAPI.getLatitude(),
                merchandiserFromAPI.getGeolocationDescription(), getDescription());
    }

    private void fetchAllLocationMerchandisers() {
        // A failure here reuses the main fetch's failure handler, so it shows the same
        // synchronizing error text.
        apiController.getMerchandisersForLocation(locationGuid).enqueue(new Callback<List<Merchandiser>>() {
            @Override
            public void onResponse(Call<List<Merchandiser>> call, Response<List<Merchandiser>> response) {
                onFetchedMerchandisersForLocation(response);
            }

            @Override
            public void onFailure(Call<List<Merchandiser>> call, Throwable t) {
                onMerchandiserFetchFailure(t);
            }
        });
    }

    /**
     * Side markers are cleared before the new list is drawn, so a repeated sync replaces the old
     * markers rather than adding to them.
     */
    private void onFetchedMerchandisersForLocation(Response<List<Merchandiser>> response) {
        if (!response.isSuccessful()) {
            showProgress(false);
            displayErrorMessage("Error while synchronizing merchandiser(s) geolocation: " + response.code());
            return;
        }
        List<Merchandiser> merchandisers = merchandisersForLocationWithoutMain(response.body());
        showProgress(false);
        removeSideMerchandiserViews();
        displaySideMerchandisers(merchandisers);
    }

    private void removeSideMerchandiserViews() {
        try {
            view.cleanSideMerchandiserGeolocations();
        } catch (NullPointerException e) {
            LogWrapper.logDebug("Tried to remove side merchandisers, but view was set to null");
        }
    }

    /**
     * The catch wraps the whole loop, so the first exception ends drawing for every remaining
     * merchandiser.
     */
    private void displaySideMerchandisers(List<Merchandiser> merchandisers) {
        try {
            for (Merchandiser applicableMerchandiser : merchandisers) {
                if (geolocationNotSet(applicableMerchandiser)) {
                    displayDefaultSideGeolocation(applicableMerchandiser);
                } else {
                    displayNonDefaultSideGeolocation(applicableMerchandiser);
                }
            }
        } catch (NullPointerException e) {
            LogWrapper.logDebug("Tried to display side merchandisers, but view was set to null");
        }
    }

    private void displayNonDefaultSideGeolocation(Merchandiser merchandiser) {
        view.displaySideMerchandiserGeolocation(merchandiser.getLongitude(), merchandiser.getLatitude(),
                getDescription(merchandiser));
    }

    /**
     * Unlike the main marker, a side merchandiser with neither API coordinates nor a stored
     * location is not drawn at all.
     */
    private void displayDefaultSideGeolocation(Merchandiser applicableMerchandiser) {
        MerchandiserLocation merchandiserLocation = merchandiserRepository.queryByGuid(applicableMerchandiser
                .getMerchandiserGuid()).getLocation();
        if (merchandiserLocation != null) {
            view.displaySideMerchandiserGeolocation(merchandiserLocation.getLongitude(), merchandiserLocation.getLatitude(),
                    getDescription(applicableMerchandiser));
        }
    }

    private boolean geoLocationNotSet() {
        return geolocationNotSet(merchandiserFromAPI);
    }

    /**
     * A position counts as unset only when both values are exactly 0; a point on the equator or
     * prime meridian alone still counts as set.
     */
    private boolean geolocationNotSet(Merchandiser merchandiser) {
        return merchandiser.getLongitude() == 0 && merchandiser.getLatitude() == 0;
    }

    private String getDescription() {
        return getDescription(merchandiserFromAPI);
    }

    /**
     * For model "X" and asset number 7 this gives "Model: X #7".
     */
    private String getDescription(Merchandiser merchandiser) {
        return "Model: " + merchandiser.getModel() + " #" + merchandiser.getAssetNumber();
    }

    /**
     * Drops the screen's own merchandiser by guid so it is not drawn twice; the order of the rest
     * is kept.
     */
    private List<Merchandiser> merchandisersForLocationWithoutMain(List<Merchandiser> merchandisers) {
        List<Merchandiser> merchandisersWithoutMain = new ArrayList<>();
        for (Merchandiser merchandiser : merchandisers) {
            if (!merchandiser.getMerchandiserGuid().equals(merchandiserGuid)) {
                merchandisersWithoutMain.add(merchandiser);
            }
        }
        return merchandisersWithoutMain;
    }

    private void displayErrorMessage(String errorMessage) {
        displayMessage("Error", errorMessage);
    }

    private void displayMessage(String title, String message) {
        try {
            view.showMessage(title, message);
        } catch (NullPointerException e) {
            LogWrapper.logDebug("Tried to display error message, but view was set to null: " + message);
        }
    }

    @Override
    public void onViewDestroyed() {
        view = null;
    }

    /**
     * The change test runs before the stored coordinates are overwritten, since it compares
     * against them. On the first fix the stored values are still 0.0, so any fix away from 0.0000
     * counts as changed and is drawn.
     */
    @Override
    public void onLocationChanged(double longitude, double latitude) {
        boolean driverPositionChanged = driverPositionChanged(longitude, latitude);
        this.userLongitude = longitude;
        this.userLatitude = latitude;
        informGeolocationLocationChangedOnce();
        if (driverPositionChanged) {
            displayDriverPosition();
        }
    }

    // Positions are compared after truncating to four decimal places.
    private boolean driverPositionChanged(double longitude, double latitude) {
        // RoundingMode.DOWN truncates toward zero, so 12.34561 and 12.34569 both become 12.3456
        // and count as unchanged, while -1.23456 becomes -1.2345.
        BigDecimal newLongitude = new BigDecimal(longitude).setScale(4, RoundingMode.DOWN);
        BigDecimal newLatitude = new BigDecimal(latitude).setScale(4, RoundingMode.DOWN);
        BigDecimal oldLongitude = new BigDecimal(userLongitude).setScale(4, RoundingMode.DOWN);
        BigDecimal oldLatitude = new BigDecimal(userLatitude).setScale(4, RoundingMode.DOWN);
        return !oldLongitude.equals(newLongitude) || !oldLatitude.equals(newLatitude);
    }

    /**
     * The flag is set only after the view call returns, so a fix that arrives after the view is
     * gone leaves it false and the next fix tries again; setupGPSTimeout reads the same flag.
     */
    private void informGeolocationLocationChangedOnce() {
        if (!geolocationCalculatedAlready) {
            try {
                view.informUserGeolocationChanged(userLongitude, userLatitude);
                geolocationCalculatedAlready = true;
            } catch (NullPointerException e) {
                LogWrapper.logDebug("Tried to inform geolocation changed, but view was set to null already");
            }
        }
    }

    private void displayDriverPosition() {
        try {
            view.displayDriverPosition(userLongitude, userLatitude);
        } catch (NullPointerException e) {
            LogWrapper.logDebug("Tried to display driver position, but view was already set to null");
        }
    }

    private void showProgress(boolean showProgress) {
        try {
            view.showProgress(showProgress);
        } catch (NullPointerException e) {
            LogWrapper.logDebug("Tried to set progress visibility to " + showProgress + " but view was null");
        }
    }

    @Override
    public double getUserLongitude() {
        return userLongitude;
    }

    @Override
    public double getUserLatitude() {
        return userLatitude;
    }

    @Override
    public String getGeolocationDescription() {
        // Before the first successful fetch, or after a failed one, merchandiserFromAPI is null
        // and the default text is returned.
        return merchandiserFromAPI != null ? merchandiserFromAPI.getGeolocationDescription() :
                Merchandiser.getDefaultGeolocationDescription();
    }

    @Override
    public void setupGPSTimeout() {
        // new Handler() is bound to the looper of the thread that built the presenter, so the
        // check runs there 15000 ms after this call. The message is shown only if no fix has
        // reached the view by then.
        handler.postDelayed(() -> {
            if (!geolocationCalculatedAlready)
                displayMessage("Information", "Unable to geolocate the asset, please try again by restarting this module");
        }, TimeUnit.SECONDS.toMillis(15));
    }

    @Override
    public void subscribe() {}

    @Override
    public void unsubscribe() {}
}
