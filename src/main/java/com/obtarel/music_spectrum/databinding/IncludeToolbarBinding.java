/*
 * Gives typed access to the include_toolbar layout: the back image as a field and two plain
 * variables, a title and a click listener, whose setters the concrete binding implements. The
 * inflate overloads all end in inflateInternal with R.layout.include_toolbar, and the bind
 * overloads in the base bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The including layout sets both variables, and the
 * concrete binding pushes them to the views on its next pass.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * Binding for include_toolbar: the back image and a title text. The including layout passes
 * its click listener and title on through the setters.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {

    /**
     * Stays null until set; read on each rebind of the title text.
     */
    @Bindable
    protected String mTitle;
    /**
     * Stays null until set; the next pass gives it to imageBack as-is.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    @NonNull
    public final AppCompatImageView imageBack;

    /**
     * Receives the back image already found in the inflated tree; this layout observes no fields.
     */
    protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
    }

    /**
     * Implementations mark only the title bit, so the listener is not rebound.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations mark only the listener bit, so the title text is not rewritten.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout params until it is
        // added.
        return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
    }
    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated include_toolbar layout.
        return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
    }
}
