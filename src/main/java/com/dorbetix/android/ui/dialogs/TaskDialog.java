/*
 * Shows one task in a dialog for the location named by the injected location guid, and lets a
 * driver mark it as read or completed. onCreate injects dependencies, then loads the task by the
 * guid from the arguments, and loads the location. onCreateView binds the views and runs
 * setupView, which sets the button icons, chooses which buttons show for the session and task
 * state, then fills in the texts. A confirmed action gives a detached copy of the task to the
 * repository, then tryUpdateTaskStatusOnServer sends the status; a successful response sets the
 * matching synced flag and saves the copy again.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDialog extends BaseDialogFragment {

    /**
     * Location whose name is shown; it comes from injection, not from the dialog's arguments.
     */
    @Inject
    @Named("LOCATION_GUID")
    String locationGuid;

    @Inject
    SessionManager.UserSession currentSession;

    @Inject
    TaskRepository taskRepository;

    @Inject
    LocationRepository locationRepository;

    @Inject
    DriverRepository driverRepository;

    @Inject
    Realm realm;

    @Inject
    DorbeTixAPI apiController;

    @Inject
    SessionManager sessionManager;

    @Inject
    CompanySettingsManager companySettingsManager;

    @Inject
    Driver loggedDriver;

    @BindView(R.id.tv_location_name)
    TextView locationName;

    @BindView(R.id.tv_created_by)
    TextView createdBy;

    @BindView(R.id.tv_created_date)
    TextView createdDate;

    @BindView(R.id.tv_completed_by)
    TextView completedBy;

    @BindView(R.id.tv_completed_date)
    TextView completedDate;

    @BindView(R.id.tv_task_description)
    TextView taskDescription;

    @BindView(R.id.ibtn_one)
    ImageButton completeBtn;

    @BindView(R.id.ibtn_two)
    ImageButton cancelBtn;

    @BindView(R.id.ibtn_three)
    ImageButton readBtn;

    /**
     * Read back from the arguments in onCreate, where task and location are also loaded; every
     * later method works on those two fields.
     */
    private String taskGuid;

    private Task task;
    private Location location;

    private CustomerSubComponent component;

    public TaskDialog() {
    }

    /**
     * Only the task guid goes into the arguments Bundle, so the task is loaded from the repository
     * each time the fragment is created, including when the system recreates it with the same
     * arguments.
     */
    public static TaskDialog newInstance(Task task) {
        Bundle args = new Bundle();
        args.putString("KEY_OBJECT_ID", task.getTaskGuid());

        TaskDialog dialog = new TaskDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: taskRepository, locationRepository and locationGuid stay null
        // until it runs.
        daggerInjection();

        taskGuid = getArguments().getString("KEY_OBJECT_ID");

        // Every later method dereferences task, so the guid must name a task the repository can
        // load.
        task = taskRepository.loadTaskByGuid(taskGuid);
        // A null location is allowed; setupContent then shows "Unknown" as the name.
        location = locationRepository.loadLocationByGuid(locationGuid);
    }

    private void daggerInjection() {
        component = getComponent(CustomerSubComponent.class);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.d_task, container, false);
        // Binding must precede setupView, because the view fields stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this, root);

        setupView();

        return root;
    }

    private void setupView() {
        // setupButtons hides cancel before resolveState may show it again; with the two calls
        // swapped, cancel would end up hidden in every state.
        setupButtons();
        resolveState();
        setupContent();
    }

    private void setupContent() {
        String locationName = "Unknown";

        if (location != null) {
            locationName = location.getName();
        }

        this.locationName.setText(locationName);

        // Each driver name falls back to "Unknown" when loadDriverByGuid returns null.
        Driver creatorDriver = driverRepository.loadDriverByGuid(task.getCreatedByGuid());
        String createdByName = "Unknown";

        if (creatorDriver != null) {
            createdByName = creatorDriver.getFirstNameLastName();
        }

        this.createdBy.setText(String.format(getString(R.string.created_by_f), createdByName));
        // Dates use the DATE pattern for the company's culture setting, so the same date can print
        // differently depending on that setting.
        createdDate.setText(String.format(getString(R.string.created_on_f),
                ParseDate.dateToStringDate(task.getCreated(), ParseDate.getCulturePattern(ParseDate.DatePattern.DATE,
                        companySettingsManager.getCulture()))));

        taskDescription.setText(task.getDescription());

        // Completion rows appear only for completed tasks; otherwise both views are set to GONE,
        // which removes them from the layout instead of leaving them blank.
        if (task.getTaskStatus().isCompleted()) {
            completedDate.setText(String.format(getString(R.string.completed_on_f),
                    ParseDate.dateToStringDate(task.getTaskStatus().getCompletionDate(), ParseDate.getCulturePattern(ParseDate.DatePattern.DATE,
                            companySettingsManager.getCulture()))));

            Driver completedDriver = driverRepository.loadDriverByGuid(task.getTaskStatus().getCompletedByGuid());

            String completedByName = "Unknown";

            if (completedDriver != null) {
                completedByName = completedDriver.getFirstNameLastName();
            }

            completedBy.setText(String.format(getString(R.string.completed_by_f), completedByName));
        } else {
            completedBy.setVisibility(View.GONE);
            completedDate.setVisibility(View.GONE);
        }
    }

    private void setupButtons() {
        // Cancel gets its icon but starts hidden, and resolveState decides whether it shows; the
        // complete and read buttons keep the layout's visibility here.
        cancelBtn.setImageResource(R.drawable.ic_end);
        cancelBtn.setVisibility(View.GONE);

        completeBtn.setImageResource(R.drawable.ic_preferences);

        readBtn.setBackgroundResource(R.drawable.green_button);
        readBtn.setImageResource(R.drawable.ic_no_back_to_customer);
    }

    /**
     * Three outcomes: a guest sees only cancel; any other session with a completed task also sees
     * only cancel; any other session with an open task keeps complete and read and has cancel
     * hidden.
     */
    private void resolveState() {
        if (currentSession.getSessionType() == SessionManager.SessionType.GUEST) {
            cancelBtn.setVisibility(View.VISIBLE);
            completeBtn.setVisibility(View.GONE);
            readBtn.setVisibility(View.GONE);
        } else {
            if (task.getTaskStatus().isCompleted()) {
                cancelBtn.setVisibility(View.VISIBLE);
                completeBtn.setVisibility(View.GONE);
                readBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only for a driver session on a task not yet completed; in every case dismiss runs right
     * after the confirmation is shown or skipped.
     */
    @OnClick(R.id.ibtn_one) // complete
    void handleCompleteBtn(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handle complete task button");

        if (currentSession.getSessionType() == SessionManager.SessionType.DRIVER) {
            if (!task.getTaskStatus().isCompleted()) {
                showConfirmation(R.string.message_string_title_warning, R.string.message_string_task_confirm_completed, new DialogCallback() {
                    @Override
                    public void positiveOnClick() {
                        // copyFromRealm returns an unmanaged copy, so its status can be changed
                        // outside a Realm write transaction; the repository receives the change
                        // before the server call, whatever the response turns out to be.
                        Task updatedTask = realm.copyFromRealm(task);
                        updatedTask.getTaskStatus().setCompletionDate(new Date());
                        updatedTask.getTaskStatus().setCompletedByGuid(currentSession.getDriverGuid());

                        taskRepository.addOrUpdate(updatedTask);
                        tryUpdateTaskStatusOnServer(updatedTask, true);
                    }

                    @Override
                    public void negativeOnClick() {

                    }

                    @Override
                    public void neutralOnClick() {

                    }
                });
            }
        }

        dismiss();
    }

    @OnClick(R.id.ibtn_two) // cancel
    void handleCancelBtn(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handle cancel task button");
        // Cancel only closes the dialog and changes no task state.
        dismiss();
    }

    @OnClick(R.id.ibtn_three) // read
    void handleReadBtn(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handle read task button");

        // For a driver, an open task that has not been viewed asks for confirmation; a task
        // already viewed or completed gets an information message instead. Other session types
        // only dismiss.
        if (currentSession.getSessionType() == SessionManager.SessionType.DRIVER) {
            if (!task.getTaskStatus().isViewed() && !task.getTaskStatus().isCompleted()) {
                showConfirmation(R.string.message_string_title_warning, R.string.message_string_task_confirm_viewed, new DialogCallback() {
                    @Override
                    public void positiveOnClick() {
                        // Same steps as completion, except that the viewed fields are set and
                        // false is passed, so the server call and the later synced flag concern
                        // the view status.
                        Task updatedTask = realm.copyFromRealm(task);
                        updatedTask.getTaskStatus().setViewedDate(new Date());
                        updatedTask.getTaskStatus().setViewedByGuid(currentSession.getDriverGuid());

                        taskRepository.addOrUpdate(updatedTask);
                        tryUpdateTaskStatusOnServer(updatedTask, false);
                    }

                    @Override
                    public void negativeOnClick() {

                    }

                    @Override
                    public void neutralOnClick() {

                    }
                });
            } else {
                showMessage(R.string.message_string_title_warning, R.string.message_string_task_message_viewed);
            }
        }

        dismiss();
    }

    /**
     * completionSync decides both what the API call is told and which flag is set on success: true
     * sets completeStatusSynced, false sets viewStatusSynced. The request runs asynchronously
     * through Retrofit's enqueue.
     */
    public void tryUpdateTaskStatusOnServer(final Task changedTask, final boolean completionSync) {
        apiController.updateTaskStatus(changedTask.getTaskGuid(), changedTask.getTaskStatus(), completionSync)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            // update changed task status
                            if (completionSync) {
                                changedTask.getTaskStatus().setCompleteStatusSynced(true);
                            } else {
                                changedTask.getTaskStatus().setViewStatusSynced(true);
                            }

                            // Saves the copy again so the repository holds the synced flag; a
                            // non-successful response or a failed call only logs and leaves the
                            // flag unchanged.
                            taskRepository.addOrUpdate(changedTask);
                        } else {
                            LogWrapper.logDebug(LOG_TAG, "Can not sync task status. Working OFFLINE.");
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // can not sync: only log it
                        LogWrapper.logDebug(LOG_TAG, "Can not sync task status. Working OFFLINE.");
                    }
                });
    }

    private void showConfirmation(int title, int message, DialogCallback callback) {
        // The boolean passed here and to setIcons is true for a confirmation and false in
        // showMessage, and only a confirmation gets a callback.
        MessageDialog dialog = MessageDialog.newInstance(getString(title), getString(message), true);
        dialog.setIcons(true);
        dialog.setCallback(callback);

        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    private void showMessage(int title, int message) {
        // No callback is set, so this dialog only informs the user.
        MessageDialog dialog = MessageDialog.newInstance(getString(title), getString(message), false);
        dialog.setIcons(false);

        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }
}
