/*
 * A Dagger subcomponent for the ice chest details scope that fills the injectable members of the
 * details activity and of the history and geolocation fragments and presenters. Callers get an
 * instance and call the inject overload that matches their type. Bindings marked with the scope
 * are shared within that one instance.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.di.component;

import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.scope.IceChestDetailsScope;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryPresenter;

import dagger.Subcomponent;

@IceChestDetailsScope
@Subcomponent
public interface IceChestDetailsSubComponent {

	void inject(IceChestDetailsActivity activity);

	void inject(IceChestHistoryFragment target);

	void inject(IceChestHistoryPresenter presenter);

	void inject(IceChestGeolocationFragment target);

	void inject(IceChestGeolocationPresenter target);
}
