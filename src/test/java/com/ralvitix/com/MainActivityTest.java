package com.ralvitix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof ForYouFragment);

        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(3, drawer.getAdapter().getCount());
        assertTrue(titleOfRow(drawer, 0).isSelected());

        tapRow(drawer, 1);
        assertTrue(shownFragment(activity) instanceof EventFragment);
        assertTrue(titleOfRow(drawer, 1).isSelected());
        assertFalse(titleOfRow(drawer, 0).isSelected());

        tapRow(drawer, 2);
        assertTrue(shownFragment(activity) instanceof SneakpeekFragment);
        assertTrue(titleOfRow(drawer, 2).isSelected());
        assertEquals("Sneak peek", activity.getTitle().toString());
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static TextView titleOfRow(ListView drawer, int position) {
        View row = drawer.getAdapter().getView(position, null, drawer);
        return row.findViewById(R.id.text_title);
    }

    private static void tapRow(ListView drawer, int position) {
        drawer.getAdapter().getView(position, null, drawer).findViewById(R.id.main_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
