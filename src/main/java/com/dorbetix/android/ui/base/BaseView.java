/*
 * View contract that is handed its presenter, typed to a BasePresenter subtype.
 */
package com.dorbetix.android.ui.base;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T presenter);
}
