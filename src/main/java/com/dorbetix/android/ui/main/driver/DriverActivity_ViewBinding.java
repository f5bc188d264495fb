/*
 * Looks up DriverActivity's four @BindView views by id and stores them in its fields; unbind
 * clears them again so the activity no longer refers to those views.
 */
package com.dorbetix.android.ui.main.driver;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * <BR>
 *
 * Butter Knife Unbinder implementation.
 * <br>
 * Binds the views of {@link DriverActivity} and clears them on unbind.
 */
public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  public DriverActivity_ViewBinding(DriverActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public DriverActivity_ViewBinding(DriverActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.driverText = Utils.findRequiredViewAsType(source, R.id.tv_header_driver, "field 'driverText'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverActivity target = this.target;
    // target is set to null just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.driverText = null;
  }
}
