/*
 * Holds the two activity_pay views the screen code uses directly, the back image and the submit
 * button, plus the onClick listener and PayViewModel variables. The static inflate and bind
 * methods create or attach the binding for that layout through ViewDataBinding.
 * ActivityPayBindingImpl's setters store the variables in mOnClick and mViewModel and schedule a
 * rebind; the getters read those fields back.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * 支付界面: back image, the amount text bound to PayViewModel.moneyText and the submit button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {

    /**
     * Set through setOnClick; until then the rebind passes null, which leaves both clickable views
     * without a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected com.obtarel.music_spectrum.ui.pay.PayViewModel mViewModel;

    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatImageView imageBack;

    /**
     * After _localFieldCount the view arguments come as btnSubmit, then imageBack; the subclass
     * passes them from its mapped slots 3 and 1.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, AppCompatImageView imageBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imageBack = imageBack;
    }

    /**
     * Abstract; the implementation records the listener and marks it dirty so that the next rebind
     * applies it.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setViewModel(@Nullable com.obtarel.music_spectrum.ui.pay.PayViewModel ViewModel);

    @Nullable
    public com.obtarel.music_spectrum.ui.pay.PayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was installed
        // via DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_pay; root and attachToRoot act as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back unattached and without its root layout params.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_pay layout.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
