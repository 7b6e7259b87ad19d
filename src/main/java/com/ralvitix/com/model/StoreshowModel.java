/*
 * Wraps one image string; the setter's lowercase parameter doesn't shadow field Image.
 */
package com.ralvitix.com.model;

public class StoreshowModel {

    String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
