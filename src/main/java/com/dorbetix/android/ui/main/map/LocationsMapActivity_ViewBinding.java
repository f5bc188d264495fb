/*
 * Finds the map progress view in the activity's layout and stores it in the activity's progress
 * field, then clears that field on unbind. The one-argument constructor searches the activity's
 * window decor view, and the lookup fails if no view with that id exists.
 */
package com.dorbetix.android.ui.main.map;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class LocationsMapActivity_ViewBinding implements Unbinder {
	private LocationsMapActivity target;

	@UiThread
	public LocationsMapActivity_ViewBinding(LocationsMapActivity target) {
		// Uses the whole window as the search root, so it must run after setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LocationsMapActivity_ViewBinding(LocationsMapActivity target,
	                                        View source) {
		this.target = target;

		target.progress = Utils.findRequiredViewAsType(source, R.id.map_progress,
				"field 'progress'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LocationsMapActivity target = this.target;
		// target is cleared on the first unbind, so a second unbind throws instead of clearing
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progress = null;
	}
}
