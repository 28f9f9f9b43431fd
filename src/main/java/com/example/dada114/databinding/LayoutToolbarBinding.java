/*
 * Holds direct references to the toolbar layout's views and one bindable ToolbarViewModel. The
 * static inflate overloads inflate R.layout.layout_toolbar through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass fills the view fields through the constructor and implements
 * setToolbarViewModel.
 */
package com.example.dada114.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dada114.R;
import com.goldze.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference stays valid for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightFour;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightThree;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvRightTextSec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Null until a model is set, and until then getToolbarViewModel returns null.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the base class reserves. The view
   * arguments must arrive in the order they are declared.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightFour, ImageView ivRightIcon, ImageView ivRightThree,
      ImageView ivRightTwo, Toolbar toolbar, TextView tvRightText, TextView tvRightTextSec,
      TextView tvTitle, TextView tvTitleBottom, TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightFour = ivRightFour;
    this.ivRightIcon = ivRightIcon;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvRightTextSec = tvRightTextSec;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleTop = tvTitleTop;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
