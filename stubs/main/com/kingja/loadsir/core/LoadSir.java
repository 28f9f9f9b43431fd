// Stand-in for LoadSir (the library is not served): wraps a view so that it can be swapped for the
// layouts of its callbacks.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target works; an Activity, which LoadSir accepts, fails this cast.
        return new LoadService((View) target, onReloadListener);
    }
}
