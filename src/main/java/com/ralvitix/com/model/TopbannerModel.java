/*
 * Read-only nav bar app name and icon, filled only by same-package code or reflection.
 */
package com.ralvitix.com.model;

public class TopbannerModel {

    String navbar_app_name;
    String navbar_app_icon;

    public String getNavbar_app_name() {
        return navbar_app_name;
    }

    public String getNavbar_app_icon() {
        return navbar_app_icon;
    }

}
