package com.lorrabex.scan.retrofit.response;

import java.util.ArrayList;

/**
 * The signed-in user's profile; menus holds the ids of the functions the user may see.
 */
public class PersonalInfoBean {

    private String phone;
    private String nickname;
    private ArrayList<Integer> menus;

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public ArrayList<Integer> getMenus() {
        return menus == null ? new ArrayList<>() : menus;
    }
}
