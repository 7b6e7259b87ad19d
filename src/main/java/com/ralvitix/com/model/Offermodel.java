/*
 * Carries one offer together with its store's details: offer name, image, discount and
 * description, plus store name, images, address, phone, description, coordinates, distance,
 * opening time and highlights. Each field is a String with a plain getter and setter. Nothing
 * validates or converts values, so the object only moves data from whatever fills it to whatever
 * displays it.
 */
package com.ralvitix.com.model;

public class Offermodel {

    /**
     * The id is text too, and the class defines no equals or hashCode of its own, so two instances
     * with the same id are still distinct objects unless callers compare ids themselves.
     */
    String id;
    String offer_name;
    /**
     * Stored exactly as given, with no unit or number format fixed here, and it is never computed
     * from lat and lng.
     */
    String distance;
    String store_address;
    String offer_image;
    String offer_discount;
    String offer_description;
    String store_name;
    String store_images;
    String storedes;
    String storephone;
    /**
     * Coordinates are kept as text, and a setter accepts any string, so callers that need numbers
     * must parse them and handle null or malformed values themselves.
     */
    String lat;
    String lng;
    String time;
    String highlights;

    public String getTime() {
        return time;
    }

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getOffer_name() {
        return offer_name;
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

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public String getOffer_image() {
        return offer_image;
    }

    public void setOffer_image(String offer_image) {
        this.offer_image = offer_image;
    }

    public String getOffer_discount() {
        return offer_discount;
    }

    public void setOffer_discount(String offer_discount) {
        this.offer_discount = offer_discount;
    }

    public String getOffer_description() {
        return offer_description;
    }

    public void setOffer_description(String offer_description) {
        this.offer_description = offer_description;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_images() {
        return store_images;
    }

    public void setStore_images(String store_images) {
        this.store_images = store_images;
    }
}
