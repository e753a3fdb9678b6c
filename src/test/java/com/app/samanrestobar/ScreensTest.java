/*
 * Robolectric tests that use each screen the way a person would, with no server. They build
 * activities through start, follow started intents with opened, reach pager pages by the tags
 * FragmentPagerAdapter gives them, and read list rows as "title|description". They check the
 * splash timing, the main buttons, the menu lists, the area pager and its dots, the extras rows,
 * the about screen's fonts and marker, and that each screen closes from its action bar.
 */
package com.app.samanrestobar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The screens that need no server, used as a person would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments are in place when it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The class of the screen the activity asked to open, if any. */
    static String opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start is seen once and a
        // second call gives null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static View page(FragmentActivity activity, int pagerId, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position. A
        // page the pager has not created has no fragment under its tag, and getView then throws on
        // null.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position).getView();
    }

    /** The rows a list shows, each "title|description". */
    private static List<String> rows(View page, int listId) {
        ListView list = (ListView) page.findViewById(listId);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing no recycled view builds every row fresh, so rows that are off screen are
            // read too.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + "|" + ((TextView) row.findViewById(R.id.description)).getText());
        }
        return rows;
    }

    private static String font(Activity activity, int textId) {
        // Robolectric's shadow typeface records the asset path it was created from as its family
        // name, and that path is what the about test compares.
        return shadowOf(((TextView) activity.findViewById(textId)).getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void launcherShowsTheSplashThenTheMainScreenWhoseButtonsOpenTheRest() {
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        assertEquals("Restaurante Ejemplo", ((TextView) shadowOf(splash).getContentView()).getText().toString());
        assertNull(opened(splash));
        // Advancing the paused main looper by exactly SPLASH_TIME runs the delayed task; before
        // that, nothing had been started.
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_TIME, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());

        MainActivity main = start(MainActivity.class);
        // Buttons and screens pair by index, and the extras button reaches Extras through the
        // default in MainActivity.open.
        int[] buttons = {R.id.food, R.id.drinks, R.id.areas, R.id.extras};
        Class<?>[] screens = {FoodActivity.class, DrinkActivity.class, Area.class, Extras.class};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(main.findViewById(buttons[i]).performClick());
            assertEquals(screens[i].getName(), opened(main));
        }
    }

    @Test
    public void foodListsTheSixCategoriesInOrder() {
        FoodActivity food = start(FoodActivity.class);
        ViewPager pager = (ViewPager) food.findViewById(R.id.foodpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(food.getString(R.string.menu_food), pager.getAdapter().getPageTitle(0));
        // Title and description ids in pairs, in the order the six rows must appear; the loop
        // joins each pair with "|".
        int[] texts = {R.string.title_salad, R.string.desc_salad, R.string.title_cold, R.string.desc_cold,
                R.string.title_hot, R.string.desc_hot, R.string.title_fish_chicken, R.string.desc_fish_chicken,
                R.string.title_pastas, R.string.desc_pastas, R.string.title_snacks, R.string.desc_snacks};
        List<String> expected = new ArrayList<String>();
        for (int i = 0; i < texts.length; i += 2) {
            expected.add(food.getString(texts[i]) + "|" + food.getString(texts[i + 1]));
        }
        assertEquals(expected, rows(page(food, R.id.foodpager, 0), R.id.listfood));
    }

    @Test
    public void drinksHaveFourTitledPagesEachListingItsDrinks() {
        DrinkActivity drinks = start(DrinkActivity.class);
        ViewPager pager = (ViewPager) drinks.findViewById(R.id.drinkpager);
        int[] titles = {R.string.drinkclassic, R.string.frozen, R.string.shots, R.string.drink};
        // The shots page and the other drinks page use the same list id, so only the page lookup
        // tells them apart.
        int[] lists = {R.id.listdrinkclassic, R.id.listdrinkfrozen, R.id.list, R.id.list};
        int[] firsts = {R.string.title_sex, R.string.title_saman_cream, R.string.title_tequila_shot, R.string.title_oreo};
        int[] lasts = {R.string.title_long_island, R.string.title_orange, R.string.title_b52, R.string.title_refresco};
        // Rows per page: classic 14, frozen 12, shots 3, other 13. The shots count matches the
        // three adds in ShotsFragment.
        int[] counts = {14, 12, 3, 13};
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(drinks.getString(titles[i]), pager.getAdapter().getPageTitle(i));
            List<String> rows = rows(page(drinks, R.id.drinkpager, i), lists[i]);
            assertEquals(counts[i], rows.size());
            // The "|" after the expected title stops a longer title that merely begins with it
            // from passing.
            assertTrue(rows.get(0), rows.get(0).startsWith(drinks.getString(firsts[i]) + "|"));
            assertTrue(rows.get(0), rows.get(counts[i] - 1).startsWith(drinks.getString(lasts[i]) + "|"));
        }
        List<String> others = rows(page(drinks, R.id.drinkpager, 3), R.id.list);
        // On the other drinks page, row 5 has a description while rows 6 to 12 have empty ones, so
        // those end in the bare separator.
        assertFalse(others.get(5).endsWith("|"));
        for (String hot : others.subList(6, 13)) {
            assertTrue(hot, hot.endsWith("|"));
        }
    }

    @Test
    public void areasHaveThreePagesBoundToTheDots() {
        Area area = start(Area.class);
        ViewPager pager = (ViewPager) area.findViewById(R.id.pager_area);
        assertEquals(3, pager.getAdapter().getCount());
        int[] lines = {R.string.area_bar_desc, R.string.area_terraza_desc, R.string.area_salon_desc};
        for (int i = 0; i < 3; i++) {
            ArrayList<View> shown = new ArrayList<View>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, so each page must
            // show its own description exactly once.
            page(area, R.id.pager_area, i).findViewsWithText(shown, area.getString(lines[i]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, shown.size());
        }
        ((CirclePageIndicator) area.findViewById(R.id.indicator2)).setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void extrasRowsOpenTheirScreensAndTheCreditsOpenNothing() {
        Extras extras = start(Extras.class);
        int[] lists = {R.id.config, R.id.twitter_red, R.id.about_saman};
        String[] rows = {"Notificaciones", "Twitter", "Nosotros: Restaurante Ejemplo"};
        Class<?>[] screens = {NotificationActivity.class, Twitter.class, AboutActivity.class};
        for (int i = 0; i < lists.length; i++) {
            ListView list = (ListView) extras.findViewById(lists[i]);
            assertEquals(rows[i], list.getAdapter().getItem(0));
            // true means the list has an item click listener, and that listener must start the
            // paired screen.
            assertTrue(list.performItemClick(null, 0, 0));
            assertEquals(screens[i].getName(), opened(extras));
        }
        ListView credits = (ListView) extras.findViewById(R.id.aboutus);
        assertEquals(2, credits.getAdapter().getCount());
        // The credits list must have no item click listener: performItemClick gives false and
        // nothing is started.
        assertFalse(credits.performItemClick(null, 1, 1));
        assertNull(opened(extras));
    }

    @Test
    public void aboutShowsTheVenueInItsFontsAndTheMapOnIt() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("Restaurante Ejemplo", ((TextView) about.findViewById(R.id.namelocation)).getText().toString());
        assertEquals("fonts/Museo500-Regular.otf", font(about, R.id.namelocation));
        assertEquals("fonts/Roboto-Light.ttf", font(about, R.id.location));
        assertEquals("fonts/Roboto-Light.ttf", font(about, R.id.info));
        // getMap gives a GoogleMap that keeps the markers added and the last camera move, which
        // the asserts below read.
        GoogleMap map = ((SupportMapFragment) about.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        Marker venue = map.getMarkers().get(0);
        assertEquals("Restaurante Ejemplo", venue.getTitle());
        assertTrue(venue.isInfoWindowShown());
        // Zero tolerance, so the marker must sit at exactly these coordinates.
        assertEquals(8.279615, venue.getPosition().latitude, 0);
        assertEquals(-62.778101, venue.getPosition().longitude, 0);
        // assertSame requires the camera to target the very LatLng object given to the marker, not
        // an equal copy.
        assertSame(venue.getPosition(), map.getCamera().target);
        assertEquals(15, map.getCamera().zoom, 0);
    }

    @Test
    public void twitterLoadsTheConfiguredPage() {
        Twitter twitter = start(Twitter.class);
        WebView page = (WebView) shadowOf(twitter).getContentView();
        // The WebView shadow records the last URL passed to loadUrl without fetching anything.
        assertEquals(twitter.getString(R.string.twitter_url), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void everyActionBarItemGoesBack() {
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, FoodActivity.class, DrinkActivity.class,
                Area.class, Extras.class, NotificationActivity.class, Twitter.class, FullImageActivity.class)) {
            Activity activity = start(screen);
            // Sends the home item through the activity's menu dispatch, as a tap on the action bar
            // would. The screen must report it handled and be finishing.
            assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
