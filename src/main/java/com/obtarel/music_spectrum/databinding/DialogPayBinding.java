/*
 * Gives typed access to the dialog_pay layout: a cancel button, a confirm button and one bindable
 * click listener that both share. The listener lives in mOnClick here, while setOnClick is left to
 * DialogPayBindingImpl. That class stores the listener, marks its dirty bit and applies it to both
 * buttons on the next rebind. The static inflate and bind overloads all resolve
 * R.layout.dialog_pay through ViewDataBinding, forwarding DataBindingUtil's default component when
 * none is passed.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * 支付提示: both buttons send their clicks to the onClick variable.
 */
public abstract class DialogPayBinding extends ViewDataBinding {

    /**
     * Written only by setOnClick. getOnClick returns the value last set, even before a rebind has
     * handed it to the buttons.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnConfirm;

    protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Implementations store the listener and request a rebind. Null is accepted and, once bound,
     * leaves both buttons without a listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Inflates dialog_pay. A non-null root with attachToRoot false only lends its layout
     * parameters.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated root starts without layout parameters.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
    }
    @NonNull
    public static DialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_pay layout.
        return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
    }
}
