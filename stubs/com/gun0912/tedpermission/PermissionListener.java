// Stand-in for TedPermission: not served here; only the members this app calls.
// Told whether the asked permissions were all granted, or which were denied.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
