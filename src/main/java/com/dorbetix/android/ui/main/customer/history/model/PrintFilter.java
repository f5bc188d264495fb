/*
 * Fixed history windows. Each pairs a string resource for its label with a day count, which
 * SalesHistoryPresenter subtracts from the current date to get the earliest date shown.
 */
package com.dorbetix.android.ui.main.customer.history.model;

import com.dorbetix.android.R;

public enum PrintFilter {

	LAST_10_DAYS(R.string.history_filter_last_10, 10),
	LAST_20_DAYS(R.string.history_filter_last_20, 20),
	LAST_30_DAYS(R.string.history_filter_last_30, 30),
	LAST_45_DAYS(R.string.history_filter_last_45, 45),
	LAST_60_DAYS(R.string.history_filter_last_60, 60),
	LAST_90_DAYS(R.string.history_filter_last_90, 90);

	int nameRes;
	int numberOfDays;

	PrintFilter(int nameRes, int numberOfDays) {
		this.nameRes = nameRes;
		this.numberOfDays = numberOfDays;
	}

	public int getNameRes() {
		return nameRes;
	}

	public int getNumberOfDays() {
		return numberOfDays;
	}
}
