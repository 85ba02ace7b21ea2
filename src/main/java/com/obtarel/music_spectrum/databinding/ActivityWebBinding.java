/*
 * Exposes the activity_web layout's included toolbar binding and its content FrameLayout, and
 * holds one variable, the click listener. The static inflate and bind methods produce the binding
 * for that layout through ViewDataBinding. ActivityWebBindingImpl's setOnClick stores the listener
 * and passes it on to the toolbar.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * 网页界面: the toolbar above the container the web view is added to.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    /**
     * Null until setOnClick is called; getOnClick returns it as stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * The binding of the included toolbar layout; the toolbar's own views and variables are
     * reached through it.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final FrameLayout layoutContent;

    /**
     * includeToolbar comes before layoutContent; both are fixed here because the fields are final.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, FrameLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutContent = layoutContent;
    }

    /**
     * Implemented by ActivityWebBindingImpl, which hands the listener to the toolbar binding on
     * the next rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed via
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_web; root and attachToRoot act as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without its root layout params.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_web layout.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
