// Stand-in for LoadSir's LoadService (the library is not served): puts the target in a frame beside the
// callbacks' layouts and shows one of them at a time; tapping a callback's layout asks for a reload.
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        loadLayout = new FrameLayout(target.getContext());
        loadLayout.addView(target);
        parent.addView(loadLayout, index, params);
        callbackViews.put(SuccessCallback.class, target);
    }

    // may be called from any thread: the views change on the main thread
    public void showCallback(final Class<? extends Callback> callback) {
        // Always posts, so even a call on the main thread switches views later; LoadSir switches
        // at once there.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                View shown = callbackViews.get(callback);
                if (shown == null) {
                    shown = inflate(callback);
                }
                for (View view : callbackViews.values()) {
                    view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private View inflate(Class<? extends Callback> callback) {
        try {
            View view = callback.newInstance().getRootView(loadLayout);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadListener.onReload(v);
                }
            });
            loadLayout.addView(view);
            callbackViews.put(callback, view);
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
