/*
 * Concrete binding for fragment_control that pushes MainViewModel's LiveData and a shared click
 * listener onto five buttons. The three LiveData fields set bits 0x1, 0x2 and 0x4 through
 * onFieldChange; setOnClick sets 0x8, setViewModel 0x10 and invalidateAll 0x20. executeBindings
 * takes and clears the flags under the lock. It then re-reads and re-observes only the LiveData
 * whose own bit, the view-model bit or the invalidate bit is set, and writes just the affected
 * button properties.
 */
package com.obtarel.music_spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtarel.music_spectrum.BR;
import com.obtarel.music_spectrum.MainViewModel;

/**
 * Binds the control panel to MainViewModel. Each observed LiveData owns one dirty bit, so a new
 * toggle state or colour only updates its own button.
 */
public class FragmentControlBindingImpl extends FragmentControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 the root, 1 toggle, 2 colour, 3 menu, 4 explain, 5 unbind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Clears the tags that marked these views for mapBindings; the fields hold them from now
        // on.
        this.btnColor.setTag(null);
        this.btnDesc.setTag(null);
        this.btnMenu.setTag(null);
        this.btnToggle.setTag(null);
        this.btnUnbind.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every apply branch, since each mask below includes it. A full
                // invalidate therefore refreshes all button properties and all LiveData
                // registrations.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two variables to their typed setters. A value of the wrong type for a matched
        // id fails the cast, and unknown ids return false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtarel.music_spectrum.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Example: with the flags at 0x8, only the 0x28 branch runs. It hands the new listener
            // to all five buttons while the texts and enabled state stay as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtarel.music_spectrum.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every LiveData mask (0x31, 0x32, 0x34). A new view model therefore
            // re-reads all three fields and moves each observer to the new LiveData, or drops it
            // when the view model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gives to updateLiveDataRegistration: 0
        // toggle enable, 1 toggle text, 2 colour text. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToggleBtnEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToggleBtnText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelColorBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToggleBtnEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleBtnEnable, int fieldId) {
        // LiveData observers report changes as BR._all, so any new value sets the bit; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleBtnText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelToggleBtnText, int fieldId) {
        // Example: a new toggle text sets 0x2. In executeBindings, 0x37 and 0x32 match but 0x31
        // and 0x34 do not, so only btnToggle's text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelColorBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, then applied outside it. A LiveData change or
            // setter arriving meanwhile sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        MainViewModel viewModel = mViewModel;
        // Locals start at null or false, so a skipped read or a missing view model leaves them at
        // those defaults. Each local is applied only under the same mask that read it.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleBtnEnable = null;
        boolean viewModelToggleBtnEnableGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelToggleBtnText = null;
        java.lang.String viewModelToggleBtnTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelColorBtnText = null;
        java.lang.String viewModelColorBtnTextGetValue = null;

        // 0x37 is every LiveData bit plus a new view model (0x10) and a full invalidate (0x20). A
        // click-listener change alone (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleBtnEnable
                        viewModelToggleBtnEnable = viewModel.getToggleBtnEnable();
                    }
                    // Registers an observer for slot 0, replacing the one on any earlier LiveData;
                    // passing null only removes it.
                    updateLiveDataRegistration(0, viewModelToggleBtnEnable);


                    // read viewModel.toggleBtnEnable.getValue(): null leaves the button disabled
                    viewModelToggleBtnEnableGetValue = ViewDataBinding.safeUnbox(viewModelToggleBtnEnable != null ? viewModelToggleBtnEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleBtnText
                        viewModelToggleBtnText = viewModel.getToggleBtnText();
                    }
                    // Observing it also makes the mediator follow the analysis status.
                    updateLiveDataRegistration(1, viewModelToggleBtnText);


                    // A LiveData that has no value yet yields null, and the button then shows
                    // empty text.
                    if (viewModelToggleBtnText != null) {
                        // read viewModel.toggleBtnText.getValue()
                        viewModelToggleBtnTextGetValue = viewModelToggleBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorBtnText
                        viewModelColorBtnText = viewModel.getColorBtnText();
                    }
                    // Slot 2 must match case 2 in onFieldChange, or colour changes would reach the
                    // wrong handler and set the wrong bit.
                    updateLiveDataRegistration(2, viewModelColorBtnText);


                    if (viewModelColorBtnText != null) {
                        // read viewModel.colorBtnText.getValue()
                        viewModelColorBtnTextGetValue = viewModelColorBtnText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a pass
            // without a new value leaves the button's text alone.
            TextViewBindingAdapter.setText(this.btnColor, viewModelColorBtnTextGetValue);
        }
        // One shared listener receives every click: a new listener (0x8) or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnColor.setOnClickListener(onClick);
            this.btnDesc.setOnClickListener(onClick);
            this.btnMenu.setOnClickListener(onClick);
            this.btnToggle.setOnClickListener(onClick);
            this.btnUnbind.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applied for 0x1, 0x10 or 0x20; any other bit keeps the toggle's current enabled
            // state.
            this.btnToggle.setEnabled(viewModelToggleBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.btnToggle, viewModelToggleBtnTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toggleBtnEnable
        flag 1 (0x2L): viewModel.toggleBtnText
        flag 2 (0x4L): viewModel.colorBtnText
        flag 3 (0x8L): onClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
