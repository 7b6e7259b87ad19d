/*
 * Reads a category id from the "store_id" extra and a position from "lat" and "lng", posts them to
 * the category-store address, and shows the returned stores in a two-column grid. The reply
 * handler rebuilds select_city_models and attaches a new Adapter_CasualDining. A tap, reported by
 * RecyclerTouchListener, looks up the store at that position in the same list and starts
 * StoreOfferDetailsActivity with its fields as extras. The list is not sorted here, so rows keep
 * the order of the reply.
 */
package com.ralvitix.com.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralvitix.com.R;
import com.ralvitix.com.StoreOfferDetailsActivity;
import com.ralvitix.com.adapter.Adapter_CasualDining;
import com.ralvitix.com.model.select_city_model;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stores of one category (the "store_id" extra), nearest to the "lat"/"lng" extras first, in
 * the same grid as SeemoreActivity; a tap opens the store.
 */
public class CategoryData extends AppCompatActivity {
    /**
     * Log tag for this screen's request and reply traces.
     */
    private static final String TAG = "MainActivity";
    RecyclerView rc_view;
    /**
     * Shared by the reply handler, which fills it, and the tap handler, which indexes it by row
     * position; both run on the main thread.
     */
    List<select_city_model> select_city_models = new ArrayList<>();
    Adapter_CasualDining adapter_casualDining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_seemore);
        rc_view = findViewById(R.id.rc_view);
        // Two columns; rows fill left to right, so position 3 is the second cell of the second
        // line.
        rc_view.setLayoutManager(new GridLayoutManager(CategoryData.this, 2));
        // Taps come through RecyclerTouchListener rather than through click listeners on the rows.
        rc_view.addOnItemTouchListener(new RecyclerTouchListener(CategoryData.this, rc_view, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes select_city_models directly, which works because the
                // adapter is built on that same list.
                select_city_model store = select_city_models.get(position);
                Intent intent = new Intent(CategoryData.this, StoreOfferDetailsActivity.class);
                // Each extra below copies one stored field; StoreOfferDetailsActivity receives the
                // time already joined as "open-close".
                intent.putExtra("store_id", store.getId());
                intent.putExtra("highlights", store.getHighlights());
                intent.putExtra("lat", store.getLat());
                intent.putExtra("lng", store.getLng());
                intent.putExtra("distance", store.getDistance());
                intent.putExtra("fulldes", store.getStoredes());
                intent.putExtra("storephone", store.getStorephone());
                intent.putExtra("time", store.getTime());
                intent.putExtra("store_address", store.getStore_address());
                intent.putExtra("storename", store.getStore_name());
                intent.putExtra("storeimage", store.getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        // Requested once per creation; a re-created activity fetches again.
        categorystores();
    }

    private void categorystores() {

        // Emptied first so the list holds only rows of the next reply.
        select_city_models.clear();
        Map<String, String> params = new HashMap<String, String>();
        // This screen's "store_id" extra is sent to the server as "category_id".
        params.put("category_id", getIntent().getStringExtra("store_id"));
        // Coordinates pass through as the strings the caller put in the extras.
        params.put("lat", getIntent().getStringExtra("lat"));
        params.put("lng", getIntent().getStringExtra("lng"));

        // Sent as a POST with the params as form fields; the reply arrives on the main thread.
        CustomVolleyJsonRequest jsonObjReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.category_store, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        try {
                            // An empty JSON object takes the "No Data" branch; a non-empty one is
                            // checked for the "response" flag.
                            if (response != null && response.length() > 0) {
                                // When "response" is false, nothing is shown and no toast appears.
                                if (response.getBoolean("response")) {
                                    JSONArray storearray = response.getJSONArray("store");
                                    for (int j = 0; j < storearray.length(); j++) {
                                        // Every key read below must be present; one missing key
                                        // throws, skipping the adapter step so the grid stays
                                        // empty.
                                        JSONObject storejson = storearray.getJSONObject(j);
                                        select_city_model store = new select_city_model();
                                        store.setId(storejson.getString("id"));
                                        store.setStore_name(storejson.getString("store_name"));
                                        // The reply names this key "store_images"; its value is
                                        // stored as the store image.
                                        store.setStore_image(storejson.getString("store_images"));
                                        store.setDistance(storejson.getString("distance"));
                                        store.setStoredes(storejson.getString("full_desc"));
                                        store.setLat(storejson.getString("lat"));
                                        store.setLng(storejson.getString("lng"));
                                        store.setHighlights(storejson.getString("highlights"));
                                        // Opening and closing times are joined with a hyphen, e.g.
                                        // "09:00" and "21:00" give "09:00-21:00".
                                        store.setTime(storejson.getString("opening_time") + "-" + storejson.getString("closing_time"));
                                        store.setStorephone(storejson.getString("store_phone"));
                                        store.setStore_address(storejson.getString("store_address"));
                                        select_city_models.add(store);
                                    }
                                    // A fresh adapter per reply, holding the same list the tap
                                    // handler reads.
                                    adapter_casualDining = new Adapter_CasualDining(select_city_models);
                                    rc_view.setAdapter(adapter_casualDining);
                                    adapter_casualDining.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(CategoryData.this, "No Data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Malformed replies are only printed to the log.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse failures are only logged; the grid stays empty.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        });

        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "json_category_req");
    }
}
