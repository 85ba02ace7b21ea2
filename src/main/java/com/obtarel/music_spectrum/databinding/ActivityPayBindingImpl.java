/*
 * Implements the pay binding with a dirty-flag bitmask. Each setter ORs in its bit and requests a
 * rebind, and the moneyText LiveData reports its changes through onFieldChange, which sets bit
 * 0x1. executeBindings takes and clears the mask under the lock, then applies only the parts whose
 * bits are set: the listener on the two clickable views, and the current moneyText value on the
 * amount text. Reading moneyText also re-registers it as local field 0, so a new view model moves
 * the observation over to its LiveData.
 */
package com.obtarel.music_spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtarel.music_spectrum.BR;
import com.obtarel.music_spectrum.ui.pay.PayViewModel;

/**
 * Binds the pay screen. moneyText is observed (local field 0), so the amount shows once
 * PayViewModel has fetched it.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The amount text: a bound view with no public field, reached only through its slot index.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the back image, 2 the amount text, 3 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the moneyText LiveData, registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.imageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets 0x8, so the first rebind applies every part, with a null listener and null text
        // until the variables arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not have, so generic callers learn the variable
        // was ignored.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtarel.music_spectrum.ui.pay.PayViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on the binding itself; this is separate from the view update
        // that requestRebind schedules.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtarel.music_spectrum.ui.pay.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with the result of getMoneyText() in executeBindings.
                return onChangeViewModelMoneyText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneyText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMoneyText, int fieldId) {
        // LiveData changes arrive as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are swapped out under the lock, so bits that a setter sets during the
            // apply stay pending for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        PayViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMoneyText = null;
        java.lang.String viewModelMoneyTextGetValue = null;

        // 0xd is moneyText (0x1), a new view model (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model, moneyText stays null and the registration call drops any
                // earlier observation.
                if (viewModel != null) {
                    // read viewModel.moneyText
                    viewModelMoneyText = viewModel.getMoneyText();
                }
                // Observing it also makes the mediator follow money.
                updateLiveDataRegistration(0, viewModelMoneyText);


                if (viewModelMoneyText != null) {
                    // read viewModel.moneyText.getValue()
                    viewModelMoneyTextGetValue = viewModelMoneyText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is onClick (0x2) or a full invalidate (0x8). For example, after only setOnClick,
            // dirtyFlags is 0x2: 0x2 & 0xd is 0, so the text is left alone, while 0x2 & 0xa is 2,
            // so both views get the listener.
            this.btnSubmit.setOnClickListener(onClick);
            this.imageBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing view model or an unset LiveData, leaves the text empty.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMoneyTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moneyText
        flag 1 (0x2L): onClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
