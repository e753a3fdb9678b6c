/*
 * Robolectric tests that run the picture grids and the notification screen against a live Parse
 * server. They poll while idling the main looper so that background results get delivered. They
 * check the grids' contents and taps, empty grids when no server answers, teardown before
 * background work ends, and that the notification checkbox is stored and changes the
 * installation's channels on the server.
 */
package com.app.samanrestobar;

import static com.app.samanrestobar.ScreensTest.opened;
import static com.app.samanrestobar.ScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The screens that talk to the Parse backend; needs stubs/parse-server/start.sh to have run. */
@RunWith(RobolectricTestRunner.class)
public class ParseBackendTest {

    /** Lets the main thread run until the condition holds, for ten seconds at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. Idling the main looper after each sleep runs
        // whatever background threads posted to it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A condition still false after the last round fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    static GridView loadedGrid(Activity main, int gridId) throws InterruptedException {
        GridView grid = (GridView) main.findViewById(gridId);
        // The progress view is looked up in the grid's parent, so each grid must sit beside its
        // own progressGrid view.
        View progress = ((View) grid.getParent()).findViewById(R.id.progressGrid);
        await(() -> progress.getVisibility() == View.GONE);
        return grid;
    }

    /** The grid shows the seeded pictures in position order; a tap shows that picture full screen. */
    private static void gridShowsAndOpens(int gridId, Class<? extends Activity> full, String... pictures) throws Exception {
        MainActivity main = start(MainActivity.class);
        GridView grid = loadedGrid(main, gridId);
        assertEquals(pictures.length, grid.getAdapter().getCount());
        for (int i = 0; i < pictures.length; i++) {
            String url = ((ListaPromos) grid.getAdapter().getItem(i)).getPromo();
            // Only the end of each URL is compared, from the underscore on: a URL ending in
            // "_promo1.png" matches "promo1.png".
            assertTrue(url, url.endsWith("_" + pictures[i]));
        }
        // Position 1 is tapped, so the extra checked below must be the second item's URL and not
        // the first's.
        ImageView cell = (ImageView) grid.getAdapter().getView(1, null, grid);
        await(() -> cell.getDrawable() != null);
        cell.performClick();
        // peek leaves the intent queued so that opened(main) can still take it; calling the two in
        // the other order would find nothing.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(full.getName(), opened(main));
        assertEquals(((ListaPromos) grid.getAdapter().getItem(1)).getPromo(), intent.getStringExtra("id"));
        // The full-screen activity is built from that same intent, so it must load the URL the
        // grid passed under "id".
        ImageView shown = (ImageView) Robolectric.buildActivity(full, intent).setup().get().findViewById(R.id.full_image_view2);
        await(() -> shown.getDrawable() != null);
    }

    @Test
    public void promotionsGridShowsAndOpensThePictures() throws Exception {
        gridShowsAndOpens(R.id.grid_view, FullImageActivity.class, "promo1.png", "promo2.png");
    }

    @Test
    public void eventsGridShowsAndOpensThePictures() throws Exception {
        gridShowsAndOpens(R.id.grid_view2, FullImageActivityEvent.class, "evento1.png", "evento2.png");
    }

    @Test
    public void gridsStayEmptyWhenTheServerIsUnreachable() throws Exception {
        // Points the client at a local address where no server answers. The finally block clears
        // the property, because it would otherwise stay set for later tests in the same JVM.
        System.setProperty("parse.server", "http://127.0.0.1:9/parse");
        try {
            MainActivity main = start(MainActivity.class);
            assertEquals(0, loadedGrid(main, R.id.grid_view).getAdapter().getCount());
            assertEquals(0, loadedGrid(main, R.id.grid_view2).getAdapter().getCount());
        } finally {
            System.clearProperty("parse.server");
        }
    }

    @Test
    public void leavingTheMainScreenBeforeThePicturesArriveDoesNotCrash() throws Exception {
        // Background tasks are held in a paused executor so that the activity can be destroyed
        // while they are still queued.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // Only now do the queued tasks run and post results to a destroyed activity; the test
        // passes if nothing throws.
        background.runAll();
        ShadowLooper.idleMainLooper();
    }

    /** This installation as the server has it, read with the master key. */
    private static String installation() {
        // Reads the id the Parse client stored for this installation in its shared preferences.
        String id = RuntimeEnvironment.getApplication().getSharedPreferences("com.parse.installation", 0).getString("installationId", "");
        try {
            // The where filter is JSON and must be URL-encoded to go into the query string.
            String where = URLEncoder.encode("{\"installationId\":\"" + id + "\"}", "UTF-8");
            HttpURLConnection get = (HttpURLConnection) new URL("http://localhost:1337/parse/installations?where=" + where).openConnection();
            // Listing installations needs the master key, and the application id must match the
            // server's.
            get.setRequestProperty("X-Parse-Application-Id", "samanrestobar");
            get.setRequestProperty("X-Parse-Master-Key", "samanrestobar-master");
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Rethrown unchecked so that the method can be called inside the BooleanSupplier
            // lambdas given to await.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void notificationSettingIsKeptAndSavesTheChannel() throws Exception {
        ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class).setup();
        CheckBox box = (CheckBox) screen.get().findViewById(R.id.notificaciones);
        // A fresh install starts with notifications on, so the first click turns them off.
        assertTrue(box.isChecked());
        box.performClick();
        assertEquals("Notificaciones Push desactivadas", ShadowToast.getTextOfLatestToast());
        // The channels are polled only after the screen is torn down. The second half checks that
        // pause alone is enough to save.
        screen.pause().stop().destroy();
        await(() -> installation().contains("\"channels\":[]"));

        // A new instance must read back the stored setting, so the box comes up unchecked.
        screen = Robolectric.buildActivity(NotificationActivity.class).setup();
        box = (CheckBox) screen.get().findViewById(R.id.notificaciones);
        assertFalse(box.isChecked());
        box.performClick();
        assertEquals("Notificaciones Push activadas", ShadowToast.getTextOfLatestToast());
        screen.pause();
        await(() -> installation().contains("\"channels\":[\"saman\"]"));
    }
}
