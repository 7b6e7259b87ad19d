/*
 * Holds an app's name, logo and link as strings behind accessors.
 */
package com.ralvitix.com.model;

public class TopModels {

    String app_name;
    String app_logo;
    /**
     * Only read here: there is no setter, so it stays null unless same-package code or reflection
     * assigns it.
     */
    String app_link;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_name(String app_name) {

        this.app_name = app_name;
    }



    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_logo() {
        return app_logo;
    }

}
