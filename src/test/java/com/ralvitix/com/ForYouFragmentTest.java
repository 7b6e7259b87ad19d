/*
 * Robolectric tests of the For You home that MainActivity starts on. They cover the sections it
 * fills from the stub server for a device location, the intents each row tap starts, the see-more
 * and category grids those intents open, and how empty or failed replies show. Most tests start
 * from loadedHome, which waits until all six sections have rows. They then tap a row, take the
 * started intent from the activity's shadow and build the next activity from it. The expected
 * names, ids and counts come from the stub data, which is restored after each test.
 */
package com.ralvitix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvitix.com.utils.CategoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForYouFragmentTest extends AppTest {

    /**
     * This is the device location for every test here. The category test expects lat to be passed
     * on as this value's string form, "18.5204".
     */
    static final double LAT = 18.5204, LNG = 73.8567;

    static MainActivity loadedHome() {
        final MainActivity home = startHomeAt(LAT, LNG);
        // The six lists fill from separate replies in no fixed order, so the wait checks every one
        // of them, not just one.
        idleUntil(() -> rows(home.findViewById(R.id.recyclercausal)) > 0 && rows(home.findViewById(R.id.recyclerexclusive)) > 0
                && rows(home.findViewById(R.id.recyclertoppick)) > 0 && rows(home.findViewById(R.id.recyclercolors)) > 0
                && rows(home.findViewById(R.id.recyclerrewards)) > 0 && rows(home.findViewById(R.id.recyclertrending)) > 0);
        return home;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String firstRowText(Activity activity, int recyclerId, int textId) {
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        // findViewByPosition returns only rows that are laid out, so this reads row 0 of a list
        // that has already filled.
        return text(recyclerView.getLayoutManager().findViewByPosition(0), textId);
    }

    /** Taps the first row of a section and returns the intent it started. */
    static Intent tapFirst(Activity activity, int recyclerId) {
        tap((RecyclerView) activity.findViewById(recyclerId), 0);
        // getNextStartedActivity removes the intent it returns from the queue. That is why each
        // call in a test sees the intent from the tap just before it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsEverySectionForTheSavedLocation() {
        MainActivity home = loadedHome();
        // The two headings carry category names: the empty-data test below shows the second
        // heading set to its second category, Empty.
        assertEquals("Casual dining", text(home.getWindow().getDecorView(), R.id.txt_casual));
        assertEquals("Exclusive", text(home.getWindow().getDecorView(), R.id.txt_exclusive));
        assertEquals(3, rows(home.findViewById(R.id.recyclercausal)));
        assertEquals("Spice Route", firstRowText(home, R.id.recyclercausal, R.id.txt_name12));
        assertEquals(2, rows(home.findViewById(R.id.recyclerexclusive)));
        assertEquals("Royal Tandoor", firstRowText(home, R.id.recyclerexclusive, R.id.txt_name));
        assertEquals("Royal Tandoor", firstRowText(home, R.id.recyclertoppick, R.id.txt_name));
        // A top-pick row shows an address line as well as the store name.
        assertEquals("1 MG Road, Camp", firstRowText(home, R.id.recyclertoppick, R.id.txt_arealocation));
        assertEquals(3, rows(home.findViewById(R.id.recyclercolors)));
        assertEquals("Casual dining", firstRowText(home, R.id.recyclercolors, R.id.txt_type));
        assertEquals("Buy 1 get 1 coffee", firstRowText(home, R.id.recyclerrewards, R.id.txt_discount));
        assertEquals("Bean There", firstRowText(home, R.id.recyclertrending, R.id.txt_name));
    }

    @Test
    public void everyStoreRowOpensThatStore() {
        MainActivity home = loadedHome();
        Intent casual = tapFirst(home, R.id.recyclercausal);
        assertEquals(StoreOfferDetailsActivity.class.getName(), casual.getComponent().getClassName());
        assertEquals("1", casual.getStringExtra("store_id"));
        assertEquals("Spice Route", casual.getStringExtra("storename"));
        // Distance and opening time travel as string extras. The store screen later shows this
        // 1.78 as 1.7 km.
        assertEquals("1.78", casual.getStringExtra("distance"));
        assertEquals("11:00-23:00", casual.getStringExtra("time"));
        assertEquals("4", tapFirst(home, R.id.recyclerexclusive).getStringExtra("store_id"));
        assertEquals("Royal Tandoor", tapFirst(home, R.id.recyclertoppick).getStringExtra("storename"));
        assertEquals("6", tapFirst(home, R.id.recyclertrending).getStringExtra("store_id"));
        // The offers row opens the store the offer belongs to and passes the offer image as
        // storeimage.
        Intent offer = tapFirst(home, R.id.recyclerrewards);
        assertEquals("Bean There", offer.getStringExtra("storename"));
        assertEquals("offer_brown.png", offer.getStringExtra("storeimage"));
    }

    @Test
    public void seeMoreListsNearbyStoresInAGrid() {
        MainActivity home = loadedHome();
        home.findViewById(R.id.txt_seemore).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        final SeemoreActivity seemore = Robolectric.buildActivity(SeemoreActivity.class, intent).setup().get();
        final RecyclerView grid = seemore.findViewById(R.id.rc_view);
        idleUntil(() -> rows(grid) == 3);
        // The nearby stores show in two columns. Position 1 is the second store, Green Leaf Diner.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        tap(grid, 1);
        assertEquals("Green Leaf Diner", shadowOf(seemore).getNextStartedActivity().getStringExtra("storename"));
    }

    @Test
    public void seeMoreTopPicksListsThemInAGrid() {
        MainActivity home = loadedHome();
        home.findViewById(R.id.txt_seemore_toppick).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Seemoretopics.class.getName(), intent.getComponent().getClassName());
        final Seemoretopics topics = Robolectric.buildActivity(Seemoretopics.class, intent).setup().get();
        final RecyclerView grid = topics.findViewById(R.id.rc_view);
        // The see-more grid waits for all seven top picks in the stub data.
        idleUntil(() -> rows(grid) == 7);
        assertEquals("Royal Tandoor", firstRowText(topics, R.id.rc_view, R.id.txt_name));
        tap(grid, 0);
        assertEquals("4", shadowOf(topics).getNextStartedActivity().getStringExtra("store_id"));
    }

    @Test
    public void categoryTapListsThatCategoryNearestFirst() {
        MainActivity home = loadedHome();
        RecyclerView strip = home.findViewById(R.id.recyclercolors);
        // Position 2 is the third category. Its id, 3, travels as store_id together with the
        // device latitude.
        tap(strip, 2);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryData.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("store_id"));
        assertEquals(String.valueOf(LAT), intent.getStringExtra("lat"));
        final CategoryData category = Robolectric.buildActivity(CategoryData.class, intent).setup().get();
        final RecyclerView grid = category.findViewById(R.id.rc_view);
        // Category 3 has two stores. Bean There comes first because the list is ordered by
        // distance from the passed location.
        idleUntil(() -> rows(grid) == 2);
        assertEquals("Bean There", firstRowText(category, R.id.rc_view, R.id.txt_name12));
        tap(grid, 1);
        Intent store = shadowOf(category).getNextStartedActivity();
        assertEquals("Morning Brew", store.getStringExtra("storename"));
        assertEquals("07:00-14:00", store.getStringExtra("time"));
    }

    @Test
    public void emptySectionsHideAndMissingRepliesToast() throws Exception {
        // There are two categories and one store, which belongs to category 1. So the first
        // section gets one row and the second gets none, and every other table is missing.
        serveData("[category]\nid\tname\tcat_image\n1\tNear\tc.png\n2\tEmpty\tc.png\n"
                + "[store]\nid\tcategory_id\tstore_name\tstore_images\tlat\tlng\n1\t1\tOnly\ts.png\t18.5\t73.8\n");
        final MainActivity home = startHomeAt(LAT, LNG);
        // With this data, exactly one No Data toast shows once the casual list has its single row.
        idleUntil(() -> rows(home.findViewById(R.id.recyclercausal)) == 1 && ShadowToast.shownToastCount() == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.constraintLayout1).getVisibility());
        // The empty section hides its container but keeps its heading, which still shows the
        // second category's name.
        assertEquals(View.GONE, home.findViewById(R.id.constraintLayout3).getVisibility());
        assertEquals("Empty", text(home.getWindow().getDecorView(), R.id.txt_exclusive));
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());

        // With no tables at all, five requests come back empty and each one shows a toast.
        // Resetting first makes the count start from zero.
        serveData("");
        ShadowToast.reset();
        startHomeAt(LAT, LNG);
        idleUntil(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the home sends no requests. The toast shows at once, without
        // idling, and the list never gets an adapter.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = startHomeAt(LAT, LNG);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) offline.findViewById(R.id.recyclercausal)).getAdapter());
    }
}
