/*
 * Lets the user review a location and enter a description for it. Coordinates and the starting
 * description come from the listener given to newInstance, the description is limited to 25
 * characters on edit, and save hands longitude, latitude and description back through onResult.
 * The listener lives in a final field, not in arguments, so a copy the system re-creates through
 * the no-argument constructor has none and closes itself in onCreateView. The save button's
 * enabled state is recalculated when coordinates are refreshed and on every description edit.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

public class IceChestGeolocationInputDialog extends BaseDialogFragment {

    /**
     * Used both as the length filter on the description field and as the number shown in its hint.
     */
    private static final int MAX_INPUT_CHARACTERS = 25;

    /**
     * These two hold the last values read from the listener. Zero means not yet known, both for
     * the text shown and for enabling save.
     */
    private double currentLongitude = 0;
    private double currentLatitude = 0;

    @BindView(R.id.update_geolocation_button) Button updateLocationButton;
    @BindView(R.id.geolocation_longitude_input) TextView longitudeInput;
    @BindView(R.id.geolocation_latitude_input) TextView latitudeInput;
    @BindView(R.id.geolocation_description_input) EditText descriptionInput;

    private final IceChestGeolocationListener listener;

    /**
     * The system makes a shown dialog again through this constructor after a rotation or a process
     * restore. The listener is lost then, so that copy closes at once.
     */
    public IceChestGeolocationInputDialog() {
        this(null);
    }

    private IceChestGeolocationInputDialog(IceChestGeolocationListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (listener == null) {
            // Returning null skips inflating and setupView, which would otherwise call methods on
            // the null listener.
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.d_edit_ice_chest_geolocation, container, false);
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView(){
        // The text is set before setupDescription installs the length filter, so a longer stored
        // description appears in full; the filter limits only later edits.
        descriptionInput.setText(listener.getDescription());
        setupDescription();
        setupCoordinates();
        setUpdateLocationButton();
        // The watcher is added last, so the setText above does not trigger it. Button state was
        // already set by the explicit call just before.
        setupDescriptionInput();
    }

    private void setupDescription(){
        descriptionInput.setHint(getString(R.string.geolocation_description_hint, MAX_INPUT_CHARACTERS));
        descriptionInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAX_INPUT_CHARACTERS) });
    }

    @OnClick(R.id.refresh_geolocation_button)
    void refreshGeolocation(View v){
        // Reads the listener again, so a fix that has arrived since the dialog opened replaces the
        // message and can enable save.
        setupCoordinates();
        setUpdateLocationButton();
    }


    private void setupCoordinates(){
        currentLongitude = listener.getCurrentLongitude();
        currentLatitude = listener.getCurrentLatitude();
        longitudeInput.setText(coordinateToStringOrCalculatedMessage(currentLongitude));
        latitudeInput.setText(coordinateToStringOrCalculatedMessage(currentLatitude));
    }

    private void setupDescriptionInput(){
        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setUpdateLocationButton();
            }
        });
    }

    private void setUpdateLocationButton() {
        boolean validLongitude = currentLongitude != 0;
        boolean validLatitude = currentLatitude != 0;
        // This equals validLongitude or validLatitude, so one non-zero coordinate is enough. For
        // example, longitude 0 and latitude 12.5 passes.
        boolean validLongitudeAndLatitude = !(!validLongitude && !validLatitude);
        // Whitespace only counts as empty. For example, "   " trims to length 0 and keeps save
        // disabled.
        boolean validDescription = descriptionInput.getText().toString().trim().length() > 0;
        updateLocationButton.setEnabled(validLongitudeAndLatitude && validDescription);
    }

    @OnClick(R.id.cancel_geolocation_button)
    public void cancel(View v){
        dismiss();
    }

    private String coordinateToStringOrCalculatedMessage(double coordinate) {
        // Zero shows the message text instead of a number. Other values use Double.toString, for
        // example -74.0 becomes "-74.0".
        return coordinate != 0 ? Double.toString(coordinate) :
                "Still calculating, please try to refresh, it can take a while if you are inside a building";
    }

    @OnClick(R.id.update_geolocation_button)
    void updateGeolocation(View v){
        double longitude = 0;
        double latitude = 0;
        try {
            // If the longitude text does not parse, such as the message shown for 0, latitude is
            // never parsed and both go out as 0. If only the latitude text fails, the parsed
            // longitude is kept with latitude 0.
            longitude = Double.parseDouble(longitudeInput.getText().toString());
            latitude = Double.parseDouble(latitudeInput.getText().toString());
        } catch (NumberFormatException e){
            LogWrapper.logDebug("Tried to format invalid longitude: " + longitudeInput.getText().toString() + " or latitude: " + latitudeInput.getText().toString());
        }

        String description = descriptionInput.getText().toString();

        // The description is passed as typed, untrimmed, even though validation trimmed it.
        listener.onResult(longitude, latitude, description);

        dismiss();
    }

    public static IceChestGeolocationInputDialog newInstance(IceChestGeolocationListener listener) {
        return new IceChestGeolocationInputDialog(listener);
    }

    /**
     * The dialog calls the getters while setting up and on each refresh, and calls onResult once
     * per save before dismissing.
     */
    public interface IceChestGeolocationListener{
        void onResult(double longitude, double latitude, String description);
        double getCurrentLongitude();
        double getCurrentLatitude();
        String getDescription();
    }
}
