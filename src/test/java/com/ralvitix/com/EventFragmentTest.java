/*
 * Robolectric tests of the events screen opened from the drawer. One test checks the rows and tag
 * colours built from the stub server's data, then taps a row and opens EventActivty from the
 * intent it started. The other test leaves the events screen before its reply arrives and waits
 * for that request to finish. Both tests start from startHomeAt and wait with idleUntil, because
 * replies reach the main looper only after the stub server answers.
 */
package com.ralvitix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvitix.com.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest extends AppTest {

    @Test
    public void eventsListAndOpenOne() {
        MainActivity home = startHomeAt(18.52, 73.85);
        home.onDrawerItemClick(1, "Events");
        // Idling once runs the drawer's fragment transaction, so the events views exist before
        // findViewById looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView events = home.findViewById(R.id.recyclerEvents);
        final RecyclerView banners = home.findViewById(R.id.recyclerBanners);
        // The two lists fill from separate replies, so the wait needs both counts. Three rows each
        // matches the stub data.
        idleUntil(() -> rows(events) == 3 && rows(banners) == 3);

        View first = events.getLayoutManager().findViewByPosition(0);
        assertEquals("Jazz Night @ 499", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("+919800000004", ((TextView) first.findViewById(R.id.txt_type)).getText().toString());
        assertEquals("2027-01-09", ((TextView) first.findViewById(R.id.txt_fromdate)).getText().toString());
        TextView tag = first.findViewById(R.id.txt_tag);
        assertEquals("Music", tag.getText().toString());
        TextView otherTag = events.getLayoutManager().findViewByPosition(1).findViewById(R.id.txt_tag);
        // Two neighbouring rows must not share the same tag background drawable, so the tag colour
        // differs between rows.
        assertNotSame(tag.getBackground().getConstantState(), otherTag.getBackground().getConstantState());

        // Position 1 is the second event. The intent its tap started is fed straight into
        // EventActivty.
        tap(events, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        EventActivty event = Robolectric.buildActivity(EventActivty.class, intent).setup().get();
        assertEquals("Coffee Tasting", ((TextView) event.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Taste five single-origin coffees.", ((TextView) event.findViewById(R.id.txt_desc)).getText().toString());
    }

    @Test
    public void replyAfterLeavingEventsIsDropped() {
        MainActivity home = startHomeAt(18.52, 73.85);
        final boolean[] finished = {false};
        // Only the showevent request sets the flag, so the wait ends once that reply has been
        // handled, with no events list on screen.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(request -> finished[0] |= request.getUrl().endsWith("showevent"));
        home.onDrawerItemClick(1, "Events");
        // Running the transaction at once lets the events fragment attach and send its request
        // before Sneak peek replaces it.
        home.getSupportFragmentManager().executePendingTransactions();
        home.onDrawerItemClick(2, "Sneak peek");
        home.getSupportFragmentManager().executePendingTransactions();
        // The test passes if the late reply is handled before the timeout. Nothing else is
        // asserted.
        idleUntil(() -> finished[0]);
    }
}
