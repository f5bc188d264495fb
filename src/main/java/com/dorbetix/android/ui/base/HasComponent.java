/*
 * Exposes a component of caller-chosen type C through a single getter.
 */
package com.dorbetix.android.ui.base;

public interface HasComponent<C> {
    C getComponent();
}
