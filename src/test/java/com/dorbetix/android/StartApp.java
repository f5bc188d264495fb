package com.dorbetix.android;

import android.app.Activity;

import com.dorbetix.android.ui.main.DispatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (not part of the test run): {@code mvn -B test -Dtest=StartApp}. Starts the API stand-in, points
 * the app at it, launches DispatchActivity as Android's launcher does, prints what is on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        Activity shown = AppRun.launch(DispatchActivity.class);
        System.out.println(AppRun.describe(shown));
        File png = new File("target/screen.png");
        AppRun.screenshot(shown, png);
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
