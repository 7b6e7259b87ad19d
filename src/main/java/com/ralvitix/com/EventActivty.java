/*
 * Fills the activity_event layout's title and description views from the "eventname" and
 * "eventdes" extras of the starting intent.
 */
package com.ralvitix.com;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one event's name and description, as EventFragment hands them on.
 */
public class EventActivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_event);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra("eventname"));
        ((TextView) findViewById(R.id.txt_desc)).setText(getIntent().getStringExtra("eventdes"));
    }
}
