/*
 * Builds the navigation drawer, maps its three rows to fragments shown in content_frame, and
 * stores the last known location in the "location" preferences. On first launch it shows the For
 * You row; if location permission is missing, it asks for it. When the grant arrives, it saves the
 * location and shows For You again. Drawer rows call back through
 * CustomDrawerAdapter.ItemClickListener, so onDrawerItemClick serves both taps and the initial
 * screen.
 */
package com.ralvitix.com;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.ralvitix.com.Fragment.Event.EventFragment;
import com.ralvitix.com.Fragment.ForYouFragment;
import com.ralvitix.com.Fragment.Sneakpeek.SneakpeekFragment;
import com.ralvitix.com.adapter.CustomDrawerAdapter;
import com.ralvitix.com.model.DrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: opens on the For You home, lets the drawer switch between For You, Events and Sneak
 * peek, and saves the device's last known location for the screens that read it.
 */
public class MainActivity extends AppCompatActivity implements CustomDrawerAdapter.ItemClickListener {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on replies
     * that carry this value.
     */
    private static final int LOCATION_REQUEST = 2;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    /**
     * Row order is meaningful: onDrawerItemClick picks the fragment by index, so 0 is For You, 1
     * Events and 2 Sneak peek.
     */
    List<DrawerItem> drawerItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.left_drawer);

        // Reordering these three adds changes which fragment each row opens, because
        // onDrawerItemClick switches on position, not on title.
        drawerItems.add(new DrawerItem("For You", "Stores and offers near you", R.drawable.ic_foryou));
        drawerItems.add(new DrawerItem("Events", null, R.drawable.ic_event));
        drawerItems.add(new DrawerItem("Sneak peek", null, R.drawable.ic_sneakpeek));
        CustomDrawerAdapter customDrawerAdapter = new CustomDrawerAdapter(this, R.layout.custom_drawer_item, drawerItems);
        customDrawerAdapter.setClickListener(this);
        drawerList.setAdapter(customDrawerAdapter);

        // The toggle listens to drawer open and close so the action bar's home button reflects and
        // controls the drawer state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState sets the toggle's indicator to match whether the drawer is currently open.
        drawerToggle.syncState();

        // When permission is missing, isLocationGranted starts the request and returns false, so
        // saving waits for onRequestPermissionsResult.
        if (isLocationGranted()) {
            saveLocation();
        }
        // After a re-creation such as rotation, the fragment manager restores the shown fragment,
        // so For You is forced only on a fresh start.
        if (savedInstanceState == null) {
            onDrawerItemClick(0, drawerItems.get(0).getItemName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps to open or close the drawer; other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onDrawerItemClick(int position, String title) {
        Fragment fragment;
        // Position 1 gives Events and 2 gives Sneak peek; every other position, including 0, gives
        // For You.
        if (position == 1) {
            fragment = new EventFragment();
        } else if (position == 2) {
            fragment = new SneakpeekFragment();
        } else {
            fragment = new ForYouFragment();
        }
        // replace removes whatever fragment was in content_frame; with no addToBackStack, Back
        // does not return to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        setTitle(title);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Returns true when the location can be read now; otherwise asks for it, and
     * onRequestPermissionsResult carries on.
     */
    public boolean isLocationGranted() {
        // Only fine location is checked; a grant of coarse location alone still counts as not
        // granted here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, so the length check stops
        // a read past the end.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveLocation();
            // Shows For You again after saving; if no location was found, saveLocation wrote
            // nothing and the preferences keep any earlier values.
            onDrawerItemClick(0, drawerItems.get(0).getItemName());
        }
    }

    /**
     * Writes the last known location into the "location" preferences as "lat" and "lng".
     */
    private void saveLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS fix is preferred; the network provider is asked only when GPS has no last known
        // location.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // Coordinates are stored as decimal strings, e.g. latitude 12.5 becomes "12.5"; apply
            // writes in the background.
            getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                    .putString("lat", String.valueOf(location.getLatitude()))
                    .putString("lng", String.valueOf(location.getLongitude()))
                    .apply();
        }
    }
}
