/*
 * Binds the send-to-email screen's layout to its view model. The static inflate methods build the
 * view tree from that layout resource, and bind attaches to an existing view. Each result exposes
 * the root layout, the nested toolbar binding and the current SendToEmailViewModel. Overloads
 * without a component argument pass the data-binding default component to the overloads that take
 * one.
 */
package com.example.dada114.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dada114.R;
import com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailViewModel;

public abstract class ActivitySendToEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Read by the layout's binding expressions and changed through setViewModel, which a concrete
   * subclass implements.
   */
  @Bindable
  protected SendToEmailViewModel mViewModel;

  protected ActivitySendToEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SendToEmailViewModel viewModel);

  @Nullable
  public SendToEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendToEmailBinding>inflateInternal(inflater, R.layout.activity_send_to_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendToEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<ActivitySendToEmailBinding>inflateInternal(inflater, R.layout.activity_send_to_email, null, false, component);
  }

  public static ActivitySendToEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendToEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the view is bound as activity_send_to_email before the result is
    // cast to this type.
    return (ActivitySendToEmailBinding)bind(component, view, R.layout.activity_send_to_email);
  }
}
