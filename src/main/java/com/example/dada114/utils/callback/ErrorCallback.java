/*
 * LoadSir callback showing the layout_error layout; the test taps its loadsir_error view to
 * reload.
 */
package com.example.dada114.utils.callback;

import com.example.dada114.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
