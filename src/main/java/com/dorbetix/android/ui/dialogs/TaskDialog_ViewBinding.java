/*
 * Connects TaskDialog's layout to its fields and click handlers. The constructor looks up each
 * view by id in the inflated root, assigns the six text views and three buttons, and hooks each
 * button to its handler through a listener that filters rapid repeat clicks. unbind undoes this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class TaskDialog_ViewBinding implements Unbinder {
  private TaskDialog target;

  private View completeBtnView;

  private View cancelBtnView;

  private View readBtnView;

  /**
   * The findRequired helpers fail when an id is missing from source or the view has the wrong
   * type; the quoted text names the field in that error.
   */
  public TaskDialog_ViewBinding(final TaskDialog target, View source) {
    this.target = target;

    View view;
    target.locationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'locationName'", TextView.class);
    target.createdBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'createdBy'", TextView.class);
    target.createdDate = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'createdDate'", TextView.class);
    target.completedBy = Utils.findRequiredViewAsType(source, R.id.tv_completed_by, "field 'completedBy'", TextView.class);
    target.completedDate = Utils.findRequiredViewAsType(source, R.id.tv_completed_date, "field 'completedDate'", TextView.class);
    target.taskDescription = Utils.findRequiredViewAsType(source, R.id.tv_task_description, "field 'taskDescription'", TextView.class);
    // The button is found once as a plain View, kept for unbind, then cast for the field, so the
    // listener and the field refer to the same view.
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'completeBtn' and method 'handleCompleteBtn'");
    target.completeBtn = Utils.castView(view, R.id.ibtn_one, "field 'completeBtn'", ImageButton.class);
    completeBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before it resets, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCompleteBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'cancelBtn' and method 'handleCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.ibtn_two, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCancelBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'readBtn' and method 'handleReadBtn'");
    target.readBtn = Utils.castView(view, R.id.ibtn_three, "field 'readBtn'", ImageButton.class);
    readBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleReadBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDialog target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationName = null;
    target.createdBy = null;
    target.createdDate = null;
    target.completedBy = null;
    target.completedDate = null;
    target.taskDescription = null;
    target.completeBtn = null;
    target.cancelBtn = null;
    target.readBtn = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    readBtnView.setOnClickListener(null);
    readBtnView = null;
  }
}
