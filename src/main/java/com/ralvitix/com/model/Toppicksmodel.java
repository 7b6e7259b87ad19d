package com.ralvitix.com.model;

/**
 * A top-pick store: the store fields of select_city_model plus the area it is in.
 */
public class Toppicksmodel extends select_city_model {

    String area;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
