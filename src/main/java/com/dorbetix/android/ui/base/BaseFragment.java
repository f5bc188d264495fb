package com.dorbetix.android.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base for the presenter-backed screens: keeps the host activity and subscribes the presenter
 * while the fragment is resumed.
 */
public abstract class BaseFragment extends Fragment {
    protected final String LOG_TAG = getClass().getSimpleName();

    protected BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not extend BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getPresenter must return a presenter by onResume; subscribe and unsubscribe are paired
        // with resume and pause.
        getPresenter().subscribe();
    }

    @Override
    public void onPause() {
        getPresenter().unsubscribe();
        super.onPause();
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the host activity is not a HasComponent, or if its
        // component is not of the requested type.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected abstract BasePresenter getPresenter();
}
