/*
 * Declares typed references to the login and sign-up layout's views, two bindable variables, and
 * static factories that inflate R.layout.activity_login or bind an existing view to it. The
 * variables, a click listener and a LoginViewModel, live in protected fields that the getters
 * read. Their setters are abstract, so a subclass supplies storing and rebinding. The constructor
 * only stores the views it is given, so the caller decides which view fills which field.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * 登录 & 注册界面
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Set through the abstract setOnClick and read by getOnClick; null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Set through the abstract setViewModel and read by getViewModel; null until set.
     */
    @Bindable
    protected com.obtarel.music_spectrum.ui.login.LoginViewModel mViewModel;

    /**
     * References to the layout's views, fixed at construction; barrierMode is typed only as View.
     */
    public final View barrierMode;
    public final AppCompatTextView btnNavForget;
    public final AppCompatTextView btnNavSubmit;
    public final AppCompatTextView btnSendVerf;
    public final AppCompatTextView btnSignBy;
    public final AppCompatEditText editCfmPwd;
    public final AppCompatEditText editPwd;
    public final AppCompatEditText editTel;
    public final AppCompatEditText editVerf;
    public final Flow flowInputs;
    public final LinearLayoutCompat layoutAccept;
    public final AppCompatRadioButton radioAccept;
    public final AppCompatTextView textPrivacyPolicy;
    public final AppCompatTextView textSignIn;
    public final AppCompatTextView textSignUp;
    public final AppCompatTextView textTitleCfmPwd;
    public final AppCompatTextView textTitlePwd;
    public final AppCompatTextView textTitleTel;
    public final AppCompatTextView textTitleVerf;
    public final AppCompatTextView textUserAgreement;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The remaining arguments are stored
     * unchanged, with no null checks.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View barrierMode, AppCompatTextView btnNavForget, AppCompatTextView btnNavSubmit, AppCompatTextView btnSendVerf, AppCompatTextView btnSignBy, AppCompatEditText editCfmPwd, AppCompatEditText editPwd, AppCompatEditText editTel, AppCompatEditText editVerf, Flow flowInputs, LinearLayoutCompat layoutAccept, AppCompatRadioButton radioAccept, AppCompatTextView textPrivacyPolicy, AppCompatTextView textSignIn, AppCompatTextView textSignUp, AppCompatTextView textTitleCfmPwd, AppCompatTextView textTitlePwd, AppCompatTextView textTitleTel, AppCompatTextView textTitleVerf, AppCompatTextView textUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierMode = barrierMode;
        this.btnNavForget = btnNavForget;
        this.btnNavSubmit = btnNavSubmit;
        this.btnSendVerf = btnSendVerf;
        this.btnSignBy = btnSignBy;
        this.editCfmPwd = editCfmPwd;
        this.editPwd = editPwd;
        this.editTel = editTel;
        this.editVerf = editVerf;
        this.flowInputs = flowInputs;
        this.layoutAccept = layoutAccept;
        this.radioAccept = radioAccept;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textSignIn = textSignIn;
        this.textSignUp = textSignUp;
        this.textTitleCfmPwd = textTitleCfmPwd;
        this.textTitlePwd = textTitlePwd;
        this.textTitleTel = textTitleTel;
        this.textTitleVerf = textTitleVerf;
        this.textUserAgreement = textUserAgreement;
    }

    /**
     * getOnClick reads mOnClick, so an implementation has to store the value there for the getter
     * to return it.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setViewModel(@Nullable com.obtarel.music_spectrum.ui.login.LoginViewModel ViewModel);

    @Nullable
    public com.obtarel.music_spectrum.ui.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent; with attachToRoot false, the returned view
     * is not added to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_login and returns its binding cast to this type.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    /**
     * Binds an already inflated activity_login view using the default component.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id along with the view, and casts the resulting binding to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
