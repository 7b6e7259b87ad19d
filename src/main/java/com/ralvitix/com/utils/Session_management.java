package com.ralvitix.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.UUID;

/**
 * The signed-in user, kept in SharedPreferences.
 * Stand-in: sign-in is a service this project does not rebuild. Until a user is stored, this
 * install gets one generated id, kept, so that following a store has a user.
 */
public class Session_management {

    public static final String KEY_ID = "user_id";
    SharedPreferences prefs;

    public Session_management(Context context) {
        prefs = context.getSharedPreferences("userid", Context.MODE_PRIVATE);
    }

    public HashMap<String, String> getUserDetails() {
        if (!prefs.contains(KEY_ID)) {
            prefs.edit().putString(KEY_ID, UUID.randomUUID().toString()).apply();
        }
        HashMap<String, String> user = new HashMap<String, String>();
        user.put(KEY_ID, prefs.getString(KEY_ID, null));
        return user;
    }
}
