/*
 * Presenter contract with a paired subscribe and unsubscribe call.
 */
package com.dorbetix.android.ui.base;

public interface BasePresenter {
    void subscribe();
    void unsubscribe();
}
