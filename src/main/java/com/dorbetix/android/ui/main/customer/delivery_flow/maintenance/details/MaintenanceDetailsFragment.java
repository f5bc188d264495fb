/*
 * Shows and edits the maintenance form for one merchandiser, identified by the GUID passed to
 * newInstance. onCreate reads that GUID, injects the two list adapters, builds the presenter and
 * fills the adapters. onCreateView binds the views, and onViewCreated then asks the presenter to
 * load the location and merchandiser, which come back through updateLocation and
 * updateMerchandiser. Rotation and percent are picked from list dialogs, and the indoor/outdoor
 * choice is confirmed in a warning dialog. The contract getters read the form back, with null for
 * an unset choice; save hands off to the presenter, while cancel and erase return to the
 * maintenance list.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.adapters.SimpleStringAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MaintenanceDetailsFragment
        extends BaseFragment
        implements MaintenanceDetailsContract.View {

    /**
     * Both adapters back ListOptionsDialog pickers: onCreate fills percentAdapter with "0" to
     * "250" and rotationAdapter with the rotation_type array, and each picker's click handler
     * replaces its adapter's item listener.
     */
    @Inject SimpleStringAdapter percentAdapter;
    @Inject SimpleStringAdapter rotationAdapter;
    @BindView(R.id.ibtn_one)
    ImageButton cancelBtn;
    @BindView(R.id.ibtn_two)
    ImageButton eraseBtn;
    @BindView(R.id.ibtn_three)
    ImageButton saveBtn;
    @BindView(R.id.tv_title)
    TextView locationTitle;
    @BindView(R.id.tv_header_icechest)
    TextView iceCheastHeader;
    @BindView(R.id.rb_indoor)
    RadioButton rbIndoor;
    @BindView(R.id.rb_outdoor)
    RadioButton rbOutdoor;
    @BindView(R.id.tv_rotation_direction)
    TextView rotationDirectionBtn;
    @BindView(R.id.tv_percent)
    TextView percentBtn;
    @BindView(R.id.cb_cleaned)
    CheckBox cleanedCb;
    @BindView(R.id.cb_compressor)
    CheckBox compressorCb;
    @BindView(R.id.et_notes)
    EditText notes;

    private MaintenanceDetailsContract.Presenter presenter;
    private DeliverySubComponent component;
    /**
     * Read from the "KEY_OBJECT_ID" argument in onCreate and handed to the presenter's
     * constructor.
     */
    private String merchandiserGuid;

    /**
     * Flags to toggle indoor/outdoor button
     */
    private boolean indoorsChecked = false;
    /**
     * Together with indoorsChecked, holds the last confirmed radio state. updateMerchandiser sets
     * both flags from the display location, a positive answer in the confirmation dialog copies
     * the radios into them, and a negative answer copies them back to the radios.
     */
    private boolean outdoorsChecked = false;

    /**
     * onCreate calls getString on getArguments() with no null check, so the fragment must be
     * created here to carry the GUID bundle.
     */
    public static MaintenanceDetailsFragment newInstance(String merchandiserGuid) {
        Bundle args = new Bundle();
        args.putString("KEY_OBJECT_ID", merchandiserGuid);

        MaintenanceDetailsFragment f = new MaintenanceDetailsFragment();
        f.setArguments(args);

        return f;
    }

    // ****** LIFECYCLE ****** //
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merchandiserGuid = getArguments().getString("KEY_OBJECT_ID");

        // Must come before the next steps: component is passed to the presenter, and the adapters
        // stay null until inject runs.
        daggerInjection();

        setPresenter(new MaintenanceDetailsPresenter(this, component, merchandiserGuid));

        percentAdapter.setItems(getPercentList());
        rotationAdapter.setItems(getRotationDirectionList());
    }

    /**
     * Fetches the DeliverySubComponent through BaseFragment.getComponent and keeps it in the
     * component field for the presenter.
     */
    private void daggerInjection() {
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public void setPresenter(MaintenanceDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          @Nullable ViewGroup container,
                                          Bundle savedInstanceState) {
        android.view.View v = inflater.inflate(R.layout.f_maintenance_details, container, false);
        // Fills the @BindView fields and wires the @OnClick handlers; setupView and every later
        // view access depend on this call.
        ButterKnife.bind(this, v);

        setupView();

        return v;
    }

    //****** VIEW ******//

    private void setupView() {
        setupButtons();
    }

    private void setupButtons() {
        // Only cancel and save get icons here; eraseBtn keeps whatever image the layout gives it.
        cancelBtn.setImageResource(R.drawable.ic_end);
        saveBtn.setImageResource(R.drawable.ic_save);
    }

    //***** LIFECYCLE *****//
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // The loads start only after onCreateView has bound the views, because their results
        // arrive through updateLocation and updateMerchandiser, which write to those views.
        super.onViewCreated(view, savedInstanceState);

        // Loading location and merchandiser data
        presenter.loadLocation();
        presenter.loadMerchandiser();
    }

    // ***** CONTRACT ****** //

    @Override
    public String getSelectedLocation() {
        // Returns the in_door or out_door string for the checked radio, or null when neither is
        // checked; if both were checked, the outdoor test runs second and wins.
        String whereChest = null;

        if (rbIndoor.isChecked())
            whereChest = getString(R.string.in_door);
        if (rbOutdoor.isChecked())
            whereChest = getString(R.string.out_door);
        return whereChest;
    }

    @Override
    public String getSelectedRotation() {
        // Returns null while the label still shows the rotation_direction prompt, which erase
        // restores; otherwise the label holds an item picked from rotationAdapter.
        String rotation = null;
        if (!rotationDirectionBtn.getText().toString().equals(getString(R.string.rotation_direction)))
            rotation = rotationDirectionBtn.getText().toString();
        return rotation;
    }

    @Override
    public Integer getSelectedPercent() {
        // Parses the label text, so a picked "35" gives 35. Any text that isn't an integer makes
        // parseInt throw, the exception is swallowed, and null is returned.
        Integer percent = null;
        try {
            percent = Integer.parseInt(percentBtn.getText().toString());
        } catch (NumberFormatException nfe) {
            // no percent selected
        }
        return percent;
    }

    @Override
    public boolean isSelectedMerchandiserCleaned() {
        return cleanedCb.isChecked();
    }

    @Override
    public boolean isSelectedCondensorCleaned() {
        return compressorCb.isChecked();
    }

    @Override
    public String getSelectedComments() {
        return notes.getText().toString();
    }

    @Override
    public void updateLocation(Location location) {
        locationTitle.setText(location.getName());
    }

    @Override
    public void updateMerchandiser(Merchandiser merchandiser) {
        // must check if we are not using cached merchandiser
        Merchandiser cachedMerchandiser = presenter.getCachedMerchandiser();
        // A cached merchandiser, if the presenter holds one, takes precedence: its service fills
        // the form fields and its location supplies the display text. Otherwise the passed
        // merchandiser's location is used, but only when isAlreadyDroppedOffAndNotMaintained is
        // false. displayLocation stays "" when no source applies.
        String displayLocation = "";
        if (cachedMerchandiser != null) {
            if (cachedMerchandiser.getService() != null) {
                rotationDirectionBtn.setText(cachedMerchandiser.getService().getProductRotationDirection());
                percentBtn.setText(String.valueOf(cachedMerchandiser.getService().getPercentFull()));
                cleanedCb.setChecked(cachedMerchandiser.getService().getMerchandiserCleaned());
                compressorCb.setChecked(cachedMerchandiser.getService().getCondensorCleaned());
                notes.setText(cachedMerchandiser.getService().getComments());
            }

            if (cachedMerchandiser.getLocation() != null)
                if (cachedMerchandiser.getLocation().getDisplayLocation() != null)
                    displayLocation = cachedMerchandiser.getLocation().getDisplayLocation();
        } else {
            if (merchandiser.getLocation() != null)
                if (merchandiser.getLocation().getDisplayLocation() != null
                        && !merchandiser.isAlreadyDroppedOffAndNotMaintained())
                    displayLocation = merchandiser.getLocation().getDisplayLocation();
        }

        // The header always shows the passed merchandiser's asset number, even when the cached
        // merchandiser supplied the location text.
        iceCheastHeader.setText(String.format(getString(R.string.ice_chest_no_f),
                merchandiser.getAssetNumber(),
                displayLocation));

        // An exact match against the in_door or out_door string checks at most one radio and also
        // seeds the confirmed flags; "" or any other text leaves both radios unchecked.
        checkIndoorButton(displayLocation.equals(activity.getString(R.string.in_door)));
        checkOutdoorButton(displayLocation.equals(activity.getString(R.string.out_door)));
    }

    private void checkIndoorButton(boolean checked) {
        this.indoorsChecked = checked;
        rbIndoor.setChecked(checked);
    }

    private void checkOutdoorButton(boolean checked) {
        this.outdoorsChecked = checked;
        rbOutdoor.setChecked(checked);
    }

    @Override
    public void showErrorMessage(int title, int message) {
        // title and message are string resource ids, resolved here before the dialog is built.
        MessageDialog.newInstance(getString(title), getString(message), false)
                     .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void proceedToMaintenanceList() {
        activity.openFragment(MaintenanceListFragment.newInstance(), false);
    }


    @OnClick(R.id.tv_percent)
    void handlePercentBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling percent button");
        // Each tap builds a new dialog. The listener is reset on the shared adapter so that it
        // closes over this dialog, sets the label to the chosen item and dismisses the dialog.
        ListOptionsDialog dialog = ListOptionsDialog.newInstance(
                getString(R.string.select_percent)
        );
        dialog.setAdapter(percentAdapter);
        percentAdapter.setOnItemClickListener((item, viewHolder) -> {
            percentBtn.setText(item);
            dialog.dismiss();
        });
        dialog.show(getFragmentManager(), "PERCENT_POPUP");

    }


    @OnClick(R.id.tv_rotation_direction)
    void handleRotationBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling rotation button");
        // Follows the same pattern as the percent picker, using rotationAdapter and the
        // rotation_direction string as the dialog title.
        ListOptionsDialog dialog = ListOptionsDialog.newInstance(
                getString(R.string.rotation_direction)
        );
        dialog.setAdapter(rotationAdapter);
        rotationAdapter.setOnItemClickListener((item, viewHolder) -> {
            rotationDirectionBtn.setText(item);
            dialog.dismiss();
        });
        dialog.show(getFragmentManager(), "ROTATION_POPUP");
    }

    @OnClick(R.id.ibtn_one)
    void handleCancelBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling cancel button");
        // Leaves the presenter's cached merchandiser in place, unlike erase.
        proceedToMaintenanceList();
    }

    @OnClick(R.id.ibtn_two)
    void handleEraseBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling erase button");

        // restore initial values in ui
        rotationDirectionBtn.setText(getString(R.string.rotation_direction));
        // Restoring the rotation_direction prompt makes getSelectedRotation return null again.
        percentBtn.setText(getString(R.string.select_percent));
        cleanedCb.setChecked(false);
        compressorCb.setChecked(false);
        notes.setText("");
        // delete cached merchandiser (maintenance data)
        presenter.clearCachedMerchandiser();

        proceedToMaintenanceList();
    }

    /***
     * Indoor/outdoor radio button logic
     */
    @OnClick({R.id.rb_indoor, R.id.rb_outdoor})
    void radioOutdoorUpdate(android.view.View view) {
        // The tapped radio clears the other one, so at most one is checked while the dialog is
        // open. The flags still hold the previous confirmed state, so a negative answer can
        // restore it.
        if (view.getId() == R.id.rb_outdoor)
            rbIndoor.setChecked(false);
        if (view.getId() == R.id.rb_indoor)
            rbOutdoor.setChecked(false);

        showConfirmationMessage(new DialogCallback() {

            @Override
            public void positiveOnClick() {
                // A positive answer commits the current radio states into the flags.
                indoorsChecked = rbIndoor.isChecked();
                outdoorsChecked = rbOutdoor.isChecked();
            }

            @Override
            public void negativeOnClick() {
                // A negative answer restores the radios from the flags, which undoes the tap.
                rbIndoor.setChecked(indoorsChecked);
                rbOutdoor.setChecked(outdoorsChecked);
            }

            // A neutral answer changes neither the radios nor the flags.
            @Override
            public void neutralOnClick() {

            }
        });

    }

    private void showConfirmationMessage(DialogCallback dialogCallback) {
        MessageDialog dialog = MessageDialog.newInstance(
                getString(R.string.message_string_title_warning),
                getString(R.string.chest_location_question), true);
        dialog.setIcons(true);
        dialog.setCallback(dialogCallback);
        // With setCancelable(false), a back press or an outside tap doesn't dismiss the dialog, so
        // the reply comes through the callback.
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), MessageDialog.class.getName());
    }

    @OnClick(R.id.ibtn_three)
    void handleSaveBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling save button");
        // Saving is left to the presenter, which can read the form through the contract's
        // getSelected* and is*Cleaned methods.
        presenter.addMerchandiserService();
    }


    //****** OTHERS *****//

    public List<String> getPercentList() {
        // Steps of 5 from 0 to 250 inclusive give 51 entries: "0", "5", …, "250".
        List<String> percentList = new ArrayList<>();
        for (int i = 0; i <= 250; i = i + 5) {
            percentList.add(String.valueOf(i));
        }
        return percentList;
    }

    public List<String> getRotationDirectionList() {
        // Arrays.asList wraps the resource array in a fixed-size list.
        return Arrays.asList(getResources().getStringArray(R.array.rotation_type));
    }
}
