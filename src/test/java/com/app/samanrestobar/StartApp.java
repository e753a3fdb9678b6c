/*
 * Runs the app inside Robolectric the way a launcher would and prints what it shows. It builds the
 * splash from the package's launch intent, advances the main looper past SPLASH_TIME, and builds
 * the main screen from the intent the splash started. It then waits for both grids' pictures,
 * which needs the same Parse server as the backend tests.
 */
package com.app.samanrestobar;

import static com.app.samanrestobar.ParseBackendTest.await;
import static com.app.samanrestobar.ParseBackendTest.loadedGrid;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start example, not a test: `mvn -q test -Dtest=StartApp` launches the app as Android would,
 * lets the splash pass and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void printTexts(View view) {
        // isShown skips texts inside hidden or gone parents, so only what a person would see is
        // printed.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The loop condition also ends at views that are not groups, since they have no children
        // to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static int picturesLoaded(Activity main, int gridId) throws InterruptedException {
        GridView grid = loadedGrid(main, gridId);
        int loaded = 0;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built afresh and waited on. await fails the run if any picture is late,
            // so a returned count always equals the grid's item count.
            ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
            await(() -> cell.getDrawable() != null);
            loaded++;
        }
        return loaded;
    }

    @Test
    public void start() throws Exception {
        // The package manager resolves the launcher intent from the manifest; its component name
        // is printed below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.samanrestobar");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        System.out.println("Splash (" + launch.getComponent().getShortClassName() + "):");
        printTexts(splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_TIME, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Main screen (" + next.getComponent().getShortClassName() + "):");
        printTexts(main.getWindow().getDecorView());
        System.out.println("Promotion pictures loaded: " + picturesLoaded(main, R.id.grid_view));
        System.out.println("Event pictures loaded: " + picturesLoaded(main, R.id.grid_view2));
    }
}
