/*
 * Holds a coupon's name, image, description and end date as strings; it has getters only, so
 * nothing in this class sets them.
 */
package com.ralvitix.com.model;

public class Coupon_model {

    String coupon_name;
    String coupon_image;
    String description;
    String end_date;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_image() {
        return coupon_image;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_date() {
        return end_date;
    }
}
