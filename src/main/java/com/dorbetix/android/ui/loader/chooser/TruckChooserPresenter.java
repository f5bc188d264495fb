/*
 * Backs the chooser screen: it reads vehicles from the repository, fetches load summaries for a
 * date over the API and decides when the view may open the truck details. One date pattern, taken
 * at construction from the company culture, both formats the three spinner days and parses a
 * chosen day back, so those strings round-trip. Only the latest summary request is tracked in
 * loadItemsCall, responses that reach onResponse from an older call are ignored, and unsubscribe
 * cancels the tracked call.
 */
package com.dorbetix.android.ui.loader.chooser;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.loader.model.LoadItem;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TruckChooserPresenter implements TruckChooserContract.Presenter
{
    private static final String LOG_TAG = TruckChooserPresenter.class.getSimpleName();

    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    DorbeTixAPI apiController;
    @Inject
    CompanySettingsManager companySettingsManager;

    private final TruckChooserContract.View view;

    /**
     * Holds the most recent summary request; the callbacks compare against it by reference.
     */
    private Call<List<LoadItem>> loadItemsCall;
    private String pattern;

    TruckChooserPresenter(TruckChooserContract.View view, ActivityComponent activityComponent)
    {
        // A null view fails fast with a NullPointerException.
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        // Injection runs before the pattern lookup, which needs the injected settings manager.
        activityComponent.inject(this);
        pattern = ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture());
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe()
    {
        if (loadItemsCall != null) {
            loadItemsCall.cancel();
        }
    }

    @Override
    public OrderedRealmCollection<Vehicle> loadVehicleList() {
        return vehicleRepository.queryNonDeleted();
    }

    @Override
    public void loadNotEmptyVehiclesForDate(String startDateString)
    {
        LogWrapper.logDebug(LOG_TAG, "Trying to request API for not empty vehicles");
        view.showLoadingIndicator(true);
        // Parsed with the same pattern that formatted the spinner entries.
        Date startDate = ParseDate.stringToDate(startDateString, pattern);
        // Only the most recent call is kept, so the previous one is cancelled here and unsubscribe
        // cancels just the latest.
        if (loadItemsCall != null) {
            loadItemsCall.cancel();
        }
        loadItemsCall = apiController.getInventorySummaryForAllVehiclesOnDate(startDate);
        loadItemsCall.enqueue(new Callback<List<LoadItem>>()
        {
            @Override
            public void onResponse(Call<List<LoadItem>> call, Response<List<LoadItem>> response)
            {
                // A response for a call that has since been replaced is ignored, so an older
                // date's results cannot overwrite newer ones or hide the indicator early.
                if (call != loadItemsCall) {
                    return;
                }
                view.showLoadingIndicator(false);
                if (response.isSuccessful()) {
                    view.updateLoadedTrucks(response.body());
                } else {
                    view.showError(R.string.message_string_title_error, R.string.message_string_vehicle_load_items_error);
                }
            }

            @Override
            public void onFailure(Call<List<LoadItem>> call, Throwable t)
            {
                // The indicator is hidden only for the current call, so a cancelled older call
                // leaves the newer request's indicator showing.
                if (call == loadItemsCall) {
                    view.showLoadingIndicator(false);
                }
                LogWrapper.logError(t.getMessage());
                Utils.logExceptionTraceAndMessage(t);
                t.printStackTrace();
                // Cancellation by a newer request or by unsubscribe is only logged; any other
                // failure shows the connection error.
                if (call.isCanceled()) {
                    LogWrapper.logDebug(LOG_TAG, "Current vehicle inventory summary request has been canceled");
                } else {
                    view.showError(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
                }
            }
        });
    }

    @Override
    public void editTruckInventory()
    {
        // Loading through the button needs a picked truck; without one the truck-not-selected
        // error is shown.
        if (isValid()) {
            view.proceedToTruckDetails();
        } else {
            view.showError(R.string.message_string_title_error, R.string.loader_string_truck_not_select);
        }
    }

    @Override
    public void editTruckInventory(String vehicleGuid) {
        if (vehicleGuid != null) {
            // The vehicle is looked up by guid in the repository and passed straight to the view.
            view.proceedToTruckDetails(vehicleRepository.loadVehicleByGuid(vehicleGuid));
        } else {
            view.showError(R.string.message_string_title_error, R.string.loader_string_truck_not_select);
        }
    }

    @Override
    public String[] getFormattedThreeDays() {
        // Expects at least three dates from getThreeDays; each is formatted with the culture
        // pattern, keeping their order.
        Date[] days = TimeBase.getThreeDays();
        String[] formattedDays = new String[3];
        for (int i = 0; i < 3; i++) {
            formattedDays[i] = ParseDate.dateToStringDate(days[i], pattern);
        }
        return formattedDays;
    }

    @Override
    public String translatedDateString(String dateString, String newPattern) {
        // Converts from the presenter's own pattern, which the spinner strings use, into
        // newPattern.
        return ParseDate.translateStringDateToNewPattern(dateString, pattern, newPattern);
    }

    private boolean isValid()
    {
        return view.getSelectedVehicle() != null;
    }
}
