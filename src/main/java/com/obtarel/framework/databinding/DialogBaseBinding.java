/*
 * Typed entry point for the dialog_base layout, exposing its content FrameLayout. The
 * component-free inflate and bind overloads fill in DataBindingUtil's default component. They
 * delegate to deprecated overloads that inflate or bind R.layout.dialog_base and cast the result
 * to this type. DialogBaseBindingImpl supplies the instance through DataBinderMapperImpl.
 */
package com.obtarel.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.R;

public abstract class DialogBaseBinding extends ViewDataBinding {
    /**
     * Here this field is the layout root itself, since DialogBaseBindingImpl passes bindings[0].
     */
    public final FrameLayout layoutContent;

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    public static DialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base, root, attachToRoot, component);
    }

    public static DialogBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBaseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached and with no parent, so the caller adds the root view to a container or
        // window itself.
        return (DialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base, null, false, component);
    }

    public static DialogBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBaseBinding bind(View view, Object component) {
        return (DialogBaseBinding) bind(component, view, R.layout.dialog_base);
    }
}
