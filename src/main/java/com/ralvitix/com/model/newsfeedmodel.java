/*
 * Read-only news feed item holding a heading and a description string.
 */
package com.ralvitix.com.model;

public class newsfeedmodel {

   String feed_heading;
   String feed_description;

    public String getFeed_heading() {
        return feed_heading;
    }

    public String getFeed_description() {
        return feed_description;
    };
}
