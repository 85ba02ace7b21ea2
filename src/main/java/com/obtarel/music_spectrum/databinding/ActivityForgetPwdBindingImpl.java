/*
 * Keeps the forgot-password screen's views and a ForgetPwdViewModel in sync in both directions,
 * and shares one click listener across the screen. Setter calls and LiveData changes each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only
 * the matching values into the views and the included toolbar. Text typed into the four edit
 * fields goes back through InverseBindingListener fields, which write it into the view model's
 * LiveData, and that write marks its own bit dirty. The included toolbar has its own binding;
 * invalidation, pending state, lifecycle owner and execution are all forwarded to it alongside
 * this one.
 */
package com.obtarel.music_spectrum.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obtarel.music_spectrum.BR;
import com.obtarel.music_spectrum.R;
import com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel;

/**
 * Concrete binding over a 13-slot view array. mOnClick and mViewModel are inherited fields that
 * this class assigns and reads.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the 13 passed to mapBindings. Slot 0 is the root ConstraintLayout, 1
        // to 6 are the buttons and edit fields, 7 is the included toolbar, and 8 to 12 are the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include tagged include_toolbar under the root (slot 0) goes to slot 7 and is
        // inflated from R.layout.include_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {R.layout.include_toolbar});
        // Views with ids but no bound expressions sit at slots 8 to 12; they are mapped only so
        // they can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_inputs, 8);
        sViewsWithIds.put(R.id.text_title_tel, 9);
        sViewsWithIds.put(R.id.text_title_verf, 10);
        sViewsWithIds.put(R.id.text_title_pwd, 11);
        sViewsWithIds.put(R.id.text_title_cfm_pwd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editCfmPwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cfmPwd.getValue()
            String text = TextViewBindingAdapter.getTextString(editCfmPwd);
            // mViewModel is read when the event fires, not captured earlier, so a view model set
            // later is still used. With no view model, or a null cfmPwd LiveData, the typed text
            // is dropped.
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCfmPwd = viewModel.getCfmPwd();
                if (viewModelCfmPwd != null) {
                    // Once the LiveData is observed, this write comes back as onFieldChange case
                    // 6. That sets bit 0x40 and schedules a rebind that writes the same text into
                    // editCfmPwd.
                    viewModelCfmPwd.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern as editCfmPwdTextListener: editPwd's text goes into viewModel.pwd, which maps
     * to bit 0x8 when it changes.
     */
    private InverseBindingListener editPwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.getValue()
            String text = TextViewBindingAdapter.getTextString(editPwd);
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPwd = viewModel.getPwd();
                if (viewModelPwd != null) {
                    viewModelPwd.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern: editTel's text goes into viewModel.tel, which maps to bit 0x2.
     */
    private InverseBindingListener editTelTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tel.getValue()
            String text = TextViewBindingAdapter.getTextString(editTel);
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTel = viewModel.getTel();
                if (viewModelTel != null) {
                    viewModelTel.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern: editVerf's text goes into viewModel.verf, which maps to bit 0x10.
     */
    private InverseBindingListener editVerfTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verf.getValue()
            String text = TextViewBindingAdapter.getTextString(editVerf);
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelVerf = viewModel.getVerf();
                if (viewModelVerf != null) {
                    viewModelVerf.setValue(text);
                }
            }
        }
    };

    /**
     * Maps the view tree into the 13-slot array using the include and id tables above, then hands
     * the array to the private constructor.
     */
    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable slots, matching onFieldChange cases 0 to 6; each
        // cast fixes one array slot to a typed superclass field.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (com.obtarel.music_spectrum.databinding.IncludeToolbarBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags on the bound views now that each one is held in a field.
        this.btnNavSubmit.setTag(null);
        this.btnSendVerf.setTag(null);
        this.editCfmPwd.setTag(null);
        this.editPwd.setTag(null);
        this.editTel.setTag(null);
        this.editVerf.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it, no value, listener or title reaches the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x200 is set, but every mask tested in executeBindings contains 0x200, so this
        // one bit refreshes everything. For example, 0x200 & 0x302 is nonzero, so tel is re-read.
        // On its own, bit 0x200 is also the only trigger for the text watchers and the toolbar
        // title.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. The toolbar is checked next because its flags
            // live apart from these.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 goes to setOnClick and 4 to setViewModel, the same ids later
     * passed to notifyPropertyChanged. Any other id returns false, so the caller knows the
     * variable does not belong here. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x80 drives the click-listener block in executeBindings, and
        // notifyPropertyChanged(2) tells observers of this binding that the variable changed.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel ViewModel) {
        // Bit 0x100 is in every view-model mask, 0x302 through 0x340, so a new view model re-reads
        // all six LiveData fields and re-registers their observers. Passing null clears the texts
        // to null and disables btnSendVerf.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar so its LiveData is observed on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration, 1 to 6, plus slot 0
        // for the toolbar. Each case sets bit 1 shl id, for example case 3 sets 0x8. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.obtarel.music_spectrum.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableSMS((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerf((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendVerfText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCfmPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.obtarel.music_spectrum.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change reported as BR._all counts; any other fieldId returns false
        // and leaves the flags untouched. The other onChange methods here follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates the tel read and the text of editTel.
     */
    private boolean onChangeViewModelTel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates the enableSMS read and whether btnSendVerf is enabled.
     */
    private boolean onChangeViewModelEnableSMS(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSMS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates the pwd read and the text of editPwd.
     */
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates the verf read and the text of editVerf.
     */
    private boolean onChangeViewModelVerf(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 gates the sendVerfText read and the label of btnSendVerf.
     */
    private boolean onChangeViewModelSendVerfText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendVerfText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 gates the cfmPwd read and the text of editCfmPwd.
     */
    private boolean onChangeViewModelCfmPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCfmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTelGetValue = null;
        boolean viewModelEnableSMSGetValue = false;
        java.lang.String viewModelPwdGetValue = null;
        java.lang.String viewModelVerfGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSMS = null;
        java.lang.String viewModelSendVerfTextGetValue = null;
        java.lang.String viewModelCfmPwdGetValue = null;
        // Both variables are read once, so every view in this pass sees the same listener and view
        // model.
        android.view.View.OnClickListener onClick = mOnClick;
        com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTel = null;
        java.lang.Boolean viewModelEnableSMSGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerf = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendVerfText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCfmPwd = null;

        // 0x37e is the union of the six LiveData masks (0x302, 0x304, 0x308, 0x310, 0x320, 0x340).
        // Values are read inside this block and written to the views after it.
        if ((dirtyFlags & 0x37eL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                }
                // Points slot 1 at the current LiveData, or at none, so later tel changes arrive
                // as onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelTel);


                if (viewModelTel != null) {
                    // read viewModel.tel.getValue()
                    viewModelTelGetValue = viewModelTel.getValue();
                }
            }
            // If the view model is null, or enableSMS is null or unset, safeUnbox turns the value
            // into false and btnSendVerf ends up disabled.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableSMS
                    viewModelEnableSMS = viewModel.getEnableSMS();
                }
                updateLiveDataRegistration(2, viewModelEnableSMS);


                if (viewModelEnableSMS != null) {
                    // read viewModel.enableSMS.getValue()
                    viewModelEnableSMSGetValue1 = viewModelEnableSMS.getValue();
                }


                // read ViewModelEnableSMS.getValue()
                viewModelEnableSMSGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSMSGetValue1);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                updateLiveDataRegistration(3, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.getValue()
                    viewModelPwdGetValue = viewModelPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verf
                    viewModelVerf = viewModel.getVerf();
                }
                updateLiveDataRegistration(4, viewModelVerf);


                if (viewModelVerf != null) {
                    // read viewModel.verf.getValue()
                    viewModelVerfGetValue = viewModelVerf.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendVerfText
                    viewModelSendVerfText = viewModel.getSendVerfText();
                }
                updateLiveDataRegistration(5, viewModelSendVerfText);


                if (viewModelSendVerfText != null) {
                    // read viewModel.sendVerfText.getValue()
                    viewModelSendVerfTextGetValue = viewModelSendVerfText.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cfmPwd
                    viewModelCfmPwd = viewModel.getCfmPwd();
                }
                updateLiveDataRegistration(6, viewModelCfmPwd);


                if (viewModelCfmPwd != null) {
                    // read viewModel.cfmPwd.getValue()
                    viewModelCfmPwdGetValue = viewModelCfmPwd.getValue();
                }
            }
        }
        // 0x280 is the onClick bit 0x80 plus the initial bit 0x200. The one listener goes to both
        // buttons and the toolbar, so it gets clicks from all three and can tell them apart by the
        // View it is handed.
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnNavSubmit.setOnClickListener(onClick);
            this.btnSendVerf.setOnClickListener(onClick);
            this.includeToolbar.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnSendVerf.setEnabled(viewModelEnableSMSGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendVerf, viewModelSendVerfTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCfmPwd, viewModelCfmPwdGetValue);
        }
        // Runs only after invalidateAll. Watchers and the toolbar's fixed title are set once per
        // full invalidation rather than on every value change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCfmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCfmPwdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTelTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerfTextListener);
            this.includeToolbar.setTitle("忘记密码");
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTel, viewModelTelGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVerf, viewModelVerfGetValue);
        }
        // Flushes the toolbar's own pending bindings after this layout's values, including the
        // click listener just passed to it.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.tel
        flag 2 (0x4L): viewModel.enableSMS
        flag 3 (0x8L): viewModel.pwd
        flag 4 (0x10L): viewModel.verf
        flag 5 (0x20L): viewModel.sendVerfText
        flag 6 (0x40L): viewModel.cfmPwd
        flag 7 (0x80L): onClick
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
