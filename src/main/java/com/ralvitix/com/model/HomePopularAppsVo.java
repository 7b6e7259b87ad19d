package com.ralvitix.com.model;

/**
 * Popular app entry; only named as a type so far.
 */
public class HomePopularAppsVo {
}
