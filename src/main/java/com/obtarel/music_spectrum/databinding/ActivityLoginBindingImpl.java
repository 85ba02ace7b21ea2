/*
 * Binds the login screen's views to a LoginViewModel and to a click listener supplied from
 * outside, and keeps four text fields synced both ways with the view model's MutableLiveData
 * fields. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model values whose bits
 * are set, re-registers observers on them and pushes the results into the views. Four inverse
 * listeners carry typed text back into the view model, and that change returns through the same
 * dirty-bit path. Two flags, onSignByVerf and onSignUp, decide which inputs, buttons and labels
 * are visible and how the sign-in and sign-up tabs are styled.
 */
package com.obtarel.music_spectrum.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obtarel.framework.databinding.BindingAdaptersKt;
import com.obtarel.music_spectrum.R;
import com.obtarel.music_spectrum.ui.login.LoginViewModel;

/**
 * Implements the callback Listener so that the click wrapper held in mCallback1 can call back into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.obtarel.music_spectrum.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here and creates no
     * nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Their slots (19 to 21) sit after the slots of the bound views, so the
     * constructor can pass them to the superclass by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_mode, 19);
        sViewsWithIds.put(R.id.flow_inputs, 20);
        sViewsWithIds.put(R.id.text_title_tel, 21);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views that are bound but have no id are kept in private fields here. mboundView0 is the root
     * scroll view, and mboundView17 is the one that gets the mCallback1 click handler.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    // variables
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 to 0x100 match LiveData slots 0 to 8 (onSignByVerf, onSignUp, sendVerfText,
     * readAndAccept, tel, enableSMS, pwd, verf, cfmPwd). 0x200 is the onClick variable, 0x400 is
     * viewModel, and 0x800 means rebind everything. The starting value of -1 reports pending
     * bindings until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Carries edits in editCfmPwd back to viewModel.cfmPwd. It reads the current text and writes
     * it only when both the view model and its LiveData exist, so edits made before a view model
     * is set are not stored anywhere.
     */
    private InverseBindingListener editCfmPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.cfmPwd.getValue()
            String viewModelCfmPwdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCfmPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtarel.music_spectrum.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.cfmPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCfmPwd = null;
            // viewModel.cfmPwd != null
            boolean viewModelCfmPwdJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a setViewModel call from another thread
            // cannot switch objects between this check and the getter below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCfmPwd = viewModel.getCfmPwd();

                viewModelCfmPwdJavaLangObjectNull = (viewModelCfmPwd) != (null);
                if (viewModelCfmPwdJavaLangObjectNull) {




                    // Setting the value fires this binding's observer on slot 8. That sets bit
                    // 0x100, and the next executeBindings writes the same text back through
                    // TextViewBindingAdapter.setText.
                    viewModelCfmPwd.setValue(((java.lang.String) viewModelCfmPwdGetValue));
                }
            }
        }
    };
    /**
     * Same pattern as the confirm-password listener, for editPwd and viewModel.pwd. The write-back
     * arrives through slot 6 and bit 0x40.
     */
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.pwd.getValue()
            String viewModelPwdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel
            com.obtarel.music_spectrum.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.setValue(((java.lang.String) viewModelPwdGetValue));
                }
            }
        }
    };
    /**
     * Same pattern for editTel and viewModel.tel, observed through slot 4 and bit 0x10.
     */
    private InverseBindingListener editTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.tel.getValue()
            String viewModelTelGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTel);
            // viewModel.tel != null
            boolean viewModelTelJavaLangObjectNull = false;
            // viewModel
            com.obtarel.music_spectrum.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tel
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTel = viewModel.getTel();

                viewModelTelJavaLangObjectNull = (viewModelTel) != (null);
                if (viewModelTelJavaLangObjectNull) {




                    viewModelTel.setValue(((java.lang.String) viewModelTelGetValue));
                }
            }
        }
    };
    /**
     * Same pattern for editVerf and viewModel.verf, observed through slot 7 and bit 0x80.
     */
    private InverseBindingListener editVerfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.verf.getValue()
            String viewModelVerfGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVerf);
            // viewModel.verf != null
            boolean viewModelVerfJavaLangObjectNull = false;
            // viewModel
            com.obtarel.music_spectrum.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verf
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerf = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerf = viewModel.getVerf();

                viewModelVerfJavaLangObjectNull = (viewModelVerf) != (null);
                if (viewModelVerfJavaLangObjectNull) {




                    viewModelVerf.setValue(((java.lang.String) viewModelVerfGetValue));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 22 views. Tagged bound
        // views land in their own indexes, and views with ids land in the slots given by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots (0 to 8) that the superclass must reserve for
        // updateLiveDataRegistration and onFieldChange. The array indexes below must line up with
        // the order of the views in the superclass constructor.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate bound views, so those tags don't stay on
        // the views after binding is set up.
        this.btnNavForget.setTag(null);
        this.btnNavSubmit.setTag(null);
        this.btnSendVerf.setTag(null);
        this.btnSignBy.setTag(null);
        this.editCfmPwd.setTag(null);
        this.editPwd.setTag(null);
        this.editTel.setTag(null);
        this.editVerf.setTag(null);
        this.layoutAccept.setTag(null);
        // The root NestedScrollView occupies slot 0 of the bindings array.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.radioAccept.setTag(null);
        this.textPrivacyPolicy.setTag(null);
        this.textSignIn.setTag(null);
        this.textSignUp.setTag(null);
        this.textTitleCfmPwd.setTag(null);
        this.textTitlePwd.setTag(null);
        this.textTitleVerf.setTag(null);
        this.textUserAgreement.setTag(null);
        // Tags the root with this binding, which lets the binding be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obtarel.music_spectrum.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field and mCallback1 is assigned, because the bind it
        // requests touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every mask tested in
                // executeBindings contains 0x800, so every section runs on the next pass.
                mDirtyFlags = 0x800L;
        }
        // The views are only updated on the next executeBindings pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by the inverse listeners' LiveData
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids 2 (onClick) and 4 (viewModel) match the ids passed to notifyPropertyChanged
        // in the two setters. Any other id returns false so the caller knows this layout doesn't
        // declare it.
        boolean variableSet = true;
        // 2: onClick, 4: viewModel
        if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obtarel.music_spectrum.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // The field is written before the dirty bit is set, so a bind triggered by the bit always
        // sees the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x200 only matches the 0xa00 mask in executeBindings, so a new click listener
            // re-attaches the listeners without re-reading the view model.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.obtarel.music_spectrum.ui.login.LoginViewModel ViewModel) {
        // Setting bit 0x400 below matches every view-model mask (0xc01 to 0xd00 and 0xdff). The
        // next pass therefore re-reads each LiveData from the new object and moves the observers
        // onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case must stay paired with the same slot index there. A true result tells the
        // superclass the binding is now dirty and needs another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnSignByVerf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOnSignUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSendVerfText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReadAndAccept((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableSMS((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVerf((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCfmPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnSignByVerf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnSignByVerf, int fieldId) {
        // A LiveData change arrives with fieldId 0, the whole-object change. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the onSignByVerf-derived outputs (masks 0xc01 and 0xc03) for
                    // recomputation.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives the 0xc02 and 0xc03 sections: the tab styles, the
     * submit text and the sign-up-only fields.
     */
    private boolean onChangeViewModelOnSignUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnSignUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which only refreshes the text of btnSendVerf.
     */
    private boolean onChangeViewModelSendVerfText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendVerfText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which only refreshes the checked state of radioAccept.
     */
    private boolean onChangeViewModelReadAndAccept(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReadAndAccept, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10. This fires both for edits coming back from editTel and for values
     * the view model sets itself.
     */
    private boolean onChangeViewModelTel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which only toggles whether btnSendVerf is enabled.
     */
    private boolean onChangeViewModelEnableSMS(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSMS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which refreshes the text of editPwd.
     */
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which refreshes the text of editVerf.
     */
    private boolean onChangeViewModelVerf(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which refreshes the text of editCfmPwd.
     */
    private boolean onChangeViewModelCfmPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCfmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass uses a single consistent view
        // model and listener even if a setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        LoginViewModel viewModel = mViewModel;
        // safeUnbox(viewModel.onSignByVerf.getValue())
        boolean onSignByVerf = false;
        // safeUnbox(viewModel.onSignUp.getValue())
        boolean onSignUp = false;
        boolean notOnSignByVerf = false;
        boolean notOnSignUp = false;
        boolean showSignBy = false;
        java.lang.String signByText = null;
        java.lang.String submitText = null;
        int textSignInColor = 0;
        int textSignUpColor = 0;
        float textSignInSize = 0f;
        float textSignUpSize = 0f;
        java.lang.String viewModelSendVerfTextGetValue = null;
        boolean viewModelReadAndAcceptGetValue = false;
        java.lang.String viewModelTelGetValue = null;
        boolean viewModelEnableSMSGetValue = false;
        java.lang.String viewModelPwdGetValue = null;
        java.lang.String viewModelVerfGetValue = null;
        java.lang.String viewModelCfmPwdGetValue = null;

        // 0xdff is every bit except 0x200. A change only to the onClick listener therefore skips
        // all view-model reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Runs on invalidateAll, on a new view model, or when either mode flag changes. Both
            // flags are read together because the visibility results below depend on both.
            if ((dirtyFlags & 0xc03L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelOnSignByVerf = null;
                MutableLiveData<java.lang.Boolean> viewModelOnSignUp = null;
                // With no view model both LiveData stay null. The registrations below then drop
                // any old observers, and safeUnbox turns the missing values into false.
                if(viewModel != null) {
                    // read viewModel.onSignByVerf
                    viewModelOnSignByVerf = viewModel.getOnSignByVerf();
                    // read viewModel.onSignUp
                    viewModelOnSignUp = viewModel.getOnSignUp();
                }
                // Moves the observer for each slot to the LiveData just read. A null argument
                // removes the observer from the previous object.
                updateLiveDataRegistration(0, viewModelOnSignByVerf);
                updateLiveDataRegistration(1, viewModelOnSignUp);

                // read viewModel.onSignByVerf.getValue()
                onSignByVerf = ViewDataBinding.safeUnbox(viewModelOnSignByVerf != null ? viewModelOnSignByVerf.getValue() : null);
                // read viewModel.onSignUp.getValue()
                onSignUp = ViewDataBinding.safeUnbox(viewModelOnSignUp != null ? viewModelOnSignUp.getValue() : null);

                // The higher bits (0x1000 and up) record which branch each condition took. They
                // are set only on the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc03L) != 0) {
                    if(onSignByVerf) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(onSignByVerf) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // For example, with onSignUp true the five branch bits 0x200000, 0x800000,
                // 0x80000, 0x2000 and 0x8000000 are added, one for each conditional expression
                // that depends on onSignUp.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(onSignUp) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // signByText is one of two fixed strings, picked by onSignByVerf, and becomes the
                // label of btnSignBy.
                if((dirtyFlags & 0xc01L) != 0) {
                    // read onSignByVerf ? password login : verification code login
                    signByText = onSignByVerf ? "\u5bc6\u7801\u767b\u5f55" : "\u9a8c\u8bc1\u7801\u767b\u5f55";
                }
                // These negations are computed whenever this block runs. showForget and showPwd
                // below rely on them being in step with the two flags.
                notOnSignByVerf = !onSignByVerf;
                notOnSignUp = !onSignUp;
                if((dirtyFlags & 0xc03L) != 0) {
                    if(notOnSignByVerf) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc03L) != 0) {
                    if(notOnSignUp) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    // showSignBy is true only outside sign-up mode, so the switch between password
                    // and code login is hidden while signing up.
                    showSignBy = ViewDataBinding.safeUnbox(notOnSignUp);
                    // read onSignUp ? @color/black_999 : @color/orange_ffb30f
                    textSignInColor = onSignUp ? getColorFromResource(textSignIn, R.color.black_999) : getColorFromResource(textSignIn, R.color.orange_ffb30f);
                    // read onSignUp ? @color/orange_ffb30f : @color/black_999
                    textSignUpColor = onSignUp ? getColorFromResource(textSignUp, R.color.orange_ffb30f) : getColorFromResource(textSignUp, R.color.black_999);
                    // read onSignUp ? @dimen/sp_28 : @dimen/sp_18
                    Resources textSignUpResources = textSignUp.getResources();
                    // getDimension returns pixels, and the sizes swap the same way as the colours:
                    // sp_28 for the active tab and sp_18 for the other.
                    textSignUpSize = onSignUp ? textSignUpResources.getDimension(R.dimen.sp_28) : textSignUpResources.getDimension(R.dimen.sp_18);
                    // read onSignUp ? @dimen/sp_18 : @dimen/sp_28
                    textSignInSize = onSignUp ? textSignIn.getResources().getDimension(R.dimen.sp_18) : textSignIn.getResources().getDimension(R.dimen.sp_28);
                    // read onSignUp ? sign up : sign in
                    submitText = onSignUp ? "\u6ce8\u518c" : "\u767b\u5f55";
                }
            }
            // Each block below follows the same pattern for one LiveData: fetch it from the view
            // model, move the observer for its slot, then read its current value. A null LiveData
            // leaves the value null, or false for booleans.
            if ((dirtyFlags & 0xc04L) != 0) {
                MutableLiveData<java.lang.String> viewModelSendVerfText = null;
                if(viewModel != null) {
                    // read viewModel.sendVerfText
                    viewModelSendVerfText = viewModel.getSendVerfText();
                }
                updateLiveDataRegistration(2, viewModelSendVerfText);
                if(viewModelSendVerfText != null) {
                    viewModelSendVerfTextGetValue = viewModelSendVerfText.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelReadAndAccept = null;
                if(viewModel != null) {
                    // read viewModel.readAndAccept
                    viewModelReadAndAccept = viewModel.getReadAndAccept();
                }
                updateLiveDataRegistration(3, viewModelReadAndAccept);
                // safeUnbox turns a null Boolean into false, so radioAccept shows unchecked until
                // the view model sets a value.
                viewModelReadAndAcceptGetValue = ViewDataBinding.safeUnbox(viewModelReadAndAccept != null ? viewModelReadAndAccept.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<java.lang.String> viewModelTel = null;
                if(viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                }
                updateLiveDataRegistration(4, viewModelTel);
                if(viewModelTel != null) {
                    viewModelTelGetValue = viewModelTel.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelEnableSMS = null;
                if(viewModel != null) {
                    // read viewModel.enableSMS
                    viewModelEnableSMS = viewModel.getEnableSMS();
                }
                updateLiveDataRegistration(5, viewModelEnableSMS);
                // With no view model or no value, enableSMS unboxes to false and btnSendVerf is
                // disabled.
                viewModelEnableSMSGetValue = ViewDataBinding.safeUnbox(viewModelEnableSMS != null ? viewModelEnableSMS.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<java.lang.String> viewModelPwd = null;
                if(viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                updateLiveDataRegistration(6, viewModelPwd);
                if(viewModelPwd != null) {
                    viewModelPwdGetValue = viewModelPwd.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                MutableLiveData<java.lang.String> viewModelVerf = null;
                if(viewModel != null) {
                    // read viewModel.verf
                    viewModelVerf = viewModel.getVerf();
                }
                updateLiveDataRegistration(7, viewModelVerf);
                if(viewModelVerf != null) {
                    viewModelVerfGetValue = viewModelVerf.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableLiveData<java.lang.String> viewModelCfmPwd = null;
                if(viewModel != null) {
                    // read viewModel.cfmPwd
                    viewModelCfmPwd = viewModel.getCfmPwd();
                }
                updateLiveDataRegistration(8, viewModelCfmPwd);
                if(viewModelCfmPwd != null) {
                    viewModelCfmPwdGetValue = viewModelCfmPwd.getValue();
                }
            }
        }

        boolean showVerf = false;
        boolean showForget = false;
        boolean showPwd = false;
        // Worked cases: password sign-in (both flags false) shows the password fields and the
        // forget button and hides the code fields. Code sign-in (onSignByVerf true) shows the code
        // fields and hides the password fields and the forget button. Sign-up (onSignUp true)
        // shows both password and code fields and hides the forget button.
        if ((dirtyFlags & 0xc03L) != 0) {
            // onSignByVerf || onSignUp
            showVerf = onSignByVerf ? true : onSignUp;
            // !onSignUp && !onSignByVerf
            showForget = !notOnSignUp ? false : notOnSignByVerf;
            // !onSignByVerf || onSignUp
            showPwd = notOnSignByVerf ? true : onSignUp;
        }
        // batch finished
        if((dirtyFlags & 0xa00L) != 0) {
            // Runs on invalidateAll or a new onClick variable (mask 0xa00). Nine views share the
            // one listener, so the listener has to tell them apart by view. A null listener makes
            // these views not clickable through this binding.
            this.btnNavForget.setOnClickListener(onClick);
            this.btnNavSubmit.setOnClickListener(onClick);
            this.btnSendVerf.setOnClickListener(onClick);
            this.btnSignBy.setOnClickListener(onClick);
            this.layoutAccept.setOnClickListener(onClick);
            this.textPrivacyPolicy.setOnClickListener(onClick);
            this.textSignIn.setOnClickListener(onClick);
            this.textSignUp.setOnClickListener(onClick);
            this.textUserAgreement.setOnClickListener(onClick);
        }
        if((dirtyFlags & 0xc03L) != 0) {
            // visibleOrNot is called with every visibility result of the 0xc03 section, so each of
            // these views is updated whenever either mode flag changes.
            BindingAdaptersKt.visibleOrNot(this.btnNavForget, showForget);
            BindingAdaptersKt.visibleOrNot(this.btnSendVerf, showVerf);
            BindingAdaptersKt.visibleOrNot(this.editPwd, showPwd);
            BindingAdaptersKt.visibleOrNot(this.editVerf, showVerf);
            BindingAdaptersKt.visibleOrNot(this.textTitlePwd, showPwd);
            BindingAdaptersKt.visibleOrNot(this.textTitleVerf, showVerf);
        }
        // Sign-up-only content (the confirm-password field and title and the accept row) follows
        // onSignUp directly, and btnSignBy follows its inverse.
        if((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.btnNavSubmit, submitText);
            BindingAdaptersKt.visibleOrNot(this.btnSignBy, showSignBy);
            BindingAdaptersKt.visibleOrNot(this.editCfmPwd, onSignUp);
            BindingAdaptersKt.visibleOrNot(this.layoutAccept, onSignUp);
            this.textSignIn.setTextColor(textSignInColor);
            TextViewBindingAdapter.setTextSize(this.textSignIn, textSignInSize);
            this.textSignUp.setTextColor(textSignUpColor);
            TextViewBindingAdapter.setTextSize(this.textSignUp, textSignUpSize);
            BindingAdaptersKt.visibleOrNot(this.textTitleCfmPwd, onSignUp);
        }
        if((dirtyFlags & 0xc20L) != 0) {
            // The send-code button takes its enabled state from enableSMS, and its label comes
            // separately from sendVerfText below.
            this.btnSendVerf.setEnabled(viewModelEnableSMSGetValue);
        }
        if((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.btnSendVerf, viewModelSendVerfTextGetValue);
        }
        if((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.btnSignBy, signByText);
        }
        if((dirtyFlags & 0xd00L) != 0) {
            // Writes the text only when the cfmPwd LiveData changed or the whole binding was
            // reset. An edit that comes back from the inverse listener also passes through here.
            TextViewBindingAdapter.setText(this.editCfmPwd, viewModelCfmPwdGetValue);
        }
        if((dirtyFlags & 0x800L) != 0) {
            // The text watchers are attached only when 0x800 is set, that is on the first bind or
            // after invalidateAll. The same watcher instance is reused each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCfmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCfmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerfandroidTextAttrChanged);
            // mboundView17 gets the internal callback rather than the external onClick, so it
            // works even before a click listener is set.
            this.mboundView17.setOnClickListener(mCallback1);
        }
        if((dirtyFlags & 0xc40L) != 0) {
            // Skipped unless slot 6 changed or the binding was reset, so typing in other fields
            // does not rewrite the password field.
            TextViewBindingAdapter.setText(this.editPwd, viewModelPwdGetValue);
        }
        if((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.editTel, viewModelTelGetValue);
        }
        if((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.editVerf, viewModelVerfGetValue);
        }
        if((dirtyFlags & 0xc08L) != 0) {
            // readAndAccept is only read here, never written back by this binding, so a checked
            // state changed by the user does not reach the view model through this binding.
            CompoundButtonBindingAdapter.setChecked(this.radioAccept, viewModelReadAndAcceptGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clicking the agreement text toggles the accept radio button
        if (radioAccept != null) {
            // Forwards the click on mboundView17 to radioAccept. sourceId is not checked because
            // mCallback1 with id 1 is this class's only callback. The null check guards against a
            // layout variant without the radio button.
            radioAccept.performClick();
        }
    }
}
