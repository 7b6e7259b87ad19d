/*
 * Robolectric tests of two screens outside the home. One is the coupon detail screen, with its
 * code dialog and the copy to the clipboard. The other is the category logo adapter, whose tap
 * opens a web view on the category's link. Each test builds its screen straight from an intent or
 * an adapter instead of going through the drawer. render lays an adapter's rows out on a plain
 * activity so that findViewByPosition has views to return.
 */
package com.ralvitix.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvitix.com.adapter.Adapter_Categories;
import com.ralvitix.com.model.Category_Model;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends AppTest {

    @Test
    public void couponScreenShowsAndCopiesTheCode() {
        // The coupon screen gets all its fields as these extras, so the test needs no home screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookmyshowOfferDetailActivity.class)
                .putExtra("categoryname", "Movies").putExtra("coupondes", "Two tickets for one")
                .putExtra("couponimage", "offer_red.png").putExtra("couponcode", "RALV50").putExtra("couponvalue", "500");
        BookmyshowOfferDetailActivity coupon = Robolectric.buildActivity(BookmyshowOfferDetailActivity.class, intent).setup().get();
        assertEquals("Movies", ((TextView) coupon.findViewById(R.id.txt_storename)).getText().toString());
        // A couponvalue of 500 shows as two lines: Min Cart, then Rs 500.
        assertEquals("Min Cart\nRs 500", ((TextView) coupon.findViewById(R.id.txt_notworking)).getText().toString());

        coupon.findViewById(R.id.txt_activedeal).performClick();
        // The deal button opens a dialog, and ShadowDialog returns the latest dialog shown, which
        // holds the code.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("RALV50", ((TextView) dialog.findViewById(R.id.txt_code)).getText().toString());
        dialog.findViewById(R.id.txt_submit).performClick();
        ClipboardManager clipboard = (ClipboardManager) coupon.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RALV50", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text ends with a space, so the expected string includes it.
        assertEquals("Copied to Clipboard ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryLogoOpensItsLinkInAWebView() {
        Category_Model model = new Category_Model();
        model.setApp_logo("cat_cafe.png");
        model.setApp_link("https://example.org/cafes");
        // A bare Activity can host the adapter, and any intent its row starts is recorded on that
        // activity's shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView logos = render(home, new Adapter_Categories(Collections.singletonList(model)));
        logos.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_home_img).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("https://example.org/cafes", intent.getStringExtra("categorylink"));

        CategoryWebview page = Robolectric.buildActivity(CategoryWebview.class, intent).setup().get();
        // The web view is read as child 0 of android.R.id.content, the first view CategoryWebview
        // puts in its content.
        WebView webView = (WebView) ((FrameLayout) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/cafes", shadowOf(webView).getLastLoadedUrl());
    }

    /** A RecyclerView showing the adapter's rows, laid out on the activity's screen. */
    public static RecyclerView render(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // Measuring and laying out at a fixed 800 by 800 makes the rows exist as child views.
        // Without it, findViewByPosition has nothing to return.
        recyclerView.measure(800, 800);
        recyclerView.layout(0, 0, 800, 800);
        return recyclerView;
    }
}
