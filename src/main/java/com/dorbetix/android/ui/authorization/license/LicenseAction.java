/*
 * The two actions the license screen offers; toString gives readable labels, for example in
 * LicenseFragment's debug log of the proceed action.
 */
package com.dorbetix.android.ui.authorization.license;

public enum LicenseAction {
    CHECK {
        @Override
        public String toString() {
            return "Check license";
        }
    },
    REGISTER {
        @Override
        public String toString() {
            return "Register license";
        }
    }
}
