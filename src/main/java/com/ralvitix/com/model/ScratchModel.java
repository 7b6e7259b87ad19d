/*
 * Read-only scratch card record holding id, type, image and earning as strings; with no setters,
 * only same-package code or reflection can fill the fields.
 */
package com.ralvitix.com.model;

public class ScratchModel {

    String earning;
    String scratch_id;
    String scratch_card_image;
    String scratch_type ;

    public String getScratch_card_image() {
        return scratch_card_image;
    }
    public String getScratch_type() {
        return scratch_type;
    }

    public String getScratch_id() {
        return scratch_id;
    }

    public String getEarning() {
        return earning;
    }


}
