// Stand-in for Crashlytics (Fabric): not served here; only the members this app calls.
// The core kit; there is no remote reporting here to enable or disable.
package com.crashlytics.android.core;

public class CrashlyticsCore {

    private CrashlyticsCore() {
    }

    public static class Builder {

        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
