/*
 * Binds the fragment's list, new-task button and progress bar from an inflated view and routes
 * button clicks to handleNewTaskBtn; unbind reverses all of it once.
 */
package com.dorbetix.android.ui.main.customer.tasks;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class TasksFragment_ViewBinding implements Unbinder {
  private TasksFragment target;

  /**
   * Keeps the button view so unbind can still detach its click listener after the fragment's own
   * field is nulled.
   */
  private View view2131296464;

  public TasksFragment_ViewBinding(final TasksFragment target, View source) {
    this.target = target;

    View view;
    target.tasksList = Utils.findRequiredViewAsType(source, R.id.rv_tasks_data, "field 'tasksList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_new_task, "field 'newTaskButton' and method 'handleNewTaskBtn'");
    target.newTaskButton = Utils.castView(view, R.id.ibtn_new_task, "field 'newTaskButton'", Button.class);
    view2131296464 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // new-task dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNewTaskBtn();
      }
    });
    target.taskProgress = Utils.findRequiredViewAsType(source, R.id.task_progress, "field 'taskProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TasksFragment target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tasksList = null;
    target.newTaskButton = null;
    target.taskProgress = null;

    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
