/*
 * Lists tasks from a Realm collection, one row per task with a state icon, a description and a
 * creation date. The date uses the date pattern for the company culture from
 * CompanySettingsManager. The icon and its background show the task status. The text color shows
 * whether the task and both of its status flags are synced. A row click goes to an optional
 * listener with the task and its holder.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.utils.ParseDate;

import io.realm.RealmRecyclerViewAdapter;

public class TasksAdapter extends RealmRecyclerViewAdapter<Task, TasksAdapter.TaskHolder> {

    private Context context;
    private CompanySettingsManager companySettingsManager;

    private OnItemClick<Task> listener;

    public void setOnItemClickListener(OnItemClick<Task> listener) {
        this.listener = listener;
    }

    /**
     * Starts with no data and auto-update on; the context is kept to resolve text colors.
     */
    public TasksAdapter(Context context, CompanySettingsManager companySettingsManager) {
        super(null, true);
        this.context = context;
        this.companySettingsManager = companySettingsManager;
    }

    @Override
    public TasksAdapter.TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TasksAdapter.TaskHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.i_task, parent, false));
    }

    @Override
    public void onBindViewHolder(TasksAdapter.TaskHolder holder, int position) {
        // Reads the task by the holder's adapter position rather than the position argument. The
        // click lambda captures this task, so a click reports the task shown when the row bound.
        final Task task = getItem(holder.getAdapterPosition());
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClick(task, holder);
            }
        });

        // A missing creation date sets an empty string, which also clears date text left over from
        // a recycled row.
        if (task.getCreated() != null) {
            String culture = companySettingsManager.getCulture();
            String pattern = ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, culture);
            holder.taskDate.setText(ParseDate.dateToStringDate(task.getCreated(), pattern));
        } else {
            holder.taskDate.setText("");
        }
        holder.taskMessage.setText(task.getDescription());
        // Completed is checked first, so a task that is both completed and viewed shows green with
        // the complete icon. A task that is neither gets red with the delete icon.
        if (task.getTaskStatus().isCompleted()) {
            holder.taskState.setBackgroundResource(R.color.green);
            holder.taskState.setImageResource(R.drawable.ic_complete);
        } else if (task.getTaskStatus().isViewed()) {
            holder.taskState.setBackgroundResource(R.color.orange);
            holder.taskState.setImageResource(R.drawable.ic_see);
        } else {
            holder.taskState.setBackgroundResource(R.color.red);
            holder.taskState.setImageResource(R.drawable.ic_delete);
        }

        // All three sync flags must be true for light blue text. Example: a synced task whose view
        // status is synced but whose complete status is not shows red text.
        if (task.isSynced() && task.getTaskStatus().isViewStatusSynced() && task.getTaskStatus().isCompleteStatusSynced()) {
            holder.taskMessage.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
            holder.taskDate.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
        } else {
            holder.taskMessage.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.taskDate.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
    }

    /**
     * Holds the row views; ButterKnife fills the annotated fields in the constructor, so they are
     * set before any bind.
     */
    class TaskHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_task_state)
        ImageView taskState;
        @BindView(R.id.tv_task_message)
        TextView taskMessage;
        @BindView(R.id.tv_task_date)
        TextView taskDate;

        public TaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
