/*
 * Read-only transaction row with user name, status and redeemed points, all strings; the points
 * need parsing before any arithmetic.
 */
package com.ralvitix.com.model;

public class TransactionModel {

    String user_name;
    String status;
    String redeem_points;

    public String getUser_name() {
        return user_name;
    }

    public String getStatus() {
        return status;
    }

    public String getRedeem_points() {
        return redeem_points;
    }

}
