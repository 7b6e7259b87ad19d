/*
 * Callback interface: implementers receive each caught SMS text as one String.
 */
package com.ralvitix.com.networkconnectivity;

public interface OnSmsCatchListener<T> {
    void onSmsCatch(String message);
}
