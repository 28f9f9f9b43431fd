/*
 * Sets an activity window's status bar to the given color value.
 */
package com.example.dada114.utils;

import android.app.Activity;

public class StatusBarUtils {

    //设置状态栏颜色
    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
