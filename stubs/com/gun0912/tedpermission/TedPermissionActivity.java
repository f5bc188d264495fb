// Stand-in for TedPermission: not served here; only the members this app calls.
// Transparent activity that requests the permissions and reports the result to the waiting listener.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public class TedPermissionActivity extends Activity {

    static final String PERMISSIONS = "permissions";
    static final String DENIED_MESSAGE = "denied_message";

    static PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(PERMISSIONS), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = TedPermission.denied(this, getIntent().getStringArrayExtra(PERMISSIONS));
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            int message = getIntent().getIntExtra(DENIED_MESSAGE, 0);
            if (message != 0) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
            listener.onPermissionDenied(denied);
        }
        finish();
    }
}
