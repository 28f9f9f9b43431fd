package com.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/*
 * 加载进度提示
 */
public class PromptPopUtil {
    private static final PromptPopUtil INSTANCE = new PromptPopUtil();
    private ProgressDialog progress;

    public static PromptPopUtil getInstance() {
        return INSTANCE;
    }

    //进度框，调用者 show()
    public ProgressDialog showProgress(Activity activity, String message) {
        dismissPop();
        progress = new ProgressDialog(activity);
        progress.setMessage(message);
        progress.setCancelable(false);
        return progress;
    }

    public void dismissPop() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
