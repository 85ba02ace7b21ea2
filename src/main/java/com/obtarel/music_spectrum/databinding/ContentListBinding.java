/*
 * Gives typed access to the content_list layout, whose only view is a RecyclerView held in a final
 * field. Callers either inflate the layout through an inflate overload or wrap an already inflated
 * root through bind. Both paths pass R.layout.content_list to ViewDataBinding, whose mapper builds
 * the concrete ContentListBindingImpl. The overloads without a component argument forward
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.music_spectrum.R;

/**
 * Binding for content_list. Its root RecyclerView is exposed as recyclerView.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates content_list and returns its binding. When root is given but attachToRoot is false,
     * root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.content_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.content_list, null, false, component);
    }
    @NonNull
    public static ContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_list layout.
        return (ContentListBinding)bind(component, view, R.layout.content_list);
    }
}
