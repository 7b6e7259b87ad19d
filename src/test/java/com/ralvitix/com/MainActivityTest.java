/*
 * Robolectric tests of MainActivity's drawer and its location handling. The drawer lists three
 * screens, marks the shown screen's title as selected and swaps the fragment in content_frame. A
 * granted location permission stores the position and shows a new For You fragment. The helpers
 * ask the drawer's adapter for a fresh row each time, so the selection they read is the adapter's
 * current state rather than an already laid-out child.
 */
package com.ralvitix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvitix.com.Fragment.Event.EventFragment;
import com.ralvitix.com.Fragment.ForYouFragment;
import com.ralvitix.com.Fragment.Sneakpeek.SneakpeekFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnForYouAndDrawerSwitchesScreens() {
        // The activity is built without startHomeAt, so no permission or last location is in
        // place, yet it still starts on For You.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof ForYouFragment);

        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(3, drawer.getAdapter().getCount());
        // getView is called again after each tap, so the selected title always reflects the latest
        // choice.
        assertTrue(titleOfRow(drawer, 0).isSelected());

        tapRow(drawer, 1);
        assertTrue(shownFragment(activity) instanceof EventFragment);
        // The events list fills from the stub server, with three rows as in the events test.
        idleUntil(() -> rows(activity.findViewById(R.id.recyclerEvents)) == 3);
        assertTrue(titleOfRow(drawer, 1).isSelected());
        assertFalse(titleOfRow(drawer, 0).isSelected());

        tapRow(drawer, 2);
        assertTrue(shownFragment(activity) instanceof SneakpeekFragment);
        assertTrue(titleOfRow(drawer, 2).isSelected());
        assertEquals("Sneak peek", activity.getTitle().toString());
        // The sneak peek list has no adapter here.
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerSneakpeek)).getAdapter());
    }

    @Test
    public void asksForLocationAndShowsTheHomeAgainWithIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no permission granted at start, the activity asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        SharedPreferences location = activity.getSharedPreferences("location", Context.MODE_PRIVATE);
        // Nothing is stored under lat until a position has been read.
        assertFalse(location.contains("lat"));
        Fragment before = shownFragment(activity);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5204);
        here.setLongitude(73.8567);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is delivered by hand with request code 2. The permission and a last known
        // location are already in place, because the handler reads the position from them.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The coordinates are stored as strings in the location preferences.
        assertEquals("18.5204", location.getString("lat", ""));
        assertEquals("73.8567", location.getString("lng", ""));
        assertTrue(shownFragment(activity) instanceof ForYouFragment);
        // A different fragment instance shows that For You was replaced after the position was
        // stored, not left as it was.
        assertNotSame(before, shownFragment(activity));
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static TextView titleOfRow(ListView drawer, int position) {
        View row = drawer.getAdapter().getView(position, null, drawer);
        return row.findViewById(R.id.text_title);
    }

    private static void tapRow(ListView drawer, int position) {
        // The click goes to the row's main_layout, the view whose click switches the screen in
        // these tests.
        drawer.getAdapter().getView(position, null, drawer).findViewById(R.id.main_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
