/*
 * Keeps at most one progress dialog for the whole process. showProgress first dismisses the
 * current dialog, then builds one that the back key cannot cancel and returns it unshown. When the
 * activity is a LifecycleOwner, that dialog is dismissed at its ON_DESTROY.
 */
package com.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/*
 * 加载进度提示
 */
public class PromptPopUtil {
    private static final PromptPopUtil INSTANCE = new PromptPopUtil();
    private ProgressDialog progress;

    public static PromptPopUtil getInstance() {
        return INSTANCE;
    }

    //进度框，调用者 show()；页面销毁时关闭，不再持有该页面
    public ProgressDialog showProgress(Activity activity, String message) {
        dismissPop();
        final ProgressDialog dialog = new ProgressDialog(activity);
        progress = dialog;
        progress.setMessage(message);
        progress.setCancelable(false);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The identity check keeps a destroyed page from closing a newer dialog that
                    // was made for another page after it.
                    if (event == Lifecycle.Event.ON_DESTROY && progress == dialog) {
                        dismissPop();
                    }
                }
            });
        }
        return progress;
    }

    public void dismissPop() {
        // A second call finds null and does nothing.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
