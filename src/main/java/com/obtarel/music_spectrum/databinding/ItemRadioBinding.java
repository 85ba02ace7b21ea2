/*
 * Gives typed access to the item_radio row layout: the radio button as a field and two plain
 * variables, the title and a nullable Boolean checked state. The inflate overloads end in
 * inflateInternal with R.layout.item_radio, and the bind overloads in the base bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A list adapter
 * inflates one of these per row, sets both variables and lets the concrete binding update the
 * views.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * One row of a choice list: the radio shows isChecked, the text shows title.
 */
public abstract class ItemRadioBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    /**
     * A boxed Boolean, so it may be null; the concrete binding treats null as unchecked.
     */
    @Bindable
    protected Boolean mIsChecked;

    @NonNull
    public final AppCompatRadioButton radio;

    /**
     * Receives the radio already found in the inflated tree; this layout observes no fields.
     */
    protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations mark only the checked bit, so the title text is not rewritten.
     */
    public abstract void setIsChecked(@Nullable Boolean IsChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @NonNull
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, as a list needs for its rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the row has no parent layout params until it is added.
        return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
    }
    @NonNull
    public static ItemRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_radio layout.
        return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
    }
}
