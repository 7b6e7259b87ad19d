/*
 * Loads the stores near the location saved in the "location" preferences, shows them as a
 * two-column grid, and opens StoreOfferDetailsActivity for a tapped card. onCreate reads the saved
 * coordinates, builds the grid and its tap listener, and then calls storeshow. storeshow posts the
 * coordinates to BaseURL.latlng_URL, reads the "store_list" of the first entry in the reply's
 * "store" array into select_city_model items, and binds them to a new Adapter_CasualDining. The
 * list select_city_models is shared: the reply handler fills it and the tap handler looks up the
 * tapped store in it by adapter position.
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

import com.ralvitix.com.adapter.Adapter_CasualDining;
import com.ralvitix.com.model.select_city_model;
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

public class SeemoreActivity extends AppCompatActivity {
    RecyclerView rc_view;
    /**
     * The same list object is passed to the adapter, so adapter positions match its indexes. It is
     * filled only by the reply handler in storeshow.
     */
    List<select_city_model> select_city_models = new ArrayList<>();
    Adapter_CasualDining adapter_casualDining;
    private static final String TAG = "MainActivity";
    SharedPreferences sharedPreferences;
    String lat,lng;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_seemore);
        // If no location has been saved yet, "lat" and "lng" fall back to empty strings and are
        // still sent to the server as they are.
        sharedPreferences=getSharedPreferences("location",MODE_PRIVATE);
        lat=sharedPreferences.getString("lat","");
        lng=sharedPreferences.getString("lng","");
        rc_view=findViewById(R.id.rc_view);
        // There are two cards per row. Taps are caught by a touch listener on the whole
        // RecyclerView, not by the adapter's item views.
        rc_view.setLayoutManager(new GridLayoutManager(SeemoreActivity.this,2));
        rc_view.addOnItemTouchListener(new RecyclerTouchListener(SeemoreActivity.this, rc_view, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each field of the tapped store is copied into an extra under a fixed string key.
                // The time extra is the joined "open-close" string built when the reply was
                // parsed.
                Intent intent=new Intent(SeemoreActivity.this, StoreOfferDetailsActivity.class);
                intent.putExtra("store_id",select_city_models.get(position).getId());
                intent.putExtra("highlights",select_city_models.get(position).getHighlights());
                intent.putExtra("lat",select_city_models.get(position).getLat());
                intent.putExtra("lng",select_city_models.get(position).getLng());
                intent.putExtra("distance",select_city_models.get(position).getDistance());
                intent.putExtra("fulldes",select_city_models.get(position).getStoredes());
                intent.putExtra("storephone",select_city_models.get(position).getStorephone());
                intent.putExtra("time",select_city_models.get(position).getTime());
                intent.putExtra("store_address",select_city_models.get(position).getStore_address());
                intent.putExtra("storename",select_city_models.get(position).getStore_name());
                intent.putExtra("storeimage",select_city_models.get(position).getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        // The load starts only after the tap listener is in place, and the grid stays empty until
        // a reply arrives.
        storeshow();
    }


    private void storeshow() {

        // The list is emptied before each request so that a repeated call does not add to the old
        // entries.
        select_city_models.clear();

        // These two form fields carry the device position, as strings, to the server.
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat",lat);
        params.put("lng",lng);


        // Sends a POST to BaseURL.latlng_URL. The success listener fills the list, and the error
        // listener only logs.
        CustomVolleyJsonRequest jsonObjReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.latlng_URL, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        try {
                            if (response != null && response.length() > 0) {

                                // When the "response" flag is false, handling ends with no message
                                // and the grid stays empty.
                                if (response.getBoolean("response")) {
                                    response.getString("store");
                                    // Only element 0 of "store" is read. If that array is empty,
                                    // getJSONObject(0) throws a JSONException, and the catch below
                                    // prints it.
                                    JSONArray dealarray=response.getJSONArray("store");
                                    JSONObject jsonObject1=dealarray.getJSONObject(0);
                                    jsonObject1.getString("name");

                                    JSONArray storelistarray=jsonObject1.getJSONArray("store_list");

                                    // When store_list is empty, no adapter is set, so the grid
                                    // shows nothing and no message appears.
                                    if (storelistarray.length() > 0) {
                                        for (int j = 0; j < storelistarray.length(); j++) {
                                            JSONObject storelist_json = storelistarray.getJSONObject(j);
                                            // Each key is read with getString, so a single missing
                                            // field throws and ends the loop. Stores added before
                                            // that stay in the list, but the adapter lines are
                                            // never reached, so they are not shown.
                                            String store_name=storelist_json.getString("store_name");
                                            String store_image=storelist_json.getString("store_images");
                                            String id=storelist_json.getString("id");
                                            String distance=storelist_json.getString("distance");
                                            String full_des=storelist_json.getString("full_desc");
                                            String store_lat=storelist_json.getString("lat");
                                            String store_lng=storelist_json.getString("lng");
                                            String highlights=storelist_json.getString("highlights");
                                            String opening_time=storelist_json.getString("opening_time");
                                            String closing_time=storelist_json.getString("closing_time");
                                            String store_number=storelist_json.getString("store_phone");
                                            String address=storelist_json.getString("store_address");

                                            select_city_model city_model=new select_city_model();
                                            city_model.setId(id);
                                            city_model.setStore_image(store_image);
                                            city_model.setStoredes(full_des);
                                            city_model.setLat(store_lat);
                                            city_model.setLng(store_lng);
                                            city_model.setHighlights(highlights);
                                            // The opening and closing times are joined with a
                                            // dash. For example, "10:00" and "22:00" give
                                            // "10:00-22:00".
                                            city_model.setTime(opening_time+"-"+closing_time);
                                            city_model.setStorephone(store_number);
                                            city_model.setDistance(distance);
                                            city_model.setStore_address(address);
                                            city_model.setId(id);
                                            city_model.setStore_image(store_image);
                                            city_model.setStore_name(store_name);
                                            select_city_models.add(city_model);


                                        }
                                        // A new adapter is set on every successful reply.
                                        adapter_casualDining=new Adapter_CasualDining(select_city_models);
                                        rc_view.setAdapter(adapter_casualDining);
                                        // setAdapter has already bound the full list, and this
                                        // call then asks the adapter to redraw every item.
                                        adapter_casualDining.notifyDataSetChanged();
                                    }

                                }
                            } else {

                                // This message appears only when the reply object has no keys at
                                // all. Every other failure path in this handler gives no message.
                                Toast.makeText(SeemoreActivity.this,"No Data",Toast.LENGTH_SHORT).show();

                            }


                        } catch (JSONException e) {
                            // Parse errors are only printed to the log, and the user sees no
                            // message.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                // All errors, including timeouts and lost connections, are only logged, so the
                // grid stays as it was.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError) {

                } else if (error instanceof NoConnectionError) {

                }


            }
        });

        // An initial timeout of 0 is passed to DefaultRetryPolicy, before the request is queued.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "json_category_req");

    }


}
