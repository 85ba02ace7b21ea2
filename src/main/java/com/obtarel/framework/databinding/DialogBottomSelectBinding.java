/*
 * Typed entry point for the dialog_bottom_select layout, exposing a content LinearLayoutCompat and
 * a cancel text view. Overloads without a component supply DataBindingUtil's default component and
 * delegate to deprecated overloads. Those inflate R.layout.dialog_bottom_select through
 * ViewDataBinding.inflateInternal, or bind an existing view, and cast the result.
 * DataBinderMapperImpl creates a DialogBottomSelectBindingImpl only for views tagged
 * "layout/dialog_bottom_select_0".
 */
package com.obtarel.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.R;

public abstract class DialogBottomSelectBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutContent;
    public final AppCompatTextView textCancel;

    /**
     * The child views come already resolved from the subclass's mapBindings array; this
     * constructor only stores them.
     */
    protected DialogBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutContent, AppCompatTextView textCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.textCancel = textCancel;
    }

    public static DialogBottomSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogBottomSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_select, root, attachToRoot, component);
    }

    public static DialogBottomSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSelectBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogBottomSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_select, null, false, component);
    }

    /**
     * Example: a view inflated from dialog_bottom_select with its tag intact yields a binding. A
     * view from another layout reaches case 4 in the mapper and throws IllegalArgumentException
     * because its tag does not match.
     */
    public static DialogBottomSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSelectBinding bind(View view, Object component) {
        return (DialogBottomSelectBinding) bind(component, view, R.layout.dialog_bottom_select);
    }
}
