/*
 * Builds a feed of horizontally scrolling store, category and offer lists for the location saved
 * in the "location" preferences. onCreateView binds the views and reads lat and lng. When a
 * connection is reported, it queues five POST requests on the shared Volley queue. Each response
 * handler parses its JSON into one of the list fields, hands that list to a new adapter, and shows
 * or hides the container around it. The tap listeners index into those same list fields, so a
 * tapped position maps to the model the adapter drew. lat and lng must be read before the request
 * methods run, because those methods send the fields as request parameters.
 */
package com.ralvitix.com.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitix.com.R;
import com.ralvitix.com.SeemoreActivity;
import com.ralvitix.com.Seemoretopics;
import com.ralvitix.com.StoreOfferDetailsActivity;
import com.ralvitix.com.adapter.Adapter_CasualDining;
import com.ralvitix.com.adapter.Adapter_Exclusive;
import com.ralvitix.com.adapter.Adapter_First;
import com.ralvitix.com.adapter.Adapter_Offers;
import com.ralvitix.com.adapter.Adapter_TopPicks;
import com.ralvitix.com.adapter.Adapter_Trending;
import com.ralvitix.com.model.Offermodel;
import com.ralvitix.com.model.Toppicksmodel;
import com.ralvitix.com.model.select_city_model;
import com.ralvitix.com.utils.AppController;
import com.ralvitix.com.utils.BaseURL;
import com.ralvitix.com.utils.CategoryData;
import com.ralvitix.com.utils.ConnectivityReceiver;
import com.ralvitix.com.utils.CustomVolleyJsonRequest;
import com.ralvitix.com.utils.RecyclerTouchListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

/**
 * The fragment owns six list fields, and each is shared by exactly one request method and one tap
 * listener. The request method clears and refills the list, and the listener reads it by adapter
 * position. Changing which list a section uses means changing both places together.
 */
public class ForYouFragment extends Fragment {
    private static final String TAG = "MainActivity";
    /**
     * Stores from the first group ("store"[0]) of the storeshow response. This list backs
     * recyclercausal and its tap listener. It is cleared when a response arrives, not when the
     * request is sent.
     */
    List<select_city_model> select_city_models = new ArrayList<>();
    /**
     * Top-pick stores from the toppicks response. This list backs recyclertoppick and is cleared
     * as soon as toppicks is called.
     */
    List<Toppicksmodel> toppicslist = new ArrayList<>();
    /**
     * Trending stores from the trending response, backing recyclertrending. Cleared when trending
     * is called.
     */
    List<select_city_model> trendinglist = new ArrayList<>();
    /**
     * Stores from the second group ("store"[1]) of the storeshow response, backing
     * recyclerexclusive. storeshow clears this list and select_city_models at the start of its
     * response handler.
     */
    List<select_city_model> exclusivelist = new ArrayList<>();
    /**
     * Categories from the firstdata response, backing recyclercolors. Each entry reuses
     * select_city_model: the category id goes in id, the category name in store_name and the
     * category image in store_image.
     */
    List<select_city_model> firstlist = new ArrayList<>();
    /**
     * Offers from the alloffer response, backing recyclerrewards. Cleared when alloffer is called.
     */
    List<Offermodel> offerlist = new ArrayList<>();
    /**
     * The saved location, read as strings in onCreateView. Inside the parsing loops, local
     * variables with the same names hide these fields, so in most loops lat and lng refer to each
     * item's own coordinates. firstdata's loop has no such locals, so it uses these fields.
     */
    String lat, lng;
    Adapter_CasualDining adapter_casualDining;
    Adapter_Exclusive adapter_exclusive;
    /**
     * Handle to the private "location" preferences file. It is used only to read the saved lat and
     * lng.
     */
    SharedPreferences sharedPreferences;
    Adapter_TopPicks adapter_topPicks;
    @BindView(R.id.txt_seemore_toppick)
    TextView txt_seemore_toppick;
    Adapter_Trending adapter_trending;
    Adapter_First adapter_first;
    Adapter_Offers adapter_offers;

    @BindView(R.id.recyclercausal)
    RecyclerView recyclercausal;
    @BindView(R.id.recyclercolors)
    RecyclerView recyclercolors;
    @BindView(R.id.recyclertoppick)
    RecyclerView recyclertoppick;
    @BindView(R.id.recyclerexclusive)
    RecyclerView recyclerexclusive;
    @BindView(R.id.recyclerrewards)
    RecyclerView recyclerrewards;
    @BindView(R.id.recyclercausalnew)
    RecyclerView recyclercausalnew;
    @BindView(R.id.recyclerspendmore)
    RecyclerView recyclerspendmore;
    @BindView(R.id.recyclertrending)
    RecyclerView recyclertrending;
    @BindView(R.id.recyclerlivemusic)
    RecyclerView recyclerlivemusic;
    @BindView(R.id.txt_seemore)
    TextView txt_seemore;
    @BindView(R.id.txt_toppicks)
    TextView txt_toppicks;
    @BindView(R.id.txt_exclusive)
    TextView txt_exclusive;
    @BindView(R.id.txt_casual)
    TextView txt_casual;
    /**
     * Section containers, each shown or hidden by one response handler according to whether its
     * list came back non-empty. constraintLayout1 is set by the casual-dining part of storeshow,
     * constraintLayout3 by its exclusive part, constraintLayout2 by toppicks, constraintLayout4 by
     * alloffer and constraintLayout7 by trending.
     */
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.constraintLayout1)
    ConstraintLayout constraintLayout1;
    @BindView(R.id.constraintLayout3)
    ConstraintLayout constraintLayout3;
    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    @BindView(R.id.constraintLayout7)
    ConstraintLayout constraintLayout7;
    /**
     * Container of the category list. firstdata makes it visible when categories arrive and hides
     * it when the "store" array is empty.
     */
    @BindView(R.id.ll_color)
    LinearLayout ll_color;
    @BindView(R.id.txt_seemore_livemusic)
    TextView txt_seemore_livemusic;
    @BindView(R.id.txt_seemorecasual)
    TextView txt_seemorecasual;


    /**
     * The framework re-creates fragments through a public no-argument constructor, for example
     * after a configuration change. Setup therefore happens in onCreateView and not here.
     */
    public ForYouFragment() {

    }

    /**
     * Lint's WrongConstant check is suppressed because LinearLayout.HORIZONTAL is passed where
     * LinearLayoutManager expects its own orientation constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_for_you, container, false);
        // Binding must happen before any @BindView field is touched; until this call those fields
        // are null. Every later line in this method depends on it.
        ButterKnife.bind(this, view);
        // Each list is given a horizontal, non-reversed layout manager before any adapter is set.
        // A RecyclerView lays out nothing without a layout manager, so this has to be done before
        // responses arrive.
        recyclercausal.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclercolors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclertoppick.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclerexclusive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclerrewards.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclercausalnew.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclerspendmore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclertrending.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        recyclerlivemusic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));

        // Only these two lists have nested scrolling turned off, so they do not pass nested scroll
        // events up to a scrolling parent.
        recyclercausal.setNestedScrollingEnabled(false);
        recyclercolors.setNestedScrollingEnabled(false);

        // The same file name and MODE_PRIVATE must be used wherever the location is written, or
        // the lat and lng reads below return their "" defaults.
        sharedPreferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);

        // These lookups use the same ids that ButterKnife already bound, so both fields end up
        // pointing at the same views as before.
        txt_seemore = view.findViewById(R.id.txt_seemore);
        txt_seemore_toppick = view.findViewById(R.id.txt_seemore_toppick);

        // setPaintFlags replaces the TextView's paint flags with the underline flag alone, which
        // draws the "see more" labels underlined.
        txt_seemore_toppick.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        txt_seemore.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        txt_seemorecasual.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        txt_seemore_livemusic.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Opens SeemoreActivity with no extras, so that screen gets nothing from this fragment's
        // state.
        txt_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SeemoreActivity.class);
                startActivity(intent);
            }
        });
        // Opens Seemoretopics with no extras.
        txt_seemore_toppick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Seemoretopics.class);
                startActivity(intent);

            }
        });

        // Both default to "" when no location has been saved, and are then sent as empty "lat" and
        // "lng" params. The request methods read these fields, so they must be set before the
        // calls below.
        lat = sharedPreferences.getString("lat", "");
        lng = sharedPreferences.getString("lng", "");

        txt_seemore_toppick.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        txt_seemore.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        txt_seemorecasual.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        txt_seemore_livemusic.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Requests are queued only when ConnectivityReceiver reports a connection. Otherwise a
        // toast is shown and every section stays as inflated from the layout, with no adapters
        // set.
        if (ConnectivityReceiver.isConnected()) {
            //call Storeshow method to show data
            storeshow();
            // The five requests are asynchronous and their responses may arrive in any order. Each
            // handler writes only its own list, adapter and container, so the order of these calls
            // does not affect the result.
            toppicks();
            firstdata();
            alloffer();
            trending();
        } else {
            //display error
            Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
        // Tapping a casual-dining card opens StoreOfferDetailsActivity for the tapped store.
        // Position indexes select_city_models, the list the adapter was built from. All fields are
        // passed as string extras, and the detail screen must read them under these same keys.
        recyclercausal.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                recyclercausal, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The keys used here ("store_id", "highlights", "lat", "lng", "distance",
                // "fulldes", "storephone", "time", "store_address", "storename", "storeimage") are
                // repeated by the trending, offer, exclusive and top-pick listeners, so
                // StoreOfferDetailsActivity receives the same set from every section.
                Intent intent = new Intent(getContext(), StoreOfferDetailsActivity.class);
                intent.putExtra("store_id", select_city_models.get(position).getId());
                intent.putExtra("highlights", select_city_models.get(position).getHighlights());
                intent.putExtra("lat", select_city_models.get(position).getLat());
                intent.putExtra("lng", select_city_models.get(position).getLng());
                intent.putExtra("distance", select_city_models.get(position).getDistance());
                intent.putExtra("fulldes", select_city_models.get(position).getStoredes());
                intent.putExtra("storephone", select_city_models.get(position).getStorephone());
                intent.putExtra("time", select_city_models.get(position).getTime());
                intent.putExtra("store_address", select_city_models.get(position).getStore_address());
                intent.putExtra("storename", select_city_models.get(position).getStore_name());
                intent.putExtra("storeimage", select_city_models.get(position).getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // TODO Handle long item click
            }
        }));


        // Tapping a category opens CategoryData. store_id carries the category id. lat and lng
        // carry the saved location, which firstdata copied into each category model, not the
        // coordinates of any store.
        recyclercolors.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                recyclercolors, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), CategoryData.class);
                intent.putExtra("store_id", firstlist.get(position).getId());
                intent.putExtra("lat", firstlist.get(position).getLat());
                intent.putExtra("lng", firstlist.get(position).getLng());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // TODO Handle long item click
            }
        }));


        // Same extras as the casual-dining listener, read from trendinglist at the tapped
        // position.
        recyclertrending.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                recyclertrending, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StoreOfferDetailsActivity.class);
                intent.putExtra("store_id", trendinglist.get(position).getId());
                intent.putExtra("lat", trendinglist.get(position).getLat());
                intent.putExtra("highlights", trendinglist.get(position).getHighlights());
                intent.putExtra("lng", trendinglist.get(position).getLng());
                intent.putExtra("fulldes", trendinglist.get(position).getStoredes());
                intent.putExtra("distance", trendinglist.get(position).getDistance());
                intent.putExtra("storephone", trendinglist.get(position).getStorephone());
                intent.putExtra("time", trendinglist.get(position).getTime());
                intent.putExtra("store_address", trendinglist.get(position).getStore_address());
                intent.putExtra("storename", trendinglist.get(position).getStore_name());
                intent.putExtra("storeimage", trendinglist.get(position).getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // TODO Handle long item click
            }
        }));
        // Same extras as the other store listeners, read from offerlist. Here storeimage comes
        // from getStore_images, which alloffer last set from the offer's "offer_image" field.
        recyclerrewards.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                recyclerrewards, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StoreOfferDetailsActivity.class);
                intent.putExtra("store_id", offerlist.get(position).getId());
                intent.putExtra("lat", offerlist.get(position).getLat());
                intent.putExtra("highlights", offerlist.get(position).getHighlights());
                intent.putExtra("lng", offerlist.get(position).getLng());
                intent.putExtra("fulldes", offerlist.get(position).getStoredes());
                intent.putExtra("distance", offerlist.get(position).getDistance());
                intent.putExtra("storephone", offerlist.get(position).getStorephone());
                intent.putExtra("time", offerlist.get(position).getTime());
                intent.putExtra("store_address", offerlist.get(position).getStore_address());
                intent.putExtra("storename", offerlist.get(position).getStore_name());
                intent.putExtra("storeimage", offerlist.get(position).getStore_images());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // TODO Handle long item click
            }
        }));
        // Same extras, read from exclusivelist, which is filled from the second group of the
        // storeshow response.
        recyclerexclusive.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                recyclerexclusive, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StoreOfferDetailsActivity.class);
                intent.putExtra("store_id", exclusivelist.get(position).getId());
                intent.putExtra("lat", exclusivelist.get(position).getLat());
                intent.putExtra("lng", exclusivelist.get(position).getLng());
                intent.putExtra("highlights", exclusivelist.get(position).getHighlights());
                intent.putExtra("fulldes", exclusivelist.get(position).getStoredes());
                intent.putExtra("distance", exclusivelist.get(position).getDistance());
                intent.putExtra("storephone", exclusivelist.get(position).getStorephone());
                intent.putExtra("time", exclusivelist.get(position).getTime());
                intent.putExtra("store_address", exclusivelist.get(position).getStore_address());
                intent.putExtra("storename", exclusivelist.get(position).getStore_name());
                intent.putExtra("storeimage", exclusivelist.get(position).getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // TODO Handle long item click
            }
        }));

        // Same extras, read from toppicslist. distance and highlights come from the top-picks
        // response fields of the same names.
        recyclertoppick.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                recyclertoppick, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StoreOfferDetailsActivity.class);
                intent.putExtra("store_id", toppicslist.get(position).getId());
                intent.putExtra("lat", toppicslist.get(position).getLat());
                intent.putExtra("lng", toppicslist.get(position).getLng());
                intent.putExtra("fulldes", toppicslist.get(position).getStoredes());
                intent.putExtra("storephone", toppicslist.get(position).getStorephone());
                intent.putExtra("time", toppicslist.get(position).getTime());
                intent.putExtra("distance", toppicslist.get(position).getDistance());
                intent.putExtra("highlights", toppicslist.get(position).getHighlights());
                intent.putExtra("store_address", toppicslist.get(position).getStore_address());
                intent.putExtra("storename", toppicslist.get(position).getStore_name());
                intent.putExtra("storeimage", toppicslist.get(position).getStore_image());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // TODO Handle long item click
            }
        }));


        // The view is returned before any response is delivered. The click listeners are therefore
        // attached before their lists are filled, and they index the lists only when a tap
        // happens.
        return view;
    }

    /**
     * Posts the saved lat and lng to latlng_URL and expects {"response": true, "store": [group0,
     * group1, ...]}. Each group holds a "name" and a "store_list". Group 0 fills the casual-dining
     * section and its title, and group 1 fills the exclusive section and its title. Any further
     * groups are ignored.
     */
    private void storeshow() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lng", lng);

        // CustomVolleyJsonRequest receives the params map as the POST parameters and a listener
        // that gets the reply as a JSONObject.
        CustomVolleyJsonRequest jsonArrReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.latlng_URL, params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());
                // Both lists this handler owns are cleared when the response arrives, so an
                // earlier result is replaced rather than appended to.
                select_city_models.clear();
                exclusivelist.clear();
                try {
                    // A null or empty reply falls through to the "No Data" toast. The toast is
                    // shown only while the fragment is attached to an activity.
                    if (response != null && response.length() > 0) {
                        // org.json's getBoolean accepts a JSON boolean or the strings
                        // "true"/"false" and throws JSONException for anything else. When the
                        // value is false, the handler changes nothing, not even the lists it has
                        // just cleared.
                        Boolean status = response.getBoolean("response");
                        if (status) {
                            JSONArray jsonArray = response.getJSONArray("store");
                            // The first group supplies the casual-dining title and stores.
                            // getJSONObject throws if "store" is empty, and that JSONException
                            // skips the rest of the handler.
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            final String name = jsonObject.getString("name");
                            txt_casual.setText(name);
                            JSONArray jsonArray1 = jsonObject.getJSONArray("store_list");
                            // An empty store_list hides the whole casual-dining container instead
                            // of showing an empty row. A non-empty one makes the container visible
                            // again if an earlier response had hidden it.
                            if (jsonArray1.length() > 0) {
                                constraintLayout1.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // getString throws JSONException when a key is missing. That
                                    // ends the loop: stores added before the bad one remain in the
                                    // list, but no adapter is set for this response.
                                    String storename = jsonObject1.getString("store_name");
                                    String store_image = jsonObject1.getString("store_images");
                                    String id = jsonObject1.getString("id");
                                    String distance = jsonObject1.getString("distance");
                                    String full_desc = jsonObject1.getString("full_desc");
                                    // These locals hide the lat and lng fields, so each model gets
                                    // the store's own coordinates, not the user's.
                                    String lat = jsonObject1.getString("lat");
                                    String lng = jsonObject1.getString("lng");
                                    String highlights = jsonObject1.getString("highlights");
                                    String open_time = jsonObject1.getString("opening_time");
                                    String closingtime = jsonObject1.getString("closing_time");
                                    // Opening and closing times are joined with a hyphen; for
                                    // example, "10:00" and "22:00" become "10:00-22:00".
                                    String time = open_time + "-" +closingtime;
                                    String store_phone = jsonObject1.getString("store_phone");
                                    String store_address = jsonObject1.getString("store_address");
                                    select_city_model city_model = new select_city_model();
                                    city_model.setId(id);
                                    city_model.setStore_image(store_image);
                                    city_model.setStoredes(full_desc);
                                    city_model.setLat(lat);
                                    city_model.setLng(lng);
                                    city_model.setHighlights(highlights);
                                    city_model.setTime(time);
                                    city_model.setStorephone(store_phone);
                                    city_model.setDistance(distance);
                                    city_model.setStore_address(store_address);
                                    city_model.setId(id);
                                    city_model.setStore_image(store_image);
                                    city_model.setStore_name(storename);
                                    select_city_models.add(city_model);
                                }
                                // A new adapter is built on the same list instance that the tap
                                // listener reads, which keeps adapter positions and list indexes
                                // in step.
                                adapter_casualDining = new Adapter_CasualDining(select_city_models);
                                recyclercausal.setAdapter(adapter_casualDining);
                                adapter_casualDining.notifyDataSetChanged();
                            } else {
                                constraintLayout1.setVisibility(View.GONE);
                            }


                            // The second group fills the exclusive section. When "store" has only
                            // one group, this call throws JSONException. The casual-dining section
                            // has already been updated at that point, but the exclusive list stays
                            // cleared.
                            final JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                            final String name1 = jsonObject1.getString("name");
                            txt_exclusive.setText(name1);
                            final JSONArray jsonArray11 = jsonObject1.getJSONArray("store_list");
                            // Mirrors the casual-dining branch: a non-empty store_list fills
                            // exclusivelist and shows constraintLayout3, and an empty one hides
                            // that container.
                            if (jsonArray11.length() > 0) {
                                constraintLayout3.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray11.length(); i++) {
                                    JSONObject jsonObject1s = jsonArray11.getJSONObject(i);
                                    String storename = jsonObject1s.getString("store_name");
                                    String store_image = jsonObject1s.getString("store_images");
                                    String id = jsonObject1s.getString("id");
                                    String distance = jsonObject1s.getString("distance");
                                    String storeaddress = jsonObject1s.getString("store_address");
                                    String full_desc = jsonObject1s.getString("full_desc");
                                    String lat = jsonObject1s.getString("lat");
                                    String highlights = jsonObject1s.getString("highlights");
                                    String lng = jsonObject1s.getString("lng");
                                    String open_time = jsonObject1s.getString("opening_time");
                                    String closingtime = jsonObject1s.getString("closing_time");
                                    String time = open_time +"-"+ closingtime;
                                    String store_phone = jsonObject1s.getString("store_phone");

                                    select_city_model city_model = new select_city_model();
                                    city_model.setId(id);
                                    city_model.setStoredes(full_desc);
                                    city_model.setLat(lat);
                                    city_model.setLng(lng);
                                    city_model.setHighlights(highlights);
                                    city_model.setStorephone(store_phone);
                                    city_model.setDistance(distance);
                                    city_model.setTime(time);
                                    city_model.setStore_address(storeaddress);
                                    city_model.setStore_image(store_image);
                                    city_model.setStore_name(storename);
                                    exclusivelist.add(city_model);

                                }
                                adapter_exclusive = new Adapter_Exclusive(exclusivelist);
                                recyclerexclusive.setAdapter(adapter_exclusive);
                                adapter_exclusive.notifyDataSetChanged();
                            } else {
                                constraintLayout3.setVisibility(View.GONE);
                            }

                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            // Volley errors are logged only. The sections keep their current visibility and list
            // contents, and no message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (!(error instanceof TimeoutError)) {
                    boolean noConnection = error instanceof NoConnectionError;
                }
            }
        });
        // DefaultRetryPolicy with a 1000 ms initial timeout, one retry and a backoff multiplier of
        // 1.0. Volley grows the timeout by timeout × multiplier on each retry, so the first
        // attempt waits 1000 ms and the single retry waits 2000 ms before the error listener runs.
        int socketTimeout = 1000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonArrReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrReq, "json_category_req");
    }


    /**
     * Fetches the category list from showcat. Each entry in "store" supplies an id, a "cat_image"
     * and a name, which become one model in firstlist. The result fills recyclercolors and
     * controls whether ll_color is visible.
     */
    private void firstdata() {
        Map<String, String> params = new HashMap<String, String>();

        // This list is cleared when the request is sent. Until the response arrives, the list is
        // empty while the adapter from any earlier load may still point at it.
        firstlist.clear();
        // No parameters are posted here, so the server receives no location. The location reaches
        // the category screen only through the models' lat and lng.
        CustomVolleyJsonRequest jsonArrReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.showcat, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());

                try {
                    // Same reply handling as the other requests: a null or empty reply gives a
                    // toast if the fragment is attached, a false "response" changes nothing, and a
                    // true one is parsed.
                    if (response != null && response.length() > 0) {
                        Boolean status = response.getBoolean("response");
                        if (status) {
                            JSONArray jsonArray = response.getJSONArray("store");
                            // An empty category array hides ll_color, and a non-empty one shows it
                            // again.
                            if (jsonArray.length() > 0) {
                                ll_color.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String id = jsonObject.getString("id");
                                    String category_image = jsonObject.getString("cat_image");
                                    String name = jsonObject.getString("name");

                                    select_city_model city_model = new select_city_model();
                                    city_model.setStore_name(name);
                                    city_model.setId(id);
                                    // No local lat or lng exists in this loop, so each category
                                    // model gets the fragment's saved location. The recyclercolors
                                    // listener later forwards that location to CategoryData.
                                    city_model.setLat(lat);
                                    city_model.setLng(lng);
                                    city_model.setStore_image(category_image);
                                    firstlist.add(city_model);


                                }
                                // The adapter is built on firstlist, the same instance the
                                // category tap listener indexes.
                                adapter_first = new Adapter_First(firstlist);
                                recyclercolors.setAdapter(adapter_first);
                                adapter_first.notifyDataSetChanged();
                            } else {
                                ll_color.setVisibility(View.GONE);
                            }


                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (!(error instanceof TimeoutError)) {
                    boolean noConnection = error instanceof NoConnectionError;
                }
            }
        });
        int socketTimeout = 1000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonArrReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrReq, "json_category_req");
    }


    /**
     * Posts the saved location to alloffer and expects {"response": true, "store": [...]}. Each
     * element is an offer joined with its store's details. Each element becomes one Offermodel in
     * offerlist, which fills recyclerrewards and controls whether constraintLayout4 is visible.
     */
    private void alloffer() {
        offerlist.clear();
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lng", lng);

        CustomVolleyJsonRequest jsonArrReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.alloffer, params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());


                try {
                    // A null or empty reply gives the "No Data" toast when an activity is
                    // attached. A false "response" leaves everything as it was.
                    if (response != null && response.length() > 0) {

                        Boolean status = response.getBoolean("response");
                        if (status) {
                            JSONArray jsonArray = response.getJSONArray("store");
                            // An empty offer array hides constraintLayout4. Otherwise the
                            // container is shown and filled.
                            if (jsonArray.length() > 0) {
                                constraintLayout4.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String id = jsonObject.getString("id");
                                    String offer_image = jsonObject.getString("offer_image");
                                    String storename = jsonObject.getString("store_name");
                                    String offername = jsonObject.getString("offer_name");
                                    String full_desc = jsonObject.getString("full_desc");
                                    // These locals hide the fragment's lat and lng, so each offer
                                    // carries its store's coordinates.
                                    String lat = jsonObject.getString("lat");
                                    String lng = jsonObject.getString("lng");
                                    String highlights = jsonObject.getString("highlights");
                                    String open_time = jsonObject.getString("opening_time");
                                    String closingtime = jsonObject.getString("closing_time");
                                    // Same joining as the other sections; for example, "09:30" and
                                    // "23:00" give "09:30-23:00".
                                    String time = open_time + "-" + closingtime;
                                    String store_phone = jsonObject.getString("store_phone");
                                    String storeimages = jsonObject.getString("store_images");
                                    String store_address = jsonObject.getString("store_address");
                                    String distance = jsonObject.getString("distance");


                                    Offermodel offermodel = new Offermodel();
                                    offermodel.setStore_name(storename);
                                    offermodel.setId(id);
                                    offermodel.setStoredes(full_desc);
                                    offermodel.setLat(lat);
                                    offermodel.setLng(lng);
                                    offermodel.setStorephone(store_phone);

                                    offermodel.setLat(lat);
                                    offermodel.setHighlights(highlights);
                                    offermodel.setLng(lng);
                                    offermodel.setDistance(distance);
                                    offermodel.setTime(time);
                                    offermodel.setStore_images(storeimages);
                                    offermodel.setStore_address(store_address);
                                    offermodel.setOffer_name(offername);
                                    // This second setStore_images call comes after the one with
                                    // store_images, so with a plain setter the offer image is the
                                    // value the model keeps and the tap listener sends as
                                    // "storeimage".
                                    offermodel.setStore_images(offer_image);
                                    offerlist.add(offermodel);
                                }
                                // The adapter wraps offerlist itself, which keeps tapped positions
                                // aligned with the offers the tap listener reads.
                                adapter_offers = new Adapter_Offers(offerlist);
                                recyclerrewards.setAdapter(adapter_offers);
                                adapter_offers.notifyDataSetChanged();
                            } else {
                                constraintLayout4.setVisibility(View.GONE);
                            }


                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (!(error instanceof TimeoutError)) {
                    boolean noConnection = error instanceof NoConnectionError;
                }
            }
        });
        int socketTimeout = 1000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonArrReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrReq, "json_category_req");
    }


    /**
     * Posts the saved location to topstore. Unlike the other endpoints, this one expects a string
     * "status" and a "data" array. Each element becomes a Toppicksmodel in toppicslist, which
     * fills recyclertoppick and controls whether constraintLayout2 is visible.
     */
    private void toppicks() {

        toppicslist.clear();
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lng", lng);
        CustomVolleyJsonRequest jsonArrReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.topstore, params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());

                try {
                    // As elsewhere, a null or empty reply gives the toast when attached, and a
                    // failing status changes nothing.
                    if (response != null && response.length() > 0) {
                        // The status is read as a string and accepted when it contains the
                        // character "1", so "1" passes and "0" does not. getString throws
                        // JSONException when the key is absent.
                        String status1 = response.getString("status");
                        if (status1.contains("1")) {

                            JSONArray jsonArray = response.getJSONArray("data");
                            // An empty "data" array hides the top-picks container, and a non-empty
                            // one shows and fills it.
                            if (jsonArray.length() > 0) {
                                constraintLayout2.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    String storename = jsonObject.getString("store_name");
                                    String id = jsonObject.getString("id");
                                    String full_desc = jsonObject.getString("full_desc");
                                    // These locals hide the fragment's lat and lng, so each pick
                                    // carries its store's coordinates.
                                    String lat = jsonObject.getString("lat");
                                    String lng = jsonObject.getString("lng");
                                    String open_time = jsonObject.getString("opening_time");
                                    String closingtime = jsonObject.getString("closing_time");
                                    // Joined with a hyphen as in the other sections, giving a
                                    // value like "10:00-22:00".
                                    String time = open_time + "-" + closingtime;
                                    String store_phone = jsonObject.getString("store_phone");
                                    String highlights = jsonObject.getString("highlights");
                                    String store_images = jsonObject.getString("store_images");
                                    String distance = jsonObject.getString("distance");
                                    String address = jsonObject.getString("store_address");


                                    Toppicksmodel toppicksmodel = new Toppicksmodel();
                                    toppicksmodel.setId(id);
                                    toppicksmodel.setStoredes(full_desc);
                                    toppicksmodel.setLat(lat);
                                    toppicksmodel.setLng(lng);
                                    toppicksmodel.setHighlights(highlights);
                                    toppicksmodel.setStorephone(store_phone);
                                    toppicksmodel.setDistance(distance);
                                    // The store address is stored both as area and as
                                    // store_address. The tap listener sends only store_address.
                                    toppicksmodel.setArea(address);
                                    toppicksmodel.setStore_name(storename);
                                    toppicksmodel.setTime(time);
                                    toppicksmodel.setStore_address(address);
                                    toppicksmodel.setStore_image(store_images);
                                    toppicslist.add(toppicksmodel);

                                }
                                // The adapter is created on the same toppicslist instance that the
                                // top-pick tap listener reads.
                                adapter_topPicks = new Adapter_TopPicks(toppicslist);
                                recyclertoppick.setAdapter(adapter_topPicks);
                                adapter_topPicks.notifyDataSetChanged();
                            } else {
                                constraintLayout2.setVisibility(View.GONE);
                            }


                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (!(error instanceof TimeoutError)) {
                    boolean noConnection = error instanceof NoConnectionError;
                }
            }
        });
        int socketTimeout = 1000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonArrReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrReq, "json_category_req");
    }

    /**
     * Posts the saved location to trending and expects {"response": true, "store": [...]}. The
     * elements have the same store fields as storeshow's store_list entries and become
     * select_city_model entries in trendinglist, which fills recyclertrending and controls whether
     * constraintLayout7 is visible.
     */
    private void trending() {
        trendinglist.clear();
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lng", lng);

        CustomVolleyJsonRequest jsonArrReq = new CustomVolleyJsonRequest(Request.Method.POST,
                BaseURL.trending, params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());


                try {
                    // A null or empty reply gives the "No Data" toast only while an activity is
                    // attached. A false "response" leaves the section untouched, so trendinglist
                    // stays empty after the clear at call time.
                    if (response != null && response.length() > 0) {
                        Boolean status = response.getBoolean("response");
                        if (status) {
                            JSONArray jsonArray = response.getJSONArray("store");
                            // An empty array hides constraintLayout7. A non-empty one makes it
                            // visible before the list is filled.
                            if (jsonArray.length() > 0) {
                                constraintLayout7.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1s = jsonArray.getJSONObject(i);
                                    String storename = jsonObject1s.getString("store_name");
                                    String store_image = jsonObject1s.getString("store_images");
                                    String id = jsonObject1s.getString("id");
                                    String distance = jsonObject1s.getString("distance");
                                    String storeaddress = jsonObject1s.getString("store_address");
                                    String full_desc = jsonObject1s.getString("full_desc");
                                    // These locals hide the fragment fields, so each trending
                                    // store keeps its own coordinates.
                                    String lat = jsonObject1s.getString("lat");
                                    String lng = jsonObject1s.getString("lng");
                                    String highlights = jsonObject1s.getString("highlights");
                                    String open_time = jsonObject1s.getString("opening_time");
                                    String closingtime = jsonObject1s.getString("closing_time");
                                    // For example, "11:00" and "23:30" become the time
                                    // "11:00-23:30".
                                    String time = open_time + "-" + closingtime;
                                    String store_phone = jsonObject1s.getString("store_phone");

                                    select_city_model city_model = new select_city_model();
                                    city_model.setId(id);
                                    city_model.setHighlights(highlights);
                                    city_model.setStoredes(full_desc);
                                    city_model.setLat(lat);
                                    city_model.setLng(lng);
                                    city_model.setStorephone(store_phone);
                                    city_model.setDistance(distance);
                                    city_model.setTime(time);
                                    city_model.setStore_address(storeaddress);
                                    city_model.setStore_image(store_image);
                                    city_model.setStore_name(storename);
                                    trendinglist.add(city_model);

                                }
                                // The adapter is built on trendinglist itself, which keeps
                                // positions aligned with the trending tap listener.
                                adapter_trending = new Adapter_Trending(trendinglist);
                                recyclertrending.setAdapter(adapter_trending);
                                adapter_trending.notifyDataSetChanged();
                            } else {
                                constraintLayout7.setVisibility(View.GONE);
                            }


                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (!(error instanceof TimeoutError)) {
                    boolean noConnection = error instanceof NoConnectionError;
                }
            }
        });
        // Same policy as the other requests: a 1000 ms first attempt and one retry at 2000 ms,
        // after which the error listener only logs.
        int socketTimeout = 1000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonArrReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrReq, "json_category_req");
    }
}
