/*
 * Takes the "store_id" extra, posts it as a form field to the review address, and shows each
 * returned review in a vertical list. The reply handler fills reviewlist, then attaches a new
 * Adapter_review built on it. A reply that is an empty object shows a "No Data" toast. A reply
 * whose status lacks "1", a JSON error or a network error leaves the list empty with no message.
 */
package com.ralvitix.com;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.ralvitix.com.adapter.Adapter_review;
import com.ralvitix.com.model.Review_model;
import com.ralvitix.com.utils.AppController;
import com.ralvitix.com.utils.BaseURL;
import com.ralvitix.com.utils.CustomVolleyJsonRequest;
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
 * Lists the reviews of the store named by the "store_id" extra.
 */
public class ReviewActivity extends AppCompatActivity {
    /**
     * Log tag for this screen's request and reply traces.
     */
    private static final String TAG = "MainActivity";
    RecyclerView rc_view;
    List<Review_model> reviewlist = new ArrayList<>();
    Adapter_review adapter_review;
    String storeid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the fragment_seemore layout, which supplies the rc_view list.
        setContentView(R.layout.fragment_seemore);
        storeid = getIntent().getStringExtra("store_id");
        rc_view = findViewById(R.id.rc_view);
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // The request is sent once per creation, so re-creating the activity fetches the reviews
        // again.
        review();
    }

    private void review() {

        // Cleared before each request so the list holds only rows of the next reply.
        reviewlist.clear();
        Map<String, String> params = new HashMap<String, String>();
        params.put("store_id", storeid);

        // CustomVolleyJsonRequest sends params as form fields of a POST and delivers the parsed
        // reply on the main thread.
        CustomVolleyJsonRequest jsonObjReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.review, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        try {
                            // An empty JSON object takes the toast branch; a non-empty one is
                            // checked for the status field.
                            if (response != null && response.length() > 0) {
                                // Any status text containing the character 1, such as "1", counts
                                // as success; otherwise nothing is shown and no toast appears.
                                if (response.getString("status").contains("1")) {
                                    JSONArray reviewarray = response.getJSONArray("data");
                                    // Each element must have "rating", "review_desc" and
                                    // "store_name"; one missing key throws, skipping the adapter
                                    // step so nothing is displayed.
                                    for (int i = 0; i < reviewarray.length(); i++) {
                                        JSONObject reviewjson = reviewarray.getJSONObject(i);
                                        Review_model review_model = new Review_model();
                                        review_model.setRating(reviewjson.getString("rating"));
                                        review_model.setReview_desc(reviewjson.getString("review_desc"));
                                        review_model.setStore_name(reviewjson.getString("store_name"));
                                        reviewlist.add(review_model);
                                    }
                                    // A fresh adapter per reply; it holds reviewlist itself, so
                                    // later changes to that list show after a notify.
                                    adapter_review = new Adapter_review(reviewlist);
                                    rc_view.setAdapter(adapter_review);
                                    adapter_review.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(ReviewActivity.this, "No Data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Malformed replies are only printed to the log.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse failures are only logged; the screen stays empty.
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
