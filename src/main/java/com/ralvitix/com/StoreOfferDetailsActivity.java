/*
 * Shows one store's detail screen. onCreate copies the store's name, address, hours, distance,
 * description, highlights, phone, coordinates and image name from the launching intent into string
 * fields, fills the bound views with them, and sets tap handlers for calling, messaging, reviews,
 * maps and following. It then sends four POST requests to the shared request queue, each keyed by
 * the same store_id. Their callbacks fill the bank offers, the gallery, the follow button and the
 * average rating as the replies arrive, in no fixed order. Calling runs through a permission check
 * whose answer comes back in onRequestPermissionsResult under request code 1, which then places
 * the call.
 */
package com.ralvitix.com;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitix.com.adapter.Adapter_gallery;
import com.ralvitix.com.adapter.BankOffersListAdapter;
import com.ralvitix.com.model.HomeCategoryVo;
import com.ralvitix.com.model.StoreshowModel;
import com.ralvitix.com.utils.AppController;
import com.ralvitix.com.utils.BaseURL;
import com.ralvitix.com.utils.CustomVolleyJsonRequest;
import com.ralvitix.com.utils.Session_management;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreOfferDetailsActivity extends AppCompatActivity {

    /**
     * Tag for the response and error logs of the four requests; the permission and touch logs use
     * their own literal tags.
     */
    private static final String TAG = "MainActivity";

    @BindView(R.id.imgwhatsapp)
    ImageView imgwhatsapp;
    @BindView(R.id.txt_following)
    TextView txt_following;

    @BindView(R.id.ll_following)
    LinearLayout ll_following;

    @BindView(R.id.txt_seemore_bankoffer)
    TextView txt_seemore_bankoffer;
    @BindView(R.id.txt_viewall_voucher)
    TextView txt_viewall_voucher;
    @BindView(R.id.recyclerbankoffer)
    RecyclerView recyclerbankoffer;
    @BindView(R.id.recyclerVouchers)
    RecyclerView recyclerVouchers;
    @BindView(R.id.txt_aboutus)
    TextView txt_aboutus;
    @BindView(R.id.txt_highlight)
    TextView txt_highlight;
    @BindView(R.id.lbl_rate)
    TextView lbl_rate;
    @BindView(R.id.recyclerRatings)
    RecyclerView recyclerRatings;

    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.lbl_km)
    TextView lbl_km;
    @BindView(R.id.ll_bottomaction)
    RelativeLayout ll_bottomaction;
    @BindView(R.id.storeimage)
    ImageView storeimageshow;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_time1)
    TextView txt_time1;
    @BindView(R.id.lbl_km1)
    TextView lbl_km1;
    @BindView(R.id.txt_address1)
    TextView txt_address1;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.map_lay)
    LinearLayout map_lay;
    @BindView(R.id.rc_gallery)
    RecyclerView rc_gallery;
    @BindView(R.id.call_lay)
    LinearLayout call_lay;
    @BindView(R.id.review_lay)
    LinearLayout review_lay;

    /**
     * Values copied once from the intent extras in onCreate. The click handlers read lat, lng and
     * phone later, and storeid is the key sent with every request and passed to the review screen.
     */
    String storeid,storeimage,storename,highlights,time,des,distance,storeaddress,phone,currencyname,currency_logo,lat,lng;
    Adapter_gallery adapter_gallery;
    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;

    SharedPreferences sharedPreferences;
    /**
     * Gallery rows. galleryshow clears this list when it sends the request, and its callback
     * appends one StoreshowModel per image before handing the list to a new Adapter_gallery.
     */
    List<StoreshowModel> gallerylist = new ArrayList<>();
    BankOffersListAdapter bankOffersListAdapter;
    /**
     * Bank-offer rows. bankoffer clears this list when it sends the request and its callback fills
     * it; the same list object is then given to BankOffersListAdapter.
     */
    List<HomeCategoryVo> homeCategoryVoList = new ArrayList<>();
    Session_management session_management;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_offer_details);
        // Must come right after setContentView and before any view field is touched, because it
        // assigns every @BindView field; the setText calls below rely on those fields being set.
        ButterKnife.bind(this);

        sharedPreferences = getSharedPreferences("userid", Context.MODE_PRIVATE);
        storeid = getIntent().getStringExtra("store_id");
        highlights = getIntent().getStringExtra("highlights");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        phone = getIntent().getStringExtra("storephone");
        time = getIntent().getStringExtra("time");
        des = getIntent().getStringExtra("fulldes");
        distance = getIntent().getStringExtra("distance");
        storeimage = getIntent().getStringExtra("storeimage");
        storename = getIntent().getStringExtra("storename");
        storeaddress = getIntent().getStringExtra("store_address");

        txt_name.setText(storename);
        txt_address.setText(storeaddress);

        // Created before folow is first called at the end of onCreate, which reads user_id from
        // it.
        session_management = new Session_management(StoreOfferDetailsActivity.this);

        txt_address1.setText(storeaddress);
        txt_time.setText(time);
        txt_time1.setText(time);

        // Keeps at most the first three characters of the distance string, e.g. "2.5678" becomes
        // "2.5" and shows as "2.5 km". Math.min lets a shorter value such as "7" pass whole
        // instead of going past its end.
        String dis  = distance.substring(0, Math.min(3, distance.length()));

        lbl_km.setText(dis + " km");
        lbl_km1.setText(dis + " km");

        txt_aboutus.setText(des);

        call_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission is already there, the call starts at once. Otherwise the system
                // prompt is shown, this returns false, and the call is placed later from
                // onRequestPermissionsResult.
                if(isPermissionGranted()){
                    call_action();
                }
            }
        });

        txt_highlight.setText(highlights);

        // Underlines the two link-style labels by setting the paint flag directly.
        txt_seemore_bankoffer.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        txt_viewall_voucher.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Bank offers, ratings and gallery scroll sideways, and vouchers scroll vertically inside
        // the outer scroll view.
        recyclerbankoffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerRatings.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerVouchers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_gallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The image name from the intent is appended to BaseURL.IMG_CATEGORY_URL, and
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(this).
                load(BaseURL.IMG_CATEGORY_URL + storeimage)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(storeimageshow);

        imgwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A smsto: URI with the store phone opens a conversation with that number, and
                // setPackage limits which app may handle the intent.
                Uri uri = Uri.parse("smsto:" + phone);
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("Test", "Hey");
                i.setPackage("com.whatsapp");
                startActivity(i);
            }
        });

        review_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review screen receives only the store id, under the same key this screen was
                // opened with.
                Intent intent =new Intent(StoreOfferDetailsActivity.this,ReviewActivity.class);
                intent.putExtra("store_id",storeid);
                startActivity(intent);
            }
        });

        map_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Create a Uri from an intent string. Use the result to create an Intent.

                Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query="+lat+","+lng);

// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
// Attempt to start an activity that can handle the Intent
                startActivity(mapIntent);

            }
        });

        // The voucher list then scrolls together with the outer NestedScrollView instead of on its
        // own.
        recyclerVouchers.setNestedScrollingEnabled(false);

        nestedScrollview.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                Log.v("Moe:--","" + event.getAction());
                // The bottom bar hides while a finger drags and comes back on down, up or cancel.
                if(event.getAction() == MotionEvent.ACTION_MOVE){

                    ll_bottomaction.setVisibility(View.GONE);
                }else{
                    ll_bottomaction.setVisibility(View.VISIBLE);
                }

                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally; the listener only watches the gesture.
                return false;
            }});

        ll_following.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folow();
            }
        });
        // Sends the follow request once on open, so the button takes its label from the server's
        // reply; each tap then sends the same request again. The four calls below run
        // concurrently.
        folow();
        bankoffer();
        galleryshow();
        storerating();

    }

    /**
     * Posts store_id to BaseURL.banoffer. When "response" is true, each element of "store" becomes
     * a HomeCategoryVo and the offer section is shown, while an empty array hides
     * constraintLayout4. A false flag leaves the section as it is in the layout. A missing key
     * throws JSONException, which is printed and ends the parse early.
     */
    private void bankoffer() {

        // Cleared when the request is sent, so a repeat call starts the list over instead of
        // adding to the old rows.
        homeCategoryVoList.clear();
        Map<String, String> postParam = new HashMap<>();
        postParam.put("store_id", storeid);

        final CustomVolleyJsonRequest jsonObjectRequest = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.banoffer, postParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        try {
                            // An empty JSON object shows a "No Data" toast and changes no views.
                            if (response == null || response.length() <= 0) {
                                Toast.makeText(StoreOfferDetailsActivity.this, "No Data", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (response.getBoolean("response")) {
                                JSONArray jsonarray = response.getJSONArray("store");

                                if (jsonarray.length() > 0) {

                                    constraintLayout4.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < jsonarray.length(); i++) {

                                        JSONObject jsonobject = jsonarray.getJSONObject(i);


                                        String store_id = jsonobject.getString("store_id");
                                        String desc = jsonobject.getString("description");
                                        String bankoffer_image = jsonobject.getString("bankoffer_image");
                                        String bank_name = jsonobject.getString("bank_name");

                                        HomeCategoryVo homeCategoryVo = new HomeCategoryVo();

                                        homeCategoryVo.setBank_name(bank_name);
                                        homeCategoryVo.setBankoffer_image(bankoffer_image);
                                        homeCategoryVo.setDescription(desc);
                                        homeCategoryVo.setStore_id(store_id);

                                        homeCategoryVoList.add(homeCategoryVo);
                                    }

                                    // A fresh adapter is set after each successful fill, so the
                                    // list shows exactly the rows parsed from this reply.
                                    bankOffersListAdapter = new BankOffersListAdapter(getApplicationContext(), homeCategoryVoList);
                                    recyclerbankoffer.setAdapter(bankOffersListAdapter);
                                    bankOffersListAdapter.notifyDataSetChanged();
                                } else {
                                    constraintLayout4.setVisibility(View.GONE);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                }
            }
        });

        // DefaultRetryPolicy takes an initial timeout in ms, a maximum retry count and a backoff
        // multiplier: here 0, one retry, and no growth between tries. The other three requests use
        // the same policy and the same queue tag, json_category_req.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_category_req");
    }

    /**
     * Posts store_id to BaseURL.gallery. When "status" contains the character 1 (so "1" passes,
     * and so would "10"), each "data" element's image string becomes a StoreshowModel and
     * rc_gallery gets a new adapter. Any other status, or an empty data array, leaves the gallery
     * untouched.
     */
    private void galleryshow() {

        gallerylist.clear();
        Map<String, String> postParam = new HashMap<>();
        postParam.put("store_id", storeid);

        final CustomVolleyJsonRequest jsonObjectRequest = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.gallery, postParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        try {
                            // Same empty-object rule as bankoffer: a toast and no view change.
                            if (response == null || response.length() <= 0) {
                                Toast.makeText(StoreOfferDetailsActivity.this, "No Data", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String status = response.getString("status");

                            if(status.contains("1")) {
                                JSONArray jsonarray = response.getJSONArray("data");

                                if (jsonarray.length() > 0) {
                                    for (int i = 0; i < jsonarray.length(); i++) {
                                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                                        String image = jsonobject.getString("image");

                                        StoreshowModel storeshowModel = new StoreshowModel();
                                        storeshowModel.setImage(image);
                                        gallerylist.add(storeshowModel);
                                    }

                                    adapter_gallery = new Adapter_gallery(gallerylist);
                                    rc_gallery.setAdapter(adapter_gallery);
                                    adapter_gallery.notifyDataSetChanged();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                }
            }
        });

        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_category_req");

    }

    /**
     * Sends store_id and the session's user_id to BaseURL.followin and sets the button from the
     * reply's message alone. "status" is read but plays no part in the decision; it must still be
     * present, because a missing key throws JSONException and the label then stays as it was.
     */
    private void folow() {

        Map<String, String> postParam = new HashMap<>();
        postParam.put("store_id", storeid);
        postParam.put("user_id",session_management.getUserDetails().get("user_id"));
        Log.d("check",session_management.getUserDetails().get("user_id"));
        final CustomVolleyJsonRequest jsonObjectRequest = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.followin, postParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        try {
                            // An empty reply is ignored silently here, unlike the gallery and
                            // bank-offer requests, which show a toast.
                            if (response == null || response.length() <= 0) {

                                return;
                            }
                            String status = response.getString("status");
                            String message = response.getString("message");

                            // contains is case-sensitive: only "followed Successfully" with a
                            // capital S gives the blue "Following" look, and only the
                            // all-lowercase "unfollowed successfully" gives the grey "Follow"
                            // look. Any other message leaves the button unchanged.
                            if (message.contains("followed Successfully")) {
                                ll_following.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_blue));
                                txt_following.setText("Following");
                            } else if (message.contains("unfollowed successfully")) {
                                ll_following.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_grey));
                                txt_following.setText("Follow");
                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                }
            }
        });

        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_category_req");

    }

    /**
     * Posts store_id to BaseURL.storerating. When "response" is true, it shows the "avg" string of
     * the first "rating" element in lbl_rate exactly as sent, e.g. "4.5".
     */
    private  void storerating() {

        Map<String, String> postParam = new HashMap<>();
        postParam.put("store_id", storeid);

        final CustomVolleyJsonRequest jsonObjectRequest = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.storerating, postParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        try {
                            if (response == null || response.length() <= 0) {
                                return;
                            }
                            if (response.getBoolean("response")) {
                                JSONArray jsonarray = response.getJSONArray("rating");

                                // Only index 0 is read. On an empty "rating" array, getJSONObject
                                // throws JSONException, which is printed, and lbl_rate keeps its
                                // layout text.
                                JSONObject jsonobject = jsonarray.getJSONObject(0);
                                String avg = jsonobject.getString("avg");
                                lbl_rate.setText(avg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                }
            }
        });

        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_category_req");

    }

    /**
     * Reports whether CALL_PHONE can be used now. From API 23 on, it checks at runtime; if the
     * permission is missing, it starts the system prompt with request code 1 and returns false,
     * and the answer arrives later in onRequestPermissionsResult.
     */
    public  boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only code 1, the one isPermissionGranted uses, is handled. An empty grantResults, as
        // when the prompt is cancelled, counts as denied.
        if(requestCode == 1) {

            if(grantResults.length> 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Permission granted", Toast.LENGTH_SHORT).show();
                call_action();
            }else {
                Toast.makeText(this,"Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ACTION_CALL dials the store phone from the intent directly without a dialer confirmation,
     * and it needs CALL_PHONE. Both callers reach it only after the permission is known to be
     * granted.
     */
    public void call_action(){

        Intent intent=new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone ));
        startActivity(intent);
    }
}
