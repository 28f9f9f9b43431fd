/*
 * Keeps the toolbar views in step with a ToolbarViewModel through a 15-bit dirty mask held in
 * mDirtyFlags. Three things OR a bit into that mask and request a rebind: setting the model (bit
 * 13), invalidating everything (bit 14), or a change in one of thirteen watched observables (bits
 * 0 to 12). executeBindings later takes and clears the mask under the lock. It reads only the
 * view-model fields whose own bit, model bit or invalidate bit is set, re-registers the listener
 * for each of those observables, and writes texts, visibilities and click commands to the views.
 * onFieldChange turns each listener slot number back into its bit, so the slot numbers in
 * updateRegistration and in onFieldChange must stay paired.
 */
package com.example.dada114.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dada114.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views gathered by id alone, so
        // mapBindings relies on view tags to fill its twelve slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Starts as -1L, every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll replaces the mask with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 12-slot array. Slot 0 is the toolbar
        // and slot 3 the inner LinearLayout; the other slots are the public views, cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to super is the count of observable listener slots (0 to 12), one per
        // watched view-model field, while only 12 views are mapped. Each bindings index must stay
        // paired with its cast type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. setRootTag then
        // tags root with this binding so the base class can later find the binding from the root
        // view.
        this.ivBack.setTag(null);
        this.ivRightFour.setTag(null);
        this.ivRightIcon.setTag(null);
        this.ivRightThree.setTag(null);
        this.ivRightTwo.setTag(null);
        // Slot 3 is kept private rather than exposed as a field; its only use is receiving the
        // chatTitle click command in executeBindings.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvRightTextSec.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleBottom.setTag(null);
        this.tvTitleTop.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 14 alone selects every section of executeBindings,
                // because each mask there includes 0x4000. For example, 0x4000 & 0x6001 is
                // nonzero, so titleTopText is read and written.
                mDirtyFlags = 0x4000L;
        }
        // Called after the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L the field holds before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.toolbarViewModel, telling the caller this layout
        // has no such variable. A matching id paired with an object that is not a ToolbarViewModel
        // throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.goldze.mvvmhabit.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.goldze.mvvmhabit.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // Bit 13 (0x2000) forces every view-model read in executeBindings, since every section
        // mask includes 0x2000. A null model therefore clears all texts and commands on the next
        // pass.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of the bindable property before the rebind request, so observers of
        // this binding see the new model.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. For
        // example, slot 7 is rightText, whose change sets 0x80. Returning true makes the base
        // class request a rebind. An unknown slot falls through to false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleTopText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightIconFourVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleBottomTextVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTitleTopTextVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelRightTextSecVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelRightIconTwoVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelRightIconThreeVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeToolbarViewModelTitleTopText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleTopText, int fieldId) {
        // Sets bit 0 (0x1). Any non-zero fieldId returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which guards only tvRightTextSec's text.
     */
    private boolean onChangeToolbarViewModelRightTextSec(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightTextSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, read back by the 0x6004 masks that update ivRightFour's visibility.
     */
    private boolean onChangeToolbarViewModelRightIconFourVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconFourVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes tvTitle's text alone.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleBottomText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches an Integer field whose value becomes tvTitleBottom's visibility; it sets
     * 0x20.
     */
    private boolean onChangeToolbarViewModelTitleBottomTextVisiable(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelTitleBottomTextVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, the visibility bit for tvTitleTop, kept apart from the 0x1 text bit so
     * each can change alone.
     */
    private boolean onChangeToolbarViewModelTitleTopTextVisiable(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelTitleTopTextVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the text bit for tvRightText; its visibility has its own slot 10 and bit
     * 0x400.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, read back only by the 0x6100 masks for tvRightTextSec's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextSecVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextSecVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, guarding tvRightText's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconTwoVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconTwoVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, the highest observable bit. Together with bits 13 and 14 it forms the
     * 0x7000 mask that guards ivRightThree.
     */
    private boolean onChangeToolbarViewModelRightIconThreeVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconThreeVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the mask and zeroing it under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, and only sections selected by the mask overwrite them. With a
        // null toolbarViewModel every text becomes null, every command null and every visibility
        // 0, which is View.VISIBLE.
        int toolbarViewModelRightIconFourVisibleObservableGetValue = 0;
        int toolbarViewModelRightIconVisibleObservableGetValue = 0;
        int toolbarViewModelRightIconTwoVisibleObservableGetValue = 0;
        int toolbarViewModelRightIconThreeVisibleObservableGetValue = 0;
        // Copied once into a local so every read in this pass uses the same model, even if
        // setToolbarViewModel replaces the field meanwhile.
        com.goldze.mvvmhabit.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String toolbarViewModelTitleTopTextGet = null;
        int toolbarViewModelRightTextSecVisibleObservableGetValue = 0;
        java.lang.String toolbarViewModelRightTextSecGet = null;
        BindingCommand toolbarViewModelRightFourIconOnClickCommand = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        BindingCommand toolbarViewModelChatTitleCommand = null;
        java.lang.String toolbarViewModelTitleBottomTextGet = null;
        BindingCommand toolbarViewModelRightThreeIconOnClickCommand = null;
        BindingCommand toolbarViewModelRightIconOnClickCommand = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        BindingCommand toolbarViewModelRightTwoIconOnClickCommand = null;
        BindingCommand toolbarViewModelRightTextSecOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        int toolbarViewModelRightTextVisibleObservableGetValue = 0;
        BindingCommand toolbarViewModelRightTextOnClickCommand = null;
        int toolbarViewModelTitleBottomTextVisiableGetValueBoxed = 0;
        int toolbarViewModelTitleTopTextVisiableGetValueBoxed = 0;
        BindingCommand toolbarViewModelBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleBottomText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleTopText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightTextSec = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelTitleBottomTextVisiable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconFourVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelTitleTopTextVisiable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextSecVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconThreeVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconTwoVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        java.lang.Integer toolbarViewModelTitleBottomTextVisiableGet = null;
        java.lang.Integer toolbarViewModelTitleTopTextVisiableGet = null;

        // 0x7fff covers bits 0 to 14. If none is set nothing is read, and every write block below
        // is skipped too, since each of their masks lies within it.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section mask is its own bit plus 0x2000 and 0x4000. For example, a dirty value
            // of 0x1 from a titleTopText change runs this section and no other.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleTopText
                        toolbarViewModelTitleTopText = toolbarViewModel.titleTopText;
                    }
                    // Runs even when the observable is null, so slot 0 stops listening to an
                    // observable from an earlier model instead of still triggering rebinds.
                    updateRegistration(0, toolbarViewModelTitleTopText);


                    if (toolbarViewModelTitleTopText != null) {
                        // read ToolbarViewModel.titleTopText.get()
                        toolbarViewModelTitleTopTextGet = toolbarViewModelTitleTopText.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextSec
                        toolbarViewModelRightTextSec = toolbarViewModel.rightTextSec;
                    }
                    updateRegistration(1, toolbarViewModelRightTextSec);


                    if (toolbarViewModelRightTextSec != null) {
                        // read ToolbarViewModel.rightTextSec.get()
                        toolbarViewModelRightTextSecGet = toolbarViewModelRightTextSec.get();
                    }
            }
            // The click commands are plain fields, not observables. They are read only when the
            // model is replaced or everything is invalidated, so reassigning them on the same
            // model has no effect until then.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.chatTitle
                        toolbarViewModelChatTitleCommand = toolbarViewModel.chatTitle;
                        // read ToolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClickCommand = toolbarViewModel.rightTextOnClick;
                        // read ToolbarViewModel.rightFourIconOnClick
                        toolbarViewModelRightFourIconOnClickCommand = toolbarViewModel.rightFourIconOnClick;
                        // read ToolbarViewModel.backOnClick
                        toolbarViewModelBackOnClickCommand = toolbarViewModel.backOnClick;
                        // read ToolbarViewModel.rightTwoIconOnClick
                        toolbarViewModelRightTwoIconOnClickCommand = toolbarViewModel.rightTwoIconOnClick;
                        // read ToolbarViewModel.rightThreeIconOnClick
                        toolbarViewModelRightThreeIconOnClickCommand = toolbarViewModel.rightThreeIconOnClick;
                        // read ToolbarViewModel.rightTextSecOnClick
                        toolbarViewModelRightTextSecOnClickCommand = toolbarViewModel.rightTextSecOnClick;
                        // read ToolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClickCommand = toolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconFourVisibleObservable
                        toolbarViewModelRightIconFourVisibleObservable = toolbarViewModel.rightIconFourVisibleObservable;
                    }
                    // Slot 2 must match case 2 in onFieldChange, which sets 0x4 and brings this
                    // section back on the next pass.
                    updateRegistration(2, toolbarViewModelRightIconFourVisibleObservable);


                    if (toolbarViewModelRightIconFourVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconFourVisibleObservable.get()
                        toolbarViewModelRightIconFourVisibleObservableGetValue = toolbarViewModelRightIconFourVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(3, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read ToolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            // Bit 4 (0x10) belongs to titleBottomText. Its visibility is a separate observable,
            // handled in the next section under 0x20.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleBottomText
                        toolbarViewModelTitleBottomText = toolbarViewModel.titleBottomText;
                    }
                    updateRegistration(4, toolbarViewModelTitleBottomText);


                    if (toolbarViewModelTitleBottomText != null) {
                        // read ToolbarViewModel.titleBottomText.get()
                        toolbarViewModelTitleBottomTextGet = toolbarViewModelTitleBottomText.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleBottomTextVisiable
                        toolbarViewModelTitleBottomTextVisiable = toolbarViewModel.titleBottomTextVisiable;
                    }
                    updateRegistration(5, toolbarViewModelTitleBottomTextVisiable);


                    if (toolbarViewModelTitleBottomTextVisiable != null) {
                        // read ToolbarViewModel.titleBottomTextVisiable.get()
                        toolbarViewModelTitleBottomTextVisiableGet = toolbarViewModelTitleBottomTextVisiable.get();
                    }


                    // safeUnbox turns a null Integer into 0. A missing titleBottomTextVisiable
                    // value therefore leaves tvTitleBottom visible, since 0 is View.VISIBLE.
                    toolbarViewModelTitleBottomTextVisiableGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelTitleBottomTextVisiableGet);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleTopTextVisiable
                        toolbarViewModelTitleTopTextVisiable = toolbarViewModel.titleTopTextVisiable;
                    }
                    updateRegistration(6, toolbarViewModelTitleTopTextVisiable);


                    if (toolbarViewModelTitleTopTextVisiable != null) {
                        // read ToolbarViewModel.titleTopTextVisiable.get()
                        toolbarViewModelTitleTopTextVisiableGet = toolbarViewModelTitleTopTextVisiable.get();
                    }


                    // Same unboxing as for the bottom title: a null value gives 0, so tvTitleTop
                    // is shown.
                    toolbarViewModelTitleTopTextVisiableGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelTitleTopTextVisiableGet);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(7, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read ToolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextSecVisibleObservable
                        toolbarViewModelRightTextSecVisibleObservable = toolbarViewModel.rightTextSecVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelRightTextSecVisibleObservable);


                    if (toolbarViewModelRightTextSecVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextSecVisibleObservable.get()
                        toolbarViewModelRightTextSecVisibleObservableGetValue = toolbarViewModelRightTextSecVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(9, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGetValue = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            // Slot 10 and bit 0x400 govern only tvRightText's visibility. Its text uses slot 7 and
            // bit 0x80.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(10, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGetValue = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconTwoVisibleObservable
                        toolbarViewModelRightIconTwoVisibleObservable = toolbarViewModel.rightIconTwoVisibleObservable;
                    }
                    updateRegistration(11, toolbarViewModelRightIconTwoVisibleObservable);


                    if (toolbarViewModelRightIconTwoVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconTwoVisibleObservable.get()
                        toolbarViewModelRightIconTwoVisibleObservableGetValue = toolbarViewModelRightIconTwoVisibleObservable.get();
                    }
            }
            // 0x7000 is 0x1000 | 0x2000 | 0x4000, the same pattern as the other masks, built on
            // bit 12.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconThreeVisibleObservable
                        toolbarViewModelRightIconThreeVisibleObservable = toolbarViewModel.rightIconThreeVisibleObservable;
                    }
                    updateRegistration(12, toolbarViewModelRightIconThreeVisibleObservable);


                    if (toolbarViewModelRightIconThreeVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconThreeVisibleObservable.get()
                        toolbarViewModelRightIconThreeVisibleObservableGetValue = toolbarViewModelRightIconThreeVisibleObservable.get();
                    }
            }
        }
        // All eight click bindings share the 0x6000 mask, so they are rebound together only when
        // the model is replaced or everything is invalidated. mboundView3 receives chatTitle.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivRightFour, toolbarViewModelRightFourIconOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivRightThree, toolbarViewModelRightThreeIconOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivRightTwo, toolbarViewModelRightTwoIconOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, toolbarViewModelChatTitleCommand, false);
            ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRightTextSec, toolbarViewModelRightTextSecOnClickCommand, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Passes the raw int straight to setVisibility, so the observable is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.ivRightFour.setVisibility(toolbarViewModelRightIconFourVisibleObservableGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGetValue);
        }
        // The mask for ivRightThree is 0x7000 because its observable sits in bit 12. Every other
        // icon's mask starts with 0x6.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.ivRightThree.setVisibility(toolbarViewModelRightIconThreeVisibleObservableGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.ivRightTwo.setVisibility(toolbarViewModelRightIconTwoVisibleObservableGetValue);
        }
        // tvRightText's text and visibility use separate bits, 0x80 and 0x400, so a change in one
        // leaves the other untouched.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGetValue);
        }
        // A null rightTextSec observable or value sets null text on tvRightTextSec.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTextSec, toolbarViewModelRightTextSecGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.tvRightTextSec.setVisibility(toolbarViewModelRightTextSecVisibleObservableGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBottom, toolbarViewModelTitleBottomTextGet);
        }
        // Uses the value unboxed earlier, so a null Integer has already become 0.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.tvTitleBottom.setVisibility(toolbarViewModelTitleBottomTextVisiableGetValueBoxed);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTop, toolbarViewModelTitleTopTextGet);
        }
        // The final write, under bit 6 (0x40). Like the bottom title, a null Integer was unboxed
        // to 0 and shows the view.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.tvTitleTop.setVisibility(toolbarViewModelTitleTopTextVisiableGetValueBoxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleTopText
        flag 1 (0x2L): toolbarViewModel.rightTextSec
        flag 2 (0x4L): toolbarViewModel.rightIconFourVisibleObservable
        flag 3 (0x8L): toolbarViewModel.titleText
        flag 4 (0x10L): toolbarViewModel.titleBottomText
        flag 5 (0x20L): toolbarViewModel.titleBottomTextVisiable
        flag 6 (0x40L): toolbarViewModel.titleTopTextVisiable
        flag 7 (0x80L): toolbarViewModel.rightText
        flag 8 (0x100L): toolbarViewModel.rightTextSecVisibleObservable
        flag 9 (0x200L): toolbarViewModel.rightIconVisibleObservable
        flag 10 (0x400L): toolbarViewModel.rightTextVisibleObservable
        flag 11 (0x800L): toolbarViewModel.rightIconTwoVisibleObservable
        flag 12 (0x1000L): toolbarViewModel.rightIconThreeVisibleObservable
        flag 13 (0x2000L): toolbarViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
