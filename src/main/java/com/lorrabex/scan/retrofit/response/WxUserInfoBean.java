/*
 * Holds a user's nickname and avatar address as text, read through two getters.
 */
package com.lorrabex.scan.retrofit.response;

public class WxUserInfoBean {

    private String nickname;
    private String avatarUrl;

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
