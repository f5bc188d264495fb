/*
 * Drives the task screen. onViewReady resolves the location by guid and hands the injected task
 * results to the view, and SyncStatusEvent posts on EventBus push the same results again once a
 * sync completes. addNewTask saves a task locally and then tries to create it on the server; on
 * success the local record is replaced by one under the server's guid. onViewReady must run before
 * addNewTask, which reads the stored location.
 */
package com.dorbetix.android.ui.main.customer.tasks;

import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaskStatusRepository;
import com.dorbetix.android.data.repository.TaskTemplateRepository;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to user actions from the Task screen ({@link TasksFragment}), retrieves the data and
 * updates the UI.
 */
public class TasksPresenter implements TasksContract.Presenter {

    private static final String LOG_TAG = TasksPresenter.class.getSimpleName();
    private final TasksContract.View view;
    /**
     * Set by onViewReady and read by addNewTask to stamp each new task with its location guid.
     */
    private Location location;
    @Inject
    DorbeTixApp appContext;
    @Inject
    SessionManager.UserSession userSession;
    /**
     * Named binding for a Realm result set; the same object is given to the view on load and after
     * each completed sync.
     */
    @Inject
    @Named("ALL_TASKS")
    RealmResults<Task> allTasks;
    @Inject
    TaskRepository taskRepository;
    @Inject
    TaskStatusRepository taskStatusRepository;
    @Inject
    DorbeTixAPI apiController;
    @Inject
    SessionManager sessionManager;
    @Inject
    TaskTemplateRepository taskTemplateRepository;
    @Inject
    LocationRepository locationRepository;

    public TasksPresenter(TasksContract.View view,
                          CustomerSubComponent component) {
        // Fails fast with NullPointerException on a null view; injection follows, so all fields
        // are set when the constructor returns.
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    @Override
    public void subscribe() {
        // Registration lets onMessageEvent receive SyncStatusEvent posts; EventBus throws if the
        // same object is registered twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewReady(String locationGuid) {
        LogWrapper.logDebug(LOG_TAG, "Loading tasks");
        location = locationRepository.loadLocationByGuid(locationGuid);
        view.updateTaskData(allTasks);
    }

    @Override
    public OrderedRealmCollection<TaskTemplate> loadTaskTemplates() {
        return taskTemplateRepository.loadAllTaskTemplates();
    }

    @Override
    public void addNewTask(String description) {
        // TextUtils.isEmpty treats null and empty text alike, so either shows a warning and stores
        // nothing; whitespace-only text passes.
        if (TextUtils.isEmpty(description)) {
            LogWrapper.logDebug(LOG_TAG, "Task is not valid, description is empty");
            view.showError(R.string.message_string_title_warning, R.string.error_empty_task);
            return;
        }
        LogWrapper.logDebug(LOG_TAG, "Adding new task with description: " + description);
        Task task = new Task();
        // A random client guid lets the task be saved and found locally before the server assigns
        // its own.
        task.setTaskGuid(UUID.randomUUID().toString());
        task.setLocationGuid(location.realmGet$locationGuid());
        task.setCreatedByGuid(userSession.getDriverGuid());
        task.setCreated(new Date());
        task.setDescription(description);
        // Saved before the network call, so the task is kept even offline; the server callback
        // later looks it up by this guid.
        taskRepository.addOrUpdate(task);
        tryCreateTaskOnServer(task);
    }

    /**
     * Tries to create a new task on the server: on success the local copy is replaced by one carrying
     * the guid returned by the server, otherwise the task is kept only locally.
     *
     * @param createdTask The task to be created on server
     */
    private void tryCreateTaskOnServer(Task createdTask) {
        // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks on
        // the main thread, and addNewTask returns before either one fires.
        apiController.createTaskAtLocation(createdTask.getLocationGuid(), createdTask)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            String taskGuid = createdTask.getTaskGuid();
                            // The status and task stored under the client guid are removed first,
                            // because the guid is about to change and those records could no
                            // longer be found by it.
                            taskStatusRepository.remove(taskStatusRepository.loadByTaskGuid(taskGuid));
                            taskRepository.remove(taskRepository.loadTaskByGuid(taskGuid));
                            createdTask.setSynced(true);
                            createdTask.getTaskStatus().setViewStatusSynced(true);
                            createdTask.getTaskStatus().setCompleteStatusSynced(true);
                            // The response body becomes the task's guid, and the record added back
                            // is stored under it.
                            createdTask.setTaskGuid(response.body());
                            taskRepository.addOrUpdate(createdTask);
                        } else {
                            // A non-successful reply leaves the task exactly as addNewTask saved
                            // it.
                            LogWrapper.logDebug(LOG_TAG, "Can not sync a new task. Working OFFLINE.");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogWrapper.logDebug(LOG_TAG, "Can not sync a new task. Working OFFLINE.");
                    }
                });
    }

    /**
     * Event to update UI
     *
     * @param event Status Sync information
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncStatusEvent event) {
        LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);
        // Only COMPLETE refreshes the view; PROGRESS and ERROR do nothing, and any other status is
        // just logged.
        switch (event.mStatus) {
            case PROGRESS:
                break;
            case COMPLETE:
                view.updateTaskData(allTasks);
                break;
            case ERROR:
                break;
            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
        }
    }
}
