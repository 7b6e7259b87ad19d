/*
 * Holds the fields of one event, each a string. Every field has a setter, but the id, store id,
 * custom URL and price type have no getter, so only the code that fills an instance writes them.
 * Dates, price and colour are not parsed or checked here; their format is whatever the filling
 * code passes in.
 */
package com.ralvitix.com.model;

/**
 * One event from the server's event list; every value is kept as the text the server sent.
 */
public class EventDataVo {

    /**
     * Written through setEvent_id; this class offers no getter for it.
     */
    String event_id;
    String event_name;
    String event_contact_number;
    String event_start_date;
    String event_end_date;
    String event_store_id;
    String event_custom_url;
    String event_description;
    String event_tag;
    /**
     * Price and price type are separate strings; nothing here ties one to the other.
     */
    String event_price;
    String event_price_type;
    /**
     * Stored as given; nothing here checks that it is a valid colour value.
     */
    String event_color;
    String event_image;

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_contact_number() {
        return event_contact_number;
    }

    public void setEvent_contact_number(String event_contact_number) {
        this.event_contact_number = event_contact_number;
    }

    public String getEvent_start_date() {
        return event_start_date;
    }

    public void setEvent_start_date(String event_start_date) {
        this.event_start_date = event_start_date;
    }

    public String getEvent_end_date() {
        return event_end_date;
    }

    public void setEvent_end_date(String event_end_date) {
        this.event_end_date = event_end_date;
    }

    public void setEvent_store_id(String event_store_id) {
        this.event_store_id = event_store_id;
    }

    public void setEvent_custom_url(String event_custom_url) {
        this.event_custom_url = event_custom_url;
    }

    public String getEvent_description() {
        return event_description;
    }

    public void setEvent_description(String event_description) {
        this.event_description = event_description;
    }

    public String getEvent_tag() {
        return event_tag;
    }

    public void setEvent_tag(String event_tag) {
        this.event_tag = event_tag;
    }

    public String getEvent_price() {
        return event_price;
    }

    public void setEvent_price(String event_price) {
        this.event_price = event_price;
    }

    public void setEvent_price_type(String event_price_type) {
        this.event_price_type = event_price_type;
    }

    public String getEvent_color() {
        return event_color;
    }

    public void setEvent_color(String event_color) {
        this.event_color = event_color;
    }

    public String getEvent_image() {
        return event_image;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }
}
