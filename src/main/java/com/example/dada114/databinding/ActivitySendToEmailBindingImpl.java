/*
 * Binds the send-to-email screen to a SendToEmailViewModel. Four observable fields feed two text
 * views, an email EditText and the visibility of one button. Three click commands go to the
 * buttons, and the view model's toolbarViewModel goes to the included toolbar binding. Every
 * setter and field change only ORs a bit into mDirtyFlags and asks for a rebind; executeBindings
 * later takes and clears those bits and reruns just the branches whose mask they hit. Text typed
 * into the EditText flows back into viewModel.emailValue through the inverse listener.
 */
package com.example.dada114.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dada114.BR;
import com.example.dada114.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySendToEmailBindingImpl extends ActivitySendToEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 to 6 are the bound views, 7 is the toolbar layout included inside
        // the root at slot 0, and 8 is the view with id layout, which is handed to the superclass
        // rather than kept here.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into viewModel.emailValue, doing nothing
        // while viewModel or emailValue is null. When emailValue then reports the change, it
        // arrives as registration slot 1, so flag 0x2 reruns only the email text branch.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailValue.get()
            //         is viewModel.emailValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailViewModel viewModel = mViewModel;
            // viewModel.emailValue
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailValue = null;

            if ((viewModel) != (null)) {
                viewModelEmailValue = viewModel.emailValue;
                if ((viewModelEmailValue) != (null)) {
                    viewModelEmailValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendToEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-slot array described by sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendToEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange; slot 8 and the toolbar binding in slot 7 go to the
        // superclass.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.dada114.databinding.LayoutToolbarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that let mapBindings place its view in a slot is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included toolbar binding to this one before the first invalidateAll, which
        // then also invalidates the toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flag 0x20, which every mask in executeBindings contains, so the first pass binds
        // every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already makes every branch of
                // executeBindings run, so earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own dirty flags and must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has any dirty bit or the included toolbar still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id, BR.toolbarViewModel included, returns false
        // and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in every mask except 0x20, so a new view model rereads all fields and
            // commands without reattaching the text watcher. Example: 0x10 & 0x31 = 0x10, so
            // createDataValue is registered again and reread.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a change notice from registration slot n (0 to 3) into dirty bit 1 << n; any other
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeField(long flag, int fieldId) {
        // A nonzero fieldId is not recorded and returns false, so only whole-observable changes
        // mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateDataValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowVisiable = null;
        java.lang.String viewModelCreateDataValueGet = null;
        java.lang.String viewModelEmailValueGet = null;
        java.lang.String viewModelNameValueGet = null;
        int viewModelShowVisiableGetValueUnboxed = 0;
        com.goldze.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSendClick = null;
        BindingCommand viewModelPreviewClick = null;
        BindingCommand viewModelShareClick = null;

        // 0x3f covers all six flags, so this block runs for any dirty bit; each inner branch reads
        // only what its own bits need.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A view model swap (0x10) or invalidateAll (0x20) rereads the toolbar view model and
            // the three click commands; with a null viewModel they stay null and are bound as
            // null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.sendClick
                        viewModelSendClick = viewModel.sendClick;
                        // read viewModel.previewClick
                        viewModelPreviewClick = viewModel.previewClick;
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createDataValue
                        viewModelCreateDataValue = viewModel.createDataValue;
                    }
                    // Moves registration slot 0 onto the current createDataValue, so its later
                    // changes arrive in onFieldChange as slot 0; a null argument leaves the slot
                    // observing nothing.
                    updateRegistration(0, viewModelCreateDataValue);


                    if (viewModelCreateDataValue != null) {
                        // read viewModel.createDataValue.get()
                        viewModelCreateDataValueGet = viewModelCreateDataValue.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValue
                        viewModelEmailValue = viewModel.emailValue;
                    }
                    // Same pattern as slot 0: emailValue uses slot 1, nameValue slot 2 and
                    // showVisiable slot 3, each matching its bit in onFieldChange.
                    updateRegistration(1, viewModelEmailValue);


                    if (viewModelEmailValue != null) {
                        // read viewModel.emailValue.get()
                        viewModelEmailValueGet = viewModelEmailValue.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameValue
                        viewModelNameValue = viewModel.nameValue;
                    }
                    updateRegistration(2, viewModelNameValue);


                    if (viewModelNameValue != null) {
                        // read viewModel.nameValue.get()
                        viewModelNameValueGet = viewModelNameValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVisiable
                        viewModelShowVisiable = viewModel.showVisiable;
                    }
                    updateRegistration(3, viewModelShowVisiable);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE; a null
                    // viewModel, field or value therefore all leave the button shown.
                    if (viewModelShowVisiable != null) {
                        // read viewModel.showVisiable.get()
                        viewModelShowVisiableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVisiable.get());
                    }
            }
        }
        // Each view update runs under the same mask as the read that produced its value. Example:
        // a nameValue change sets 0x4, which hits 0x34 here, so only mboundView1 is updated.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameValueGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreateDataValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailValueGet);
        }
        // Only invalidateAll (0x20) reattaches the text watcher that drives the inverse listener,
        // since the watcher does not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView4, viewModelSendClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPreviewClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelShareClick, false);
            // The included toolbar gets the view model's toolbarViewModel only when the view model
            // itself changed or everything was invalidated.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The unboxed value goes straight to setVisibility, so showVisiable must hold one of
            // the View visibility constants.
            this.mboundView6.setVisibility(viewModelShowVisiableGetValueUnboxed);
        }
        // Runs the included toolbar's pending bindings after this pass has handed it its view
        // model.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.createDataValue
        flag 1 (0x2L): viewModel.emailValue
        flag 2 (0x4L): viewModel.nameValue
        flag 3 (0x8L): viewModel.showVisiable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
