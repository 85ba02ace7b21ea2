/*
 * Exposes the views of the activity_forget_pwd layout as typed final fields, and holds its two
 * layout variables: a click listener and a ForgetPwdViewModel. Callers get an instance through the
 * static inflate or bind methods, which go through ViewDataBinding and return the implementing
 * subclass for that layout. The subclass constructor passes the views in, and its setOnClick and
 * setViewModel fill mOnClick and mViewModel, which the getters only read back.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * 忘记密码界面. The view arguments are positional: their order must match the subclass
 * constructor call.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {

    /**
     * Stays null until setOnClick is called; getOnClick returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Stays null until setViewModel is called, so getViewModel can return null on a fresh binding.
     */
    @Bindable
    protected com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel mViewModel;

    @NonNull
    public final AppCompatTextView btnNavSubmit;
    @NonNull
    public final AppCompatTextView btnSendVerf;
    @NonNull
    public final AppCompatEditText editCfmPwd;
    @NonNull
    public final AppCompatEditText editPwd;
    @NonNull
    public final AppCompatEditText editTel;
    @NonNull
    public final AppCompatEditText editVerf;
    /**
     * A ConstraintLayout helper, not a container: the views it positions are still reached through
     * their own fields.
     */
    @NonNull
    public final Flow flowInputs;
    /**
     * A binding, not a View: the toolbar's views and its root are reached through it, for example
     * includeToolbar.getRoot().
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final AppCompatTextView textTitleCfmPwd;
    @NonNull
    public final AppCompatTextView textTitlePwd;
    @NonNull
    public final AppCompatTextView textTitleTel;
    @NonNull
    public final AppCompatTextView textTitleVerf;

    /**
     * _localFieldCount tells ViewDataBinding how many observable values the subclass will
     * register; every view reference is fixed here because the fields are final.
     */
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnNavSubmit, AppCompatTextView btnSendVerf, AppCompatEditText editCfmPwd, AppCompatEditText editPwd, AppCompatEditText editTel, AppCompatEditText editVerf, Flow flowInputs, IncludeToolbarBinding includeToolbar, AppCompatTextView textTitleCfmPwd, AppCompatTextView textTitlePwd, AppCompatTextView textTitleTel, AppCompatTextView textTitleVerf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavSubmit = btnNavSubmit;
        this.btnSendVerf = btnSendVerf;
        this.editCfmPwd = editCfmPwd;
        this.editPwd = editPwd;
        this.editTel = editTel;
        this.editVerf = editVerf;
        this.flowInputs = flowInputs;
        this.includeToolbar = includeToolbar;
        this.textTitleCfmPwd = textTitleCfmPwd;
        this.textTitlePwd = textTitlePwd;
        this.textTitleTel = textTitleTel;
        this.textTitleVerf = textTitleVerf;
    }

    /**
     * Abstract, so the implementing subclass decides how a new listener reaches the views;
     * getOnClick only reports mOnClick.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setViewModel(@Nullable com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel ViewModel);

    @Nullable
    public com.obtarel.music_spectrum.ui.login.ForgetPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view comes back detached, and the layout params of
        // its root element are not applied until it is added somewhere.
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
    }
    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_forget_pwd layout.
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
