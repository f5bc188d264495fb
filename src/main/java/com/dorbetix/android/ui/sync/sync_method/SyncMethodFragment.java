/*
 * Shows the sync-method screen, lets the user choose either an rb-data sync or a full sync, and
 * mails a database copy plus zipped logs for diagnostics. onCreate injects dependencies and builds
 * the presenter. After the layout is inflated and bound, onViewCreated asks the presenter for
 * delivery counts and the last sync time, which come back through the update callbacks. The two
 * checkboxes are kept mutually exclusive, and the next button routes by the checked one. The dump
 * button passes a cache directory to the presenter, which calls back into sendMailWith with the
 * files to attach.
 */
package com.dorbetix.android.ui.sync.sync_method;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsFragment;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SyncMethodFragment extends BaseFragment implements SyncMethodContract.View {
    public static SyncMethodFragment newInstance() {
        return new SyncMethodFragment();
    }

    /**
     * Filled by component.inject in onCreate. It is package-private so the members injector in
     * this package can assign it, and it supplies the culture used to format the last sync time.
     */
    @Inject
    CompanySettingsManager companySettingsManager;
    private LoggedInComponent component;

    @BindView(R.id.ibtn_left)
    ImageButton cancelBtn;
    @BindView(R.id.ibtn_right)
    ImageButton confirmBtn;
    @BindView(R.id.tv_sync_deliveries_value)
    TextView syncDeliveries;
    @BindView(R.id.tv_sync_time_value)
    TextView syncDate;
    @BindView(R.id.cb_sync_rb_data)
    CheckBox syncRbDataCheckBox;
    @BindView(R.id.cb_full_sync)
    CheckBox syncFullCheckBox;

    private SyncMethodContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is created, because the presenter constructor injects
        // itself from component, which stays null until this call.
        daggerInjection();
        setPresenter(new SyncMethodPresenter(this, component));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.f_sync_method, container, false);
        // Binding has to come before setupButtons and before onViewCreated triggers the presenter,
        // because both write to the bound views.
        ButterKnife.bind(this, rootView);

        setupButtons();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter answers at once through updateDeliveriesSynchronize and
        // updateLastSyncTime, so the TextViews must already be bound at this point.
        presenter.loadDeliveriesSynchronize();
        presenter.loadLastSyncTime();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(SyncMethodContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateDeliveriesSynchronize(int made, int sync) {
        LogWrapper.logDebug(LOG_TAG, String.format("Handle deliveries info: %d made and %d sent", made, sync));
        syncDeliveries.setText(String.format("%d/%d", made, sync));
    }

    @Override
    public void updateLastSyncTime(Date date) {
        // A null date shows ??? instead of a formatted date; otherwise the date-and-time pattern
        // for the company culture is applied.
        if (date != null) {
            syncDate.setText(ParseDate.dateToStringDate(date, ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME, companySettingsManager.getCulture())));
        } else {
            syncDate.setText("???");
        }
    }

    @Override
    public void showShortMessage(final String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendMailWith(String subject, String mailAddress, String body, List<File> attachFiles) {
        // Several attachments need ACTION_SEND_MULTIPLE with a list of stream URIs. One or zero
        // files use ACTION_SEND, and with zero files no stream extra is added.
        Intent sendIntent = new Intent(attachFiles.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);

        sendIntent.setType("vnd.android.cursor.dir/email");

        String to[] = {mailAddress};
        // Lets the app picked in the chooser read the FileProvider content URIs attached below.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // EXTRA_EMAIL expects a String array, hence the one-element array.
        sendIntent.putExtra(Intent.EXTRA_EMAIL, to);

        putFilesExtra(attachFiles, sendIntent);

        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        startActivity(Intent.createChooser(sendIntent, ("Send email...")));
    }

    /**
     * Must agree with the action chosen in sendMailWith: a list extra for more than one file, a
     * single Uri for exactly one, and nothing for an empty list.
     */
    private void putFilesExtra(List<File> attachFiles, Intent sendIntent) {
        if (attachFiles.size() > 1) {
            putMultipleFiles(attachFiles, sendIntent);
        } else if (attachFiles.size() == 1) {
            putOneFile(attachFiles, sendIntent);
        }
    }

    private void putMultipleFiles(List<File> attachFiles, Intent sendIntent) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File attachedFile : attachFiles) {
            // The authority is the package name plus .fileprovider and must match the FileProvider
            // declared for the app. Each file must lie under a path that provider shares, or
            // getUriForFile throws.
            Uri path = FileProvider.getUriForFile(activity, requireContext().getPackageName() + ".fileprovider", attachedFile);
            uris.add(path);
        }
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
    }

    private void putOneFile(List<File> attachFiles, Intent sendIntent) {
        // Only the first element is read; this method is reached only when the list holds exactly
        // one file.
        Uri path = FileProvider.getUriForFile(activity, requireContext().getPackageName() + ".fileprovider", attachFiles.get(0));
        sendIntent.putExtra(Intent.EXTRA_STREAM, path);
    }

    private void showError(int titleId, int stringId) {
        MessageDialog.newInstance(getString(titleId), getString(stringId), false).show(getFragmentManager(), MessageDialog.class.getName());
    }

    private void daggerInjection() {
        component = getComponent(LoggedInComponent.class);
        component.inject(this);
    }

    private void setupButtons() {
        cancelBtn.setImageResource(R.drawable.ic_end);
        confirmBtn.setBackgroundResource(R.drawable.green_button);
        confirmBtn.setImageResource(R.drawable.ic_no_back_to_customer);
    }

    @OnClick(R.id.ibtn_left)
    void handleCancelButton(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle cancel button");
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.ibtn_right)
    void handleNextButton(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle next button");
        // Equal states cover both "neither box checked" and "both boxes checked", so exactly one
        // sync type must be chosen before the screen moves on.
        if (syncFullCheckBox.isChecked() == syncRbDataCheckBox.isChecked()){
            showError(R.string.error_event, R.string.message_string_sync_type_no_select);
        } else {
            if (syncFullCheckBox.isChecked()) {
                // A full sync starts the authorization screen as a new activity. Otherwise the
                // sync options fragment is opened inside the current activity.
                Intent intent = new Intent(activity, AuthorizationActivity.class);
                ContextCompat.startActivity(activity, intent, null);
            } else {
                activity.openFragment(SyncOptionsFragment.newInstance(), true);
            }
        }
    }

    @OnCheckedChanged(R.id.cb_sync_rb_data)
    void handleSyncRbDataCheckbox(boolean checked) {
        LogWrapper.logDebug(LOG_TAG, "Handling sync_rb_data change checkbox state: "+checked);
        // Only a check acts here: it clears the other box, whose own handler then fires with false
        // and does nothing, so no loop arises. Unchecking leaves both boxes clear, which
        // handleNextButton rejects.
        if (checked){
            syncRbDataCheckBox.setChecked(true);
            syncFullCheckBox.setChecked(false);
        }
    }

    @OnCheckedChanged(R.id.cb_full_sync)
    void handleSyncFullCheckbox(boolean checked) {
        LogWrapper.logDebug(LOG_TAG, "Handling sync_full change checkbox state: "+checked);
        // Mirrors handleSyncRbDataCheckbox: checking full sync clears the rb-data box.
        if (checked){
            syncRbDataCheckBox.setChecked(false);
            syncFullCheckBox.setChecked(true);
        }
    }

    @OnClick(R.id.dump_database_button)
    void dumpDatabaseButton(android.view.View view) {
        LogWrapper.logDebug("clicked dump database button");

        // The database copy and the mail attachments come from the app's external cache directory,
        // or from the internal one when external storage is unavailable, as the log files do.
        File cacheDir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        // The presenter copies the database, zips the logs and calls back into sendMailWith, all
        // within this call.
        presenter.sendDiagnostics(cacheDir.getPath());
    }
}
