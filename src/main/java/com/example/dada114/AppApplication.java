/*
 * Holds the running Application in a static field, initialises the utility library on start, and
 * reads the logged-in user's saved id and role from shared preferences.
 */
package com.example.dada114;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public class AppApplication extends Application {
    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    //登录用户id，登录时保存
    public String getU_id() {
        return SPUtils.getInstance().getString("u_id");
    }

    //登录用户身份 1:个人
    public String getRule() {
        return SPUtils.getInstance().getString("rule");
    }
}
