package com.dorbetix.android.ui.main.customer.delivery_flow.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class AddProductsFragment_ViewBinding implements Unbinder {
	private AddProductsFragment target;

	private View additionalProductsView;
	private View refuseBtnView;
	private View noDeliveryBtnView;
	private View serviceCallBtnView;
	private View proccedBtnView;
	private View dropOffView;
	private View pickUpView;

	public AddProductsFragment_ViewBinding(final AddProductsFragment target, View source) {
		this.target = target;

		target.locationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'locationTitle'", TextView.class);
		target.altBtn = Utils.findRequiredViewAsType(source, R.id.ibtn_alt, "field 'altBtn'", ImageButton.class);
		target.productsList = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'productsList'", RecyclerView.class);
		View view = Utils.findRequiredView(source, R.id.tv_full_products_list, "field 'additionalProducts' and method 'handleAdditionalProducts'");
		target.additionalProducts = Utils.castView(view, R.id.tv_full_products_list, "field 'additionalProducts'", TextView.class);
		additionalProductsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleAdditionalProducts(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'refuseBtn' and method 'handleRefuseDelivery'");
		target.refuseBtn = Utils.castView(view, R.id.ibtn_one, "field 'refuseBtn'", ImageButton.class);
		refuseBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleRefuseDelivery(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'noDeliveryBtn' and method 'handleNoDelivery'");
		target.noDeliveryBtn = Utils.castView(view, R.id.ibtn_two, "field 'noDeliveryBtn'", ImageButton.class);
		noDeliveryBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleNoDelivery(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'serviceCallBtn' and method 'handleServiceCall'");
		target.serviceCallBtn = Utils.castView(view, R.id.ibtn_three, "field 'serviceCallBtn'", ImageButton.class);
		serviceCallBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleServiceCall(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ibtn_four, "field 'proccedBtn' and method 'handleCancel'");
		target.proccedBtn = Utils.castView(view, R.id.ibtn_four, "field 'proccedBtn'", ImageButton.class);
		proccedBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleCancel(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_drop_off, "field 'dropOff' and method 'handleServiceDropOff'");
		target.dropOff = Utils.castView(view, R.id.tv_drop_off, "field 'dropOff'", TextView.class);
		dropOffView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleServiceDropOff(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'pickUp' and method 'handleServicePickup'");
		target.pickUp = Utils.castView(view, R.id.tv_pickup, "field 'pickUp'", TextView.class);
		pickUpView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleServicePickup(v);
			}
		});
	}

	@Override
	public void unbind() {
		AddProductsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.locationTitle = null;
		target.altBtn = null;
		target.productsList = null;
		target.additionalProducts = null;
		target.refuseBtn = null;
		target.noDeliveryBtn = null;
		target.serviceCallBtn = null;
		target.proccedBtn = null;
		target.dropOff = null;
		target.pickUp = null;

		additionalProductsView.setOnClickListener(null);
		additionalProductsView = null;
		refuseBtnView.setOnClickListener(null);
		refuseBtnView = null;
		noDeliveryBtnView.setOnClickListener(null);
		noDeliveryBtnView = null;
		serviceCallBtnView.setOnClickListener(null);
		serviceCallBtnView = null;
		proccedBtnView.setOnClickListener(null);
		proccedBtnView = null;
		dropOffView.setOnClickListener(null);
		dropOffView = null;
		pickUpView.setOnClickListener(null);
		pickUpView = null;
	}
}
