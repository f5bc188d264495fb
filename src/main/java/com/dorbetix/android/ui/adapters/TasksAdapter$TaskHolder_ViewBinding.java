/*
 * Binds a TaskHolder's state icon, message and date fields to views in the row, and clears them
 * again on unbind. findRequiredViewAsType throws if a view id is missing or has the wrong type.
 * unbind nulls the target on its first call, so a second call throws IllegalStateException.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

@SuppressWarnings("ALL")
public class TasksAdapter$TaskHolder_ViewBinding implements Unbinder {
  private TasksAdapter.TaskHolder target;

  public TasksAdapter$TaskHolder_ViewBinding(TasksAdapter.TaskHolder target, View source) {
    this.target = target;

    target.taskState = Utils.findRequiredViewAsType(source, R.id.iv_task_state, "field 'taskState'", ImageView.class);
    target.taskMessage = Utils.findRequiredViewAsType(source, R.id.tv_task_message, "field 'taskMessage'", TextView.class);
    target.taskDate = Utils.findRequiredViewAsType(source, R.id.tv_task_date, "field 'taskDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TasksAdapter.TaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskState = null;
    target.taskMessage = null;
    target.taskDate = null;
  }
}
