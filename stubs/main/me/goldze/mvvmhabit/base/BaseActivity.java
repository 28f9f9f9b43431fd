// Stand-in for MVVMHabit's BaseActivity (the library is not served): binds the layout, hands the view
// model to it and runs the hooks that the app's activities override.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        initLoadSir();
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Abstract in this stub, unlike MVVMHabit's BaseActivity, where it returns null by default and
     * the activity then builds the view model itself by reflection on its type argument.
     */
    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initLoadSir() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
