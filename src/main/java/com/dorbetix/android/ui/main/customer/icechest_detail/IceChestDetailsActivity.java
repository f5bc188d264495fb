/*
 * Shows the details of one merchandiser asset. A caller launches it with customer, location, route
 * and merchandiser guids and an asset number as intent extras. onCreate reads them back, builds
 * the ice-chest subcomponent from a CustomerModule, binds the views, and then sets up the toolbar,
 * a tabbed pager for the merchandiser and the asset-number title. Other code reaches the
 * subcomponent through getComponent, which builds it on demand.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.adapters.IceChestDetailsAdapter;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.material.tabs.TabLayout;

public class IceChestDetailsActivity extends BaseLoggedInActivity implements HasComponent<IceChestDetailsSubComponent> {

	public static final String LOCATION_GUID = "LOCATION_GUID";
	public static final String MERCHANDISER_GUID = "MERCHANDISER_GUID";

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.tabs)
	TabLayout pagerTabs;

	@BindView(R.id.customer_pager)
	ViewPager viewPager;

	@BindView(R.id.title)
	TextView title;

	private IceChestDetailsSubComponent component;

	private String customerGuid;
	private String locationGuid;
	private String routeGuid;
	private String merchandiserGuid;
	private String merchandiserAssetNumber;

	/**
	 * The extras use the KEY_OBJECT_ID keys, numbered in argument order. onCreate reads the same
	 * keys, so renaming a key on only one side leaves that field null.
	 */
	public static void launchMerchandiserDetails(Context context,String customerGuid, String locationGuid, String routeGuid, String merchandiserGuid, String merchandiserAssetNumber) {
		Intent intent = new Intent(context, IceChestDetailsActivity.class);
		intent.putExtra("KEY_OBJECT_ID", customerGuid);
		intent.putExtra("KEY_OBJECT_ID_2", locationGuid);
		intent.putExtra("KEY_OBJECT_ID_3", routeGuid);
		intent.putExtra("KEY_OBJECT_ID_4", merchandiserGuid);
		intent.putExtra("KEY_OBJECT_ID_5", merchandiserAssetNumber);
		LogWrapper.logDebug("Launching merchandiser details: customer: " + customerGuid + " location: " + locationGuid + " route: " + routeGuid + " merchandiser: " + merchandiserGuid
		+ " merchandiserAssetNumber: " + merchandiserAssetNumber);
		ContextCompat.startActivity(context, intent, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ice_chest_details);

		// The extras are read before daggerInjection because CustomerModule is built from the
		// customer, location and route guids.
		customerGuid = getIntent().getStringExtra("KEY_OBJECT_ID");
		locationGuid = getIntent().getStringExtra("KEY_OBJECT_ID_2");
		routeGuid = getIntent().getStringExtra("KEY_OBJECT_ID_3");
		merchandiserGuid = getIntent().getStringExtra("KEY_OBJECT_ID_4");
		merchandiserAssetNumber = getIntent().getStringExtra("KEY_OBJECT_ID_5");

		daggerInjection();

		// Binding needs setContentView to have run first, and it must come before the setup calls,
		// which all use bound views.
		ButterKnife.bind(this);

		setupToolbar();
		setupViewPager();
		setupTitle();

	}

	@Override
	public IceChestDetailsSubComponent getComponent() {
		// Builds the subcomponent on the first request if onCreate has not done so yet. After
		// that, every caller gets the same instance.
		if (component == null) {
			daggerInjection();
		}

		return component;
	}

	private void daggerInjection() {
		// Each call creates a new subcomponent from the current guid fields and injects the
		// activity again, replacing any earlier component.
		component = getLoggedInComponent()
			.plus(new CustomerModule(customerGuid, locationGuid, routeGuid))
			.iceDetailsComponent();

		component.inject(this);
	}

	private void setupToolbar() {
		toolbar.setLogo(R.drawable.logo_with_padding);
		// The empty title leaves the logo as the toolbar's only header. setSupportActionBar then
		// makes the toolbar the action bar that receives the options menu.
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
	}

	private void setupViewPager() {
		// setupWithViewPager makes the tabs mirror the adapter's pages and follow swipes between
		// them.
		IceChestDetailsAdapter pagerAdapter = new IceChestDetailsAdapter(getSupportFragmentManager(), 1, merchandiserGuid, locationGuid);
		viewPager.setAdapter(pagerAdapter);
		pagerTabs.setupWithViewPager(viewPager);
	}

	private void setupTitle() {
		// A missing asset-number extra shows as "Asset number: null", because Java string
		// concatenation prints null.
		title.setText("Asset number: " + merchandiserAssetNumber);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reuses the driver menu. Returning true displays it.
		getMenuInflater().inflate(R.menu.driver, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// About and logout are handled here. Any other item falls through to the base class.
		int id = item.getItemId();

		if (id == R.id.driver_menu_about) {
			handleAbout();
			return true;
		}
		else if (id == R.id.driver_menu_logout) {
			handleLogout();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
