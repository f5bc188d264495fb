/*
 * Pairs the view and presenter interfaces of the ice chest geolocation screen. The presenter
 * receives map, location and dialog events, and the view answers with markers, progress and
 * message dialogs. The fragment in this package implements the view and builds the presenter.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.geolocation;

import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

public interface IceChestGeolocationContract {

	interface View extends BaseView<IceChestGeolocationContract.Presenter> {

		void displayDriverPosition(double longitude, double latitude);

		void displayMainGeolocation(double longitude, double latitude, String description, String additionalInfo);

		/**
		 * Overload for a description without coordinates: the fragment only sets the text and
		 * removes any earlier main marker.
		 */
		void displayMainGeolocation(String merchantName);

		void displaySideMerchandiserGeolocation(double longitude, double latitude, String additionalInfo);

		void informUserGeolocationChanged(double longitude, double latitude);

		/**
		 * Side markers add up until this is called, so call it before drawing a new set.
		 */
		void cleanSideMerchandiserGeolocations();

		void showProgress(final boolean show);

		void showMessage(String title, String message);
	}

	interface Presenter extends BasePresenter {

		void onGeolocationSelected(double longitude, double latitude, String geolocationDescription);

		void onLocationChanged(double longitude, double latitude);

		void onViewDestroyed();

		void setupGPSTimeout();

		double getUserLongitude();

		double getUserLatitude();

		String getGeolocationDescription();

		void synchronizeGeolocation();
	}
}
