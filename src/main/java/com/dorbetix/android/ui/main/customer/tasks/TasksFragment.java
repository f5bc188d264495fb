/*
 * Hosts the task list for one location. newInstance stores the location guid in the arguments, and
 * onCreate injects dependencies and builds a TasksPresenter. onCreateView binds views and sets up
 * the list, then onViewCreated hands the guid to the presenter, which pushes task results back
 * through updateTaskData. Tapping a task opens a TaskDialog, and the new-task button (kept only
 * for driver sessions) forwards NewTaskDialog text to the presenter.
 */
package com.dorbetix.android.ui.main.customer.tasks;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.ui.adapters.TasksAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.NewTaskDialog;
import com.dorbetix.android.ui.dialogs.TaskDialog;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.RealmResults;

import javax.inject.Inject;

public class TasksFragment extends BaseFragment implements TasksContract.View {

    /**
     * Set in onCreate through setPresenter.
     */
    private TasksContract.Presenter presenter;
    @Inject
    TasksAdapter tasksAdapter;
    @Inject
    SessionManager.UserSession userSession;
    @BindView(R.id.rv_tasks_data)
    RecyclerView tasksList;
    @BindView(R.id.ibtn_new_task)
    Button newTaskButton;
    @BindView(R.id.task_progress)
    ProgressBar taskProgress;
    /**
     * Subcomponent fetched in daggerInjection; it injects this fragment and is then passed to the
     * presenter so the same component injects both.
     */
    private CustomerSubComponent component;
    /**
     * Holds the view bindings made in onCreateView; released and cleared in onDestroyView so the
     * destroyed view hierarchy is not kept.
     */
    private Unbinder unbinder;

    /**
     * Creates a TasksFragment instance
     *
     * @param locationGuid The location to get related tasks
     * @return new TasksFragment instance
     */
    public static TasksFragment newInstance(String locationGuid) {
        TasksFragment fragment = new TasksFragment();
        Bundle arguments = new Bundle();
        // This key must match the one read in onViewCreated; a null guid is stored as it is.
        arguments.putString("LOCATION_GUID", locationGuid);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: it sets component, which the presenter constructor on the next line
        // needs.
        daggerInjection();
        setPresenter(new TasksPresenter(this, component));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_tasks, container, false);
        // Binding must precede setupView, which touches the bound RecyclerView, button and
        // progress bar.
        unbinder = ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView() {
        setupRecycler();
        setupSession();
        // Multiplying by opaque white (every channel 0xFF) leaves each pixel of the spinner
        // drawable unchanged.
        taskProgress.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter is attached before the presenter delivers data;
        // requireArguments throws if no arguments were set, as when newInstance is bypassed.
        presenter.onViewReady(requireArguments().getString("LOCATION_GUID"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second onDestroyView from unbinding again, which the binding
        // would reject with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void updateTaskData(RealmResults<Task> dataset) {
        tasksAdapter.updateData(dataset);
    }

    private void daggerInjection() {
        component = getComponent(CustomerSubComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(TasksContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void setupSession() {
        // Any session type other than DRIVER hides the new-task button, so only drivers can reach
        // handleNewTaskBtn.
        if (userSession.getSessionType() != SessionManager.SessionType.DRIVER) {
            newTaskButton.setVisibility(View.GONE);
        }
    }

    private void setupRecycler() {
        tasksList.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL
        );
        tasksList.addItemDecoration(mDividerItemDecoration);
        tasksList.setAdapter(tasksAdapter);
        // Each tapped task opens a TaskDialog that cannot be dismissed by back press or an outside
        // touch.
        tasksAdapter.setOnItemClickListener((task, holder) -> {
            TaskDialog dialog = TaskDialog.newInstance(task);
            dialog.setCancelable(false);
            dialog.show(getFragmentManager(), TaskDialog.class.getName());
        });
    }

    @Override
    public void showLoadingIndicator(boolean visibility) {
        LogWrapper.logDebug(LOG_TAG, "Showing loading indicator visibility: " + visibility);
        taskProgress.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int title, int message) {
        showError(title, getString(message));
    }

    @Override
    public void showError(int title, String message) {
        MessageDialog.newInstance(getString(title), message, false)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @OnClick(R.id.ibtn_new_task)
    void handleNewTaskBtn() {
        NewTaskDialog dialog = NewTaskDialog.newInstance();
        // Templates come from the presenter's repository and are handed to the dialog before it is
        // shown.
        dialog.setTaskTemplates(presenter.loadTaskTemplates());
        dialog.setCallback(new DialogCallback() {

            @Override
            public void positiveOnClick() {
                // Only the positive button creates a task; the presenter answers empty text with a
                // warning dialog instead.
                presenter.addNewTask(dialog.getTaskText());
            }

            @Override
            public void neutralOnClick() {
                // nothing here
            }

            @Override
            public void negativeOnClick() {
                // nothing here
            }
        });
        // Shown with the activity's fragment manager under a fixed tag, whereas TaskDialog and
        // MessageDialog use getFragmentManager.
        dialog.show(activity.getSupportFragmentManager(), "PENDING_NEW_TASK_DIALOG");
    }
}
