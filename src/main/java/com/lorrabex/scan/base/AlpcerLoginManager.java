/*
 * Keeps the session token and the user's personal info, as Gson JSON, in the private preferences
 * file "alpcer_login". It works only once MyAppclication has been created, because every read or
 * write goes through its instance.
 */
package com.lorrabex.scan.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.retrofit.response.PersonalInfoBean;

/**
 * The session: the token sent in {@link #ALPCER_TOKEN_HEADER} and the user's personal info with
 * the menu ids that decide what the screens show.
 */
public class AlpcerLoginManager {

    public static final String ALPCER_TOKEN_HEADER = "alpcer-token";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PERSONAL_INFO = "personalInfo";
    private static final AlpcerLoginManager INSTANCE = new AlpcerLoginManager();

    public static AlpcerLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call rather than cached.
     */
    private SharedPreferences preferences() {
        return MyAppclication.getInstance().getSharedPreferences("alpcer_login", Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Returns "" when no token has been saved.
        return preferences().getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        preferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public PersonalInfoBean getPersonalInfo() {
        // With nothing saved, "{}" gives an empty bean. A stored "null", which is what
        // savePersonalInfo(null) writes, parses to null and is replaced by a new empty bean.
        PersonalInfoBean info = new Gson().fromJson(preferences().getString(KEY_PERSONAL_INFO, "{}"), PersonalInfoBean.class);
        return info == null ? new PersonalInfoBean() : info;
    }

    public void savePersonalInfo(PersonalInfoBean personalInfo) {
        // apply writes to disk in the background, but later reads already see the new value.
        preferences().edit().putString(KEY_PERSONAL_INFO, new Gson().toJson(personalInfo)).apply();
    }
}
