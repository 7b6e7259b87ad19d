package com.ralvitix.com.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvitix.com.AppTest;
import com.ralvitix.com.OtherScreensTest;
import com.ralvitix.com.R;
import com.ralvitix.com.model.Category_Model;
import com.ralvitix.com.model.Coupon_model;
import com.ralvitix.com.model.select_city_model;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The adapters that no screen uses yet each render a list given to them. */
@RunWith(RobolectricTestRunner.class)
public class UnusedAdaptersTest extends AppTest {

    @Test
    public void eachRendersAList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        select_city_model store = new select_city_model();
        store.setStore_name("Spice Route");
        List<select_city_model> stores = Collections.singletonList(store);
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{new Adapter_spendsave(stores), new Adapter_LiveMusic(stores), new Adapter_Rocketing(stores)}) {
            RecyclerView list = OtherScreensTest.render(activity, adapter);
            assertEquals("Spice Route", ((TextView) list.getChildAt(0).findViewById(R.id.first_productname)).getText().toString());
        }
        assertEquals(1, OtherScreensTest.render(activity, new Adapter_Category1(Collections.singletonList(new Category_Model()))).getChildCount());
        RecyclerView coupons = OtherScreensTest.render(activity, new Adapter_coupons(Collections.singletonList(new Coupon_model())));
        assertEquals("Valid upto null", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
    }
}
