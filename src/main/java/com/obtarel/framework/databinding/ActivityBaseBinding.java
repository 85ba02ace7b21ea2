/*
 * Typed entry point for the activity_base layout, exposing its floating action button and its
 * content and loading frames as fields. Each inflate overload without a component fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload
 * inflates R.layout.activity_base through ViewDataBinding.inflateInternal and casts the result.
 * bind attaches to an already inflated view the same way, and the concrete object is an
 * ActivityBaseBindingImpl created by DataBinderMapperImpl.
 */
package com.obtarel.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutLoading;

    /**
     * The views arrive already resolved by the subclass; this constructor only stores them.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, FrameLayout layoutContent, FrameLayout layoutLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    public static ActivityBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(View view, Object component) {
        // The cast holds only if the view's tag is the activity_base one; a different tag makes
        // DataBinderMapperImpl throw IllegalArgumentException.
        return (ActivityBaseBinding) bind(component, view, R.layout.activity_base);
    }
}
