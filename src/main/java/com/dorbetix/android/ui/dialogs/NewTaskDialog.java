/*
 * Lets the user type a new task, optionally taking its text from a list of task templates, and
 * tells the caller when the save button is pressed. The caller supplies templates with
 * setTaskTemplates and a DialogCallback with setCallback before the view is built. onCreateView
 * binds the views and fills the list, and hides the list and its label when there are no
 * templates. On save, positiveOnClick runs while the views are still bound, so the caller can read
 * getTaskText at that point; both buttons then dismiss the dialog.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.repository.TaskTemplateRepository;
import com.dorbetix.android.ui.adapters.TaskTemplateAdapter;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import javax.inject.Inject;

public class NewTaskDialog extends BaseDialogFragment {

    private static final String LOG_TAG = NewTaskDialog.class.getSimpleName();

    /**
     * Read only once, in setupRecycleView, so it must be set before the view is created. As a
     * plain field it is null after the fragment is recreated, and the template list is then
     * hidden.
     */
    OrderedRealmCollection<TaskTemplate> taskTemplates;
    @BindView(R.id.et_add_task)
    EditText newTaskText;
    @BindView(R.id.ibtn_left)
    ImageButton cancelBtn;
    @BindView(R.id.ibtn_right)
    ImageButton confirmBtn;
    @BindView(R.id.rv_task_templates)
    RecyclerView taskTemplatesRecycle;
    @BindView(R.id.tv_task_templates_label)
    TextView taskTemplatesLabel;

    private DialogCallback dialogCallback;

    @Inject
    TaskTemplateRepository taskTemplateRepository;

    public static NewTaskDialog newInstance() {
        return new NewTaskDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_new_task, container, false);
        ButterKnife.bind(this, view);

        setupView();

        return view;
    }

    private void setupView() {
        cancelBtn.setImageResource(R.drawable.ic_end);
        confirmBtn.setImageResource(R.drawable.ic_save);

        setupRecycleView();
    }

    private void setupRecycleView() {
        // Null and empty take the same path: the label and the list are both gone and only the
        // text field remains.
        if (taskTemplates != null && !taskTemplates.isEmpty()) {
            TaskTemplateAdapter adapter = new TaskTemplateAdapter(taskTemplates);
            // A tap replaces whatever the user has typed with the template's description.
            adapter.setOnItemClickListener((templateTask, view) -> newTaskText.setText(templateTask.getDescription()));
            taskTemplatesRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL);
            taskTemplatesRecycle.addItemDecoration(dividerItemDecoration);

            taskTemplatesRecycle.setAdapter(adapter);
        } else {
            taskTemplatesLabel.setVisibility(View.GONE);
            taskTemplatesRecycle.setVisibility(View.GONE);
        }
    }

    public void setTaskTemplates(OrderedRealmCollection<TaskTemplate> taskTemplates) {
        this.taskTemplates = taskTemplates;
    }

    public void setCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * Reads newTaskText, so it needs the bound view; handleConfirmNote calls positiveOnClick
     * before dismiss, which is the moment to read it.
     */
    public String getTaskText() {
        return newTaskText.getText().toString();
    }

    @OnClick(R.id.ibtn_left)
    void handleCancel(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling new task button");
        // Cancel does not call dialogCallback, so the caller is not told the dialog was closed.
        dismiss();
    }

    @OnClick(R.id.ibtn_right)
    void handleConfirmNote(View view) {
        LogWrapper.logDebug(LOG_TAG, "Adding new task canceled");
        // Without a callback, the typed text is dropped when the dialog closes.
        if (dialogCallback != null) {
            dialogCallback.positiveOnClick();
        }
        dismiss();
    }
}
