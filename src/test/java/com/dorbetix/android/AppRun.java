package com.dorbetix.android;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android does under Robolectric: the API stand-in on this machine, the {@code api.url}
 * setting pointing at it, activities started one after another as the app starts them.
 */
public final class AppRun {
    public static ApiServer server;

    private AppRun() {
    }

    /** Starts the API stand-in once per JVM and points the app (and the FCM send) at it. */
    public static ApiServer server() throws IOException {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("api.url", server.url());
            System.setProperty("fcm.url", server.url());
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What a user grants when the app asks. */
    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity, then each activity it starts in turn; returns the one left on screen. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Activity shown = null;
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("Started outside the app: " + intent);
                intent = shadowOf(app()).getNextStartedActivity();
                continue;
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(started).getLastRequestedPermission();
            if (asked != null) {
                // The user answers the permission dialog: granted.
                shadowOf(app()).grantPermissions(asked.requestedPermissions);
                int[] results = new int[asked.requestedPermissions.length];
                started.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                idle();
            }
            if (!started.isFinishing() || shown == null) {
                shown = started;
            }
            intent = shadowOf(app()).getNextStartedActivity();
        }
        return shown;
    }

    public static Activity launch(Class<? extends Activity> type) throws ClassNotFoundException {
        return launch(new Intent(app(), type));
    }

    /** The activity and fragments on screen, with their visible texts. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Activity: " + activity.getClass().getSimpleName() + "\n");
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append("Fragment: ").append(f.getClass().getSimpleName()).append("\n");
            }
        }
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 || !(view instanceof EditText) ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.append("  [").append(view.getClass().getSimpleName()).append("] ").append(text).append("\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
