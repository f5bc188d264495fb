/*
 * Lets dialogs reach the host activity's component; the cast throws ClassCastException if the host
 * is not a HasComponent.
 */
package com.dorbetix.android.ui.base;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    protected final String LOG_TAG = getClass().getSimpleName();

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }
}
