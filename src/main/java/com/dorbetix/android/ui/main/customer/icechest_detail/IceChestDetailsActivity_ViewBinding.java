/*
 * Binds the four @BindView fields of IceChestDetailsActivity to views found by id and clears them
 * again on unbind. ButterKnife.bind(this) in onCreate creates this binding.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;
import com.google.android.material.tabs.TabLayout;

public class IceChestDetailsActivity_ViewBinding implements Unbinder {
  private IceChestDetailsActivity target;

  public IceChestDetailsActivity_ViewBinding(IceChestDetailsActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public IceChestDetailsActivity_ViewBinding(IceChestDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so a
    // layout change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pagerTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'pagerTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customer_pager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    IceChestDetailsActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pagerTabs = null;
    target.viewPager = null;
    target.title = null;
  }
}
