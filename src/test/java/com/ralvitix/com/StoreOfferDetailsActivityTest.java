/*
 * Robolectric tests of the store detail screen and the reviews screen it leads to. They cover what
 * the store screen shows, follow toggling, hiding the bank offers section, the call, message, map
 * and review actions, and the reviews list. Tests reach the store screen either through a real tap
 * on the home's casual dining row or from an intent built by hand. open then waits until the
 * rating, the follow state and the gallery have all arrived before any assertion.
 */
package com.ralvitix.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreOfferDetailsActivityTest extends AppTest {

    /** The store screen as the For You home's casual dining row opens it (Spice Route). */
    static StoreOfferDetailsActivity openSpiceRoute() {
        // Opening through the home keeps the extras that the row tap sets, such as distance 1.78
        // and opening time 11:00-23:00.
        Intent intent = ForYouFragmentTest.tapFirst(ForYouFragmentTest.loadedHome(), R.id.recyclercausal);
        return open(intent);
    }

    static StoreOfferDetailsActivity open(Intent intent) {
        final StoreOfferDetailsActivity store = Robolectric.buildActivity(StoreOfferDetailsActivity.class, intent).setup().get();
        // The screen counts as loaded only when the rating is non-empty, the follow label reads
        // Following and the gallery has at least one row.
        idleUntil(() -> !text(store, R.id.lbl_rate).isEmpty() && text(store, R.id.txt_following).equals("Following")
                && rows(store.findViewById(R.id.rc_gallery)) > 0);
        return store;
    }

    static String text(StoreOfferDetailsActivity store, int id) {
        return ((TextView) store.findViewById(id)).getText().toString();
    }

    @Test
    public void storeScreenShowsTheStoreAndTogglesFollow() {
        final StoreOfferDetailsActivity store = openSpiceRoute();
        // Bank offers fill in after open returns, so this extra wait is needed before counting
        // them.
        idleUntil(() -> rows(store.findViewById(R.id.recyclerbankoffer)) == 2);
        assertEquals("Spice Route", text(store, R.id.txt_name));
        assertEquals("12 FC Road, Shivajinagar", text(store, R.id.txt_address));
        assertEquals("11:00-23:00", text(store, R.id.txt_time));
        // The distance extra 1.78 shows as 1.7 km: one decimal is kept and the rest is cut off,
        // not rounded.
        assertEquals("1.7 km", text(store, R.id.lbl_km));
        assertEquals("Family seating, Parking", text(store, R.id.txt_highlight));
        assertEquals("4.5", text(store, R.id.lbl_rate));
        assertEquals(2, rows(store.findViewById(R.id.rc_gallery)));
        assertEquals(2, rows(store.findViewById(R.id.recyclerbankoffer)));
        assertEquals(View.VISIBLE, store.findViewById(R.id.constraintLayout4).getVisibility());

        // Tapping follow flips the label to Follow and the background to bg_grey once the reply is
        // handled.
        store.findViewById(R.id.ll_following).performClick();
        idleUntil(() -> text(store, R.id.txt_following).equals("Follow"));
        assertEquals(ContextCompat.getColor(store, R.color.bg_grey),
                ((ColorDrawable) store.findViewById(R.id.ll_following).getBackground()).getColor());
    }

    @Test
    public void storeWithoutBankOffersHidesThatSection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOfferDetailsActivity.class)
                .putExtra("store_id", "2").putExtra("distance", "5");
        final StoreOfferDetailsActivity store = open(intent);
        idleUntil(() -> store.findViewById(R.id.constraintLayout4).getVisibility() == View.GONE);
        // A whole-number distance gets no decimal added: 5 shows as 5 km.
        assertEquals("5 km", text(store, R.id.lbl_km));
        assertEquals("3.0", text(store, R.id.lbl_rate));
    }

    @Test
    public void actionsCallMessageMapAndReviews() {
        StoreOfferDetailsActivity store = openSpiceRoute();
        store.findViewById(R.id.call_lay).performClick();
        // The first call tap asks for CALL_PHONE. A denial delivered with request code 1 shows a
        // toast and starts no call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(store).getLastRequestedPermission().requestedPermissions[0]);
        store.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        store.findViewById(R.id.call_lay).performClick();
        // Once the permission is granted, the same tap starts ACTION_CALL with the store's phone
        // number.
        Intent call = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919800000001", call.getDataString());

        store.findViewById(R.id.imgwhatsapp).performClick();
        Intent message = shadowOf(store).getNextStartedActivity();
        assertEquals("smsto:+919800000001", message.getDataString());
        // The message action targets the WhatsApp package with an smsto URI for the same number.
        assertEquals("com.whatsapp", message.getPackage());

        store.findViewById(R.id.map_lay).performClick();
        // The map action opens a maps search URL built from the store's latitude and longitude,
        // here 18.5310 and 73.8440.
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.5310,73.8440",
                shadowOf(store).getNextStartedActivity().getDataString());

        store.findViewById(R.id.review_lay).performClick();
        Intent reviews = shadowOf(store).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), reviews.getComponent().getClassName());
        // The reviews screen opens with the same store id as the store screen.
        assertEquals("1", reviews.getStringExtra("store_id"));
    }

    @Test
    public void reviewsListTheStoresReviews() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class).putExtra("store_id", "1");
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        final RecyclerView list = reviews.findViewById(R.id.rc_view);
        // Store 1 has two reviews in the stub data. Each row shows the rating, the review text and
        // the store name.
        idleUntil(() -> rows(list) == 2);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("4", ((TextView) first.findViewById(R.id.rating)).getText().toString());
        assertEquals("Great biryani, slow service.", ((TextView) first.findViewById(R.id.review)).getText().toString());
        assertEquals("Spice Route", ((TextView) first.findViewById(R.id.name)).getText().toString());
    }
}
