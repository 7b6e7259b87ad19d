/*
 * Loads events from the server and shows them twice: as a horizontal banner strip and as a
 * vertical list, both backed by the single eventDataVos list. onCreateView inflates the layout,
 * binds both RecyclerViews, gives them layout managers, attaches a tap handler to the vertical
 * list and then calls event(). event() empties the list and queues a Volley POST. When a reply
 * with a success status and a non-empty data array arrives while the fragment is still attached,
 * each entry becomes an EventDataVo and both lists get fresh adapters. A tap reads the event at
 * the tapped position from the same list and opens EventActivty with its description and name.
 */
package com.ralvitix.com.Fragment.Event;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitix.com.EventActivty;
import com.ralvitix.com.R;
import com.ralvitix.com.adapter.EventBannerListAdapter;
import com.ralvitix.com.adapter.EventListAdapter;
import com.ralvitix.com.model.EventDataVo;
import com.ralvitix.com.model.HomePopularAppsVo;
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

public class EventFragment extends Fragment {
    /**
     * ButterKnife fills this in onCreateView, and findViewById then assigns it again from the same
     * inflated view, so both paths yield the same RecyclerView.
     */
    @BindView(R.id.recyclerBanners)
    RecyclerView recyclerBanners;

    private static final String TAG = "MainActivity";
    @BindView(R.id.recyclerEvents)
    RecyclerView recyclerEvents;
    List<HomePopularAppsVo> homePopularAppsVoslist = new ArrayList<>();
    /**
     * Both adapters receive this same list object and the tap handler indexes into it, so an
     * adapter position is also an index here; it is emptied before each fetch and refilled in the
     * order the server sends.
     */
    List<EventDataVo> eventDataVos=new ArrayList<>();

    public EventFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        ButterKnife.bind(this,view);
        recyclerEvents = view.findViewById(R.id.recyclerEvents);
        recyclerBanners = view.findViewById(R.id.recyclerBanners);
        // Banners scroll sideways and events scroll down; the false flag keeps the normal,
        // non-reversed order.
        recyclerBanners.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerEvents.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the events list gets a tap handler, not the banners; the position comes from
        // recyclerEvents, whose adapter wraps eventDataVos, so get(position) picks the tapped
        // event.
        recyclerEvents.addOnItemTouchListener(new RecyclerTouchListener(getContext(),recyclerEvents, new RecyclerTouchListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // EventActivty receives just two string extras, under the keys eventdes and
                // eventname.
                Intent intent=new Intent(getContext(),EventActivty.class);
                intent.putExtra("eventdes",eventDataVos.get(position).getEvent_description());
                intent.putExtra("eventname",eventDataVos.get(position).getEvent_name());
                startActivity(intent);


            }
            @Override public void onLongItemClick(View view, int position) {

            }
        }));
        // The fetch starts once the listeners are in place and runs again each time the view is
        // recreated.
        event();
        return view;
    }




    /**
     * Nothing is returned; the request is only queued here, and the parsed events reach the screen
     * later from the response listener below.
     */
    private void event() {

        Map<String, String> params = new HashMap<String, String>();
        // Clearing first keeps a second call, for example after the view is recreated, from
        // appending the same events behind the old ones.
        eventDataVos.clear();
        homePopularAppsVoslist.clear();


        CustomVolleyJsonRequest youCatJsonReq = new CustomVolleyJsonRequest(Request.Method.POST, BaseURL.showevent,null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, response.toString());

                        try {
                            // An empty reply object shows a No Data toast while attached; a reply
                            // whose status fails the check, or whose data array is empty, leaves
                            // the screen unchanged.
                            if (response != null && response.length() > 0) {
                                String status = response.getString("status");
                                // Any status text containing the character 1 passes, so both 1 and
                                // 10 count as success.
                                if (status.contains("1")) {
                                    JSONArray array = response.getJSONArray("data");
                                    // A reply that comes after the fragment has left its
                                    // activity has no screen to fill and is dropped.
                                    if (array.length() > 0 && getActivity() != null) {
                                        // Each element must carry all thirteen keys read below;
                                        // getString throws JSONException on a missing key, and
                                        // because the catch sits outside the loop, parsing stops
                                        // there, items already added stay in eventDataVos and no
                                        // adapter is set.
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject object = array.getJSONObject(i);
                                            String event_name = object.getString("event_name");
                                            String event_id = object.getString("event_id");
                                            String event_contact_number = object.getString("event_contact_number");
                                            String event_start_date  = object.getString("event_start_date");
                                            String event_end_date = object.getString("event_end_date");
                                            String event_store_id = object.getString("event_store_id");
                                            String event_custom_url = object.getString("event_custom_url");
                                            String event_description = object.getString("event_description");
                                            String event_tag = object.getString("event_tag");
                                            String event_price = object.getString("event_price");
                                            String event_price_type = object.getString("event_price_type");
                                            String event_color = object.getString("event_color");
                                            String event_image = object.getString("event_image");

                                            EventDataVo eventDataVo = new EventDataVo();
                                            eventDataVo.setEvent_contact_number(event_contact_number);
                                            eventDataVo.setEvent_custom_url(event_custom_url);
                                            eventDataVo.setEvent_description(event_description);
                                            eventDataVo.setEvent_end_date(event_end_date);
                                            eventDataVo.setEvent_id(event_id);
                                            eventDataVo.setEvent_image(event_image);
                                            eventDataVo.setEvent_start_date(event_start_date);
                                            eventDataVo.setEvent_price(event_price);
                                            eventDataVo.setEvent_price_type(event_price_type);
                                            eventDataVo.setEvent_tag(event_tag);
                                            eventDataVo.setEvent_name(event_name);
                                            eventDataVo.setEvent_store_id(event_store_id);
                                            eventDataVo.setEvent_color(event_color);
                                            eventDataVos.add(eventDataVo);

                                        }

                                        // Each successful reply creates new adapters rather than
                                        // updating old ones, and both wrap the same list, so
                                        // banners and events get the same items in the same order.
                                        EventListAdapter eventListAdapter = new EventListAdapter(getActivity(),eventDataVos);
                                        recyclerEvents.setAdapter(eventListAdapter);
                                        eventListAdapter.notifyDataSetChanged();
                                        EventBannerListAdapter eventBannerListAdapter = new EventBannerListAdapter(getActivity(),eventDataVos);
                                        recyclerBanners.setAdapter(eventBannerListAdapter);
                                        eventBannerListAdapter.notifyDataSetChanged();



                                    }
                                }

                            }else if (getActivity() != null) {
                                Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e) {
                            // A parse failure is only printed; the lists keep whatever adapters
                            // they had before, if any.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures of any kind are only logged, so the user sees no message and the lists
                // stay as they were.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                if (error instanceof TimeoutError) {
                } else if (error instanceof NoConnectionError) {
                }
            }

        });

        // The retry policy is set before the request is queued, as Volley may send it at once.
        // 1000 ms initial timeout, one retry, backoff 1.0, so the retry also waits about 1000 ms.
        youCatJsonReq.setRetryPolicy(new DefaultRetryPolicy(1000,
                1, 1.0f));
        // Volley calls one of the listeners above when the request finishes; the tag string is
        // handed to AppController along with the request.
        AppController.getInstance().addToRequestQueue(youCatJsonReq, "json_category_req");

    }

}
