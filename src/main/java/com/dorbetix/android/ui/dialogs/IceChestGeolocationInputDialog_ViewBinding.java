/*
 * Connects an IceChestGeolocationInputDialog to the views of its inflated layout. The constructor
 * looks up the description, longitude and latitude fields and the update button, and stores them
 * in the dialog's fields. It then attaches click handlers to the update, refresh and cancel
 * buttons, which forward to updateGeolocation, refreshGeolocation and cancel. The three clicked
 * views are kept in fields so unbind can detach their listeners later. Unbind may run only once; a
 * second call throws.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class IceChestGeolocationInputDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this is how a repeated unbind is detected.
     */
    private IceChestGeolocationInputDialog target;

    private View view7f09028d;

    private View view7f090159;

    private View view7f090050;

    public IceChestGeolocationInputDialog_ViewBinding(IceChestGeolocationInputDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent from source or the view is not of the given class, so a layout change fails at
        // bind time rather than on first use.
        target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.geolocation_description_input, "field 'descriptionInput'", EditText.class);
        target.longitudeInput = Utils.findRequiredViewAsType(source, R.id.geolocation_longitude_input, "field 'longitudeInput'", TextView.class);
        target.latitudeInput = Utils.findRequiredViewAsType(source, R.id.geolocation_latitude_input, "field 'latitudeInput'", TextView.class);
        // The update button is both a dialog field and a click source, so it is found once and
        // then cast separately.
        view = Utils.findRequiredView(source, R.id.update_geolocation_button, "field 'updateLocationButton' and method 'updateGeolocation'");
        target.updateLocationButton = Utils.castView(view, R.id.update_geolocation_button, "field 'updateLocationButton'", Button.class);
        view7f09028d = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap calls updateGeolocation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateGeolocation(v);
            }
        });
        // The refresh and cancel buttons only get handlers; no dialog field holds them.
        view = Utils.findRequiredView(source, R.id.refresh_geolocation_button, "method 'refreshGeolocation'");
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshGeolocation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_geolocation_button, "method 'cancel'");
        view7f090050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel(v);
            }
        });
    }

    @Override
    public void unbind() {
        IceChestGeolocationInputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionInput = null;
        target.longitudeInput = null;
        target.latitudeInput = null;
        target.updateLocationButton = null;

        // Clearing the listeners means the buttons no longer reach the dialog through their
        // anonymous handlers after unbinding.
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090050.setOnClickListener(null);
        view7f090050 = null;
    }
}
