/*
 * Read-only scratch card image and earning; with no setters, only same-package code or reflection
 * fills them.
 */
package com.ralvitix.com.model;

public class RewardsModel {

    String scratch_card_image;
    String earning;

    public String getScratch_card_image() {
        return scratch_card_image;
    }


    public String getEarning() {
        return earning;
    }


}
