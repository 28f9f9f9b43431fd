/*
 * Base view model for screens with the shared toolbar. It holds the observable title texts,
 * right-side texts and icon visibilities that the toolbar layout binds to, plus the click
 * commands, and it closes the screen on back. Subclasses pass their model type M to the base view
 * model and set these fields to show items.
 */
package com.goldze.mvvmhabit.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/*
 * 带标题栏的 ViewModel，layout_toolbar 绑定它
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    //标题
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleTopText = new ObservableField<>("");
    public ObservableField<String> titleBottomText = new ObservableField<>("");
    /**
     * These extra title lines, like every right-side text and icon below, start as View.GONE and
     * stay hidden until set to View.VISIBLE.
     */
    public ObservableField<Integer> titleTopTextVisiable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> titleBottomTextVisiable = new ObservableField<>(View.GONE);
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableField<String> rightTextSec = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightTextSecVisibleObservable = new ObservableInt(View.GONE);
    //右边图标
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconTwoVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconThreeVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconFourVisibleObservable = new ObservableInt(View.GONE);
    //兼容databinding，去泛型化
    public ToolbarViewModel toolbarViewModel;

    //右边的点击事件，本页没有
    public BindingCommand rightTextOnClick;
    /**
     * These commands stay null unless a subclass assigns them.
     */
    public BindingCommand rightTextSecOnClick;
    public BindingCommand rightIconOnClick;
    public BindingCommand rightTwoIconOnClick;
    public BindingCommand rightThreeIconOnClick;
    public BindingCommand rightFourIconOnClick;
    public BindingCommand chatTitle;

    //返回按钮的点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish is inherited from BaseViewModel.
            finish();
        }
    });

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        // Points at this instance itself, and nothing else in this class assigns it.
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        // Setting the observable notifies the bound title view.
        titleText.set(text);
    }
}
