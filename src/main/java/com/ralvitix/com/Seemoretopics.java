/*
 * Loads the top-pick stores for the location saved in the "location" preferences, shows them as a
 * two-column grid, and opens StoreOfferDetailsActivity for a tapped card. onCreate reads the
 * coordinates, builds the grid and tap listener, and then calls toppicks. toppicks posts the
 * coordinates to BaseURL.topstore, turns each entry of the reply's "data" array into a
 * Toppicksmodel, and binds the list to a new Adapter_TopPicks. The list toppicslist is shared: the
 * reply handler fills it and the tap handler indexes it by adapter position.
 */
package com.ralvitix.com;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralvitix.com.adapter.Adapter_TopPicks;
import com.ralvitix.com.model.Toppicksmodel;
import com.ralvitix.com.utils.AppController;
import com.ralvitix.com.utils.BaseURL;
import com.ralvitix.com.utils.CustomVolleyJsonRequest;
import com.ralvitix.com.utils.RecyclerTouchListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Seemoretopics extends AppCompatActivity {
    RecyclerView rc_view;
    /**
     * The same list object is given to the adapter, so a tapped position indexes straight into it.
     * It is filled only by the reply handler in toppicks.
     */
    List<Toppicksmodel> toppicslist = new ArrayList<>();
    Adapter_TopPicks adapter_topPicks;
    private static final String TAG = "MainActivity";
    SharedPreferences sharedPreferences;
    String lat,lng;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seemoretopics);
        sharedPreferences=getSharedPreferences("location",MODE_PRIVATE);
        // If no coordinates have been saved, they read as empty strings and are sent to the server
        // unchanged.
        lat=sharedPreferences.getString("lat","");
        lng=sharedPreferences.getString("lng","");
        rc_view=findViewById(R.id.rc_view);
        // There are two cards per row. Taps are detected by a touch listener on the RecyclerView,
        // not inside the adapter.
        rc_view.setLayoutManager(new GridLayoutManager(Seemoretopics.this,2));

        rc_view.addOnItemTouchListener(new RecyclerTouchListener(Seemoretopics.this, rc_view, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped store's fields are copied into extras under fixed string keys. The
                // time extra holds the "open-close" string built during parsing.
                Intent  intent = new Intent(Seemoretopics.this, StoreOfferDetailsActivity.class);
                intent.putExtra("store_id",toppicslist.get(position).getId());
                intent.putExtra("lat",toppicslist.get(position).getLat());
                intent.putExtra("lng",toppicslist.get(position).getLng());
                intent.putExtra("fulldes",toppicslist.get(position).getStoredes());
                intent.putExtra("storephone",toppicslist.get(position).getStorephone());
                intent.putExtra("time",toppicslist.get(position).getTime());
                intent.putExtra("distance",toppicslist.get(position).getDistance());
                intent.putExtra("highlights",toppicslist.get(position).getHighlights());
                intent.putExtra("store_address",toppicslist.get(position).getStore_address());
                intent.putExtra("storename",toppicslist.get(position).getStore_name());
                intent.putExtra("storeimage",toppicslist.get(position).getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        // The load starts after the tap listener is attached, and the grid stays empty until the
        // reply arrives.
        toppicks();
    }

    private void toppicks() {

        // The list is cleared before each request so that a repeated call does not add to old
        // entries.
        toppicslist.clear();
        Map<String, String> params = new HashMap<String, String>();


        params.put("lat",lat);
        params.put("lng",lng);


        // Sends a POST with lat and lng to BaseURL.topstore. The success listener fills the list,
        // and the error listener only logs.
        CustomVolleyJsonRequest jsonObjReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.topstore, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        try {
                            if (response != null && response.length() > 0) {

                                // The reply is accepted when "status" contains the character 1
                                // anywhere: "1" passes, and so does "10". A missing "status" key
                                // throws a JSONException into the catch.
                                if (response.getString("status").contains("1")) {

                                    // Stores are read directly from the "data" array, with no
                                    // nested store_list as in SeemoreActivity.
                                    JSONArray toppicksarray = response.getJSONArray("data");


                                    // When "data" is empty, no adapter is set, so the grid stays
                                    // blank and no message is shown.
                                    if (toppicksarray.length() > 0) {
                                        for (int j = 0; j < toppicksarray.length(); j++) {
                                            JSONObject topjson1 = toppicksarray.getJSONObject(j);
                                            // Each key is read with getString, so a missing field
                                            // throws and ends the loop. Stores added before that
                                            // are kept in the list but never shown, because the
                                            // adapter lines are skipped.
                                            String store_name = topjson1.getString("store_name");
                                            String id = topjson1.getString("id");
                                            String full_des = topjson1.getString("full_desc");
                                            String store_lat = topjson1.getString("lat");
                                            String store_lng = topjson1.getString("lng");
                                            String opentime = topjson1.getString("opening_time");
                                            String closetime = topjson1.getString("closing_time");
                                            String store_number = topjson1.getString("store_phone");
                                            String highlights = topjson1.getString("highlights");
                                            String store_image = topjson1.getString("store_images");

                                            String distance = topjson1.getString("distance");
                                             String store_address=topjson1.getString("store_address");

                                            Toppicksmodel toppicksmodel = new Toppicksmodel();
                                            toppicksmodel.setId(id);
                                            toppicksmodel.setStoredes(full_des);
                                            toppicksmodel.setLat(store_lat);
                                            toppicksmodel.setLng(store_lng);
                                            toppicksmodel.setHighlights(highlights);
                                            toppicksmodel.setStorephone(store_number);
                                            toppicksmodel.setDistance(distance);
                                            // The store address is stored twice, once as the area
                                            // and once as the address.
                                            toppicksmodel.setArea(store_address);
                                            toppicksmodel.setStore_name(store_name);
                                            // The times are joined with a dash. For example,
                                            // "09:30" and "21:00" give "09:30-21:00".
                                            toppicksmodel.setTime(opentime+"-"+closetime);
                                            toppicksmodel.setStore_address(store_address);
                                            toppicksmodel.setStore_image(store_image);
                                            toppicslist.add(toppicksmodel);
                                        }
                                        adapter_topPicks = new Adapter_TopPicks(toppicslist);
                                        rc_view.setAdapter(adapter_topPicks);
                                        adapter_topPicks.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // This message appears only for a reply object with no keys. A
                                // rejected status or an empty "data" array shows nothing.
                                Toast.makeText(Seemoretopics.this, "No Data", Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e) {
                            // Parse errors are only printed, and the user sees no message.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                // All errors, including timeouts and lost connections, are only logged, so the
                // grid stays unchanged.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError) {

                } else if (error instanceof NoConnectionError) {

                }


            }
        });

        // Timeout 0 with default retries, set before queueing.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "json_category_req");

    }


}
