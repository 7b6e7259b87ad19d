/*
 * Holds one review's rating, text and store name as strings, set by ReviewActivity from each
 * element of the reply's "data" array.
 */
package com.ralvitix.com.model;

public class Review_model {

    String rating;
    String review_desc;
    String store_name;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getReview_desc() {
        return review_desc;
    }

    public void setReview_desc(String review_desc) {
        this.review_desc = review_desc;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
