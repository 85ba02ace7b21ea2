/*
 * Exposes the content_explain layout through a binding with no variables; its root FrameLayout
 * doubles as layoutExplain. The static inflate and bind methods create the binding for that layout
 * through ViewDataBinding and DataBindingUtil.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * Binding for content_explain. Its root FrameLayout is exposed as layoutExplain.
 */
public abstract class ContentExplainBinding extends ViewDataBinding {

    /**
     * The same object as getRoot(), because the implementing subclass maps it from slot 0.
     */
    @NonNull
    public final FrameLayout layoutExplain;

    /**
     * Only one view to store, assigned once because the field is final.
     */
    protected ContentExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExplain = layoutExplain;
    }

    @NonNull
    public static ContentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ContentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.content_explain; with attachToRoot true, the result is also added to
        // root.
        return ViewDataBinding.<ContentExplainBinding>inflateInternal(inflater, R.layout.content_explain, root, attachToRoot, component);
    }
    @NonNull
    public static ContentExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ContentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached, so the root element's layout params are
        // not applied.
        return ViewDataBinding.<ContentExplainBinding>inflateInternal(inflater, R.layout.content_explain, null, false, component);
    }
    @NonNull
    public static ContentExplainBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_explain layout.
        return (ContentExplainBinding)bind(component, view, R.layout.content_explain);
    }
}
