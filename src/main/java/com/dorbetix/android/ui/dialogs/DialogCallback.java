/*
 * Three no-argument callbacks a dialog can invoke for its positive, negative and neutral choices.
 */
package com.dorbetix.android.ui.dialogs;

public interface DialogCallback {
    void positiveOnClick();
    void negativeOnClick();
    void neutralOnClick();
}
