/*
 * Builds every server address from one base URL, read from the "ralvitix.server" system property
 * when the class is first loaded.
 */
package com.ralvitix.com.utils;

/**
 * Addresses of the app's server. The server is one setting, the system property
 * "ralvitix.server", which defaults to this machine.
 */
public class BaseURL {

    /**
     * Read once, when the class is initialised; because the field is static final, setting the
     * property afterwards has no effect. The value must end with "/", since the addresses below
     * are appended directly.
     */
    public static final String BASE_URL = System.getProperty("ralvitix.server", "http://localhost:8080/");

    public static final String IMG_CATEGORY_URL = BASE_URL + "images/";

    public static final String latlng_URL = BASE_URL + "api/stores_by_latlng";
    public static final String topstore = BASE_URL + "api/topstore";
    public static final String trending = BASE_URL + "api/trending";
    public static final String alloffer = BASE_URL + "api/alloffer";
    public static final String showcat = BASE_URL + "api/showcat";
    public static final String category_store = BASE_URL + "api/category_store";
    public static final String showevent = BASE_URL + "api/showevent";
    public static final String banoffer = BASE_URL + "api/banoffer";
    public static final String gallery = BASE_URL + "api/gallery";
    public static final String followin = BASE_URL + "api/followin";
    public static final String storerating = BASE_URL + "api/storerating";
    public static final String review = BASE_URL + "api/review";
}
