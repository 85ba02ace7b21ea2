/*
 * Gives typed access to the dialog_popup layout: the title text, the FrameLayout that receives a
 * dialog's content, the options row and its cancel and confirm buttons. It holds no bindable
 * state, so callers read these final fields and configure the views directly after inflating.
 * Every inflate and bind overload passes R.layout.dialog_popup to ViewDataBinding, whose mapper
 * builds DialogPopupBindingImpl. The overloads without a component forward DataBindingUtil's
 * default one.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * Binding for dialog_popup: a title, the container the content layout is inflated into and
 * the row of confirm and cancel buttons. It has no variables.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnConfirm;
    /**
     * The binding only holds this reference and never adds or removes its children.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayoutCompat layoutOptions;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * The subclass passes views in parameter order, not slot order, so the mapping from bindings
     * indices lives in DialogPopupBindingImpl.
     */
    protected DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm, FrameLayout container, LinearLayoutCompat layoutOptions, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.layoutOptions = layoutOptions;
        this.textTitle = textTitle;
    }

    /**
     * Inflates dialog_popup. With attachToRoot false, a non-null root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, root, attachToRoot, component);
    }
    /**
     * Uses no parent, so the root has no layout parameters until it is added to a container.
     */
    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, null, false, component);
    }
    /**
     * Wraps an already inflated dialog_popup root using the default component.
     */
    @NonNull
    public static DialogPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_popup layout.
        return (DialogPopupBinding)bind(component, view, R.layout.dialog_popup);
    }
}
