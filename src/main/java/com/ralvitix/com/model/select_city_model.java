/*
 * Describes one store by id, image, name, address, phone, description, distance, coordinates,
 * opening time and highlights, all as strings with paired accessors. It matches the store fields
 * of Offermodel but keeps a single store_image and no offer fields, so moving data between the two
 * means copying it field by field.
 */
package com.ralvitix.com.model;

public class select_city_model {

    String id;
    String store_image;
    String store_name;
    /**
     * Stored as given; nothing here derives it from lat and lng.
     */
    String distance;
    String store_address;
    String storedes;
    String storephone;

    /**
     * Coordinates are text: parse them before use, and expect null if setLat or setLng was never
     * called.
     */
    String lat;
    String lng;
    String time;

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }
    /**
     * Declared after its accessors; Java resolves fields regardless of their position, so this
     * order has no effect.
     */
    String highlights;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStorephone() {
        return storephone;
    }

    public void setStorephone(String storephone) {
        this.storephone = storephone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getStoredes() {
        return storedes;
    }

    public void setStoredes(String storedes) {
        this.storedes = storedes;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_image() {
        return store_image;
    }

    public void setStore_image(String store_image) {
        this.store_image = store_image;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
