/*
 * Connects the fragment's annotated view fields and its update button's click handler to the
 * inflated layout, and undoes both on unbind. The constructor looks up each view by id and fails
 * if one is missing or of the wrong type. The button's click goes through a debouncing listener to
 * handleGeolocationButton. unbind nulls the fields and the listener so the views stop pointing at
 * the fragment.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.geolocation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class IceChestGeolocationFragment_ViewBinding implements Unbinder {

	private IceChestGeolocationFragment target;
	private View updateGeolocationButton;

	@UiThread
	public IceChestGeolocationFragment_ViewBinding(final IceChestGeolocationFragment target, View source) {
		this.target = target;
		target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
		target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.geolocation_description_input, "field 'descriptionInput'", TextView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.geolocation_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
		View view = Utils.findRequiredView(source, R.id.update_geolocation_button, "method 'handleGeolocationButton'");
		updateGeolocationButton = view;
		// The debouncing listener ignores clicks that come right after one it has already handled,
		// so a quick double tap opens one dialog.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.handleGeolocationButton(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		IceChestGeolocationFragment target = this.target;
		// The target is cleared first, so a second unbind throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.progress = null;
		target.descriptionInput = null;
		target.refreshLayout = null;
		// Removing the listener stops the button from holding the fragment after unbind.
		updateGeolocationButton.setOnClickListener(null);
		updateGeolocationButton = null;
	}
}
