/*
 * Gives typed access to the fragment_control layout's five buttons and holds its two bindable
 * variables. One is a click listener shared by every button; the other is a MainViewModel whose
 * LiveData drives the toggle and colour buttons. The setters are abstract:
 * FragmentControlBindingImpl stores each value, marks a dirty bit and schedules a rebind that
 * pushes the values onto the buttons. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_control and, when no component is given, DataBindingUtil's default one.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;

/**
 * 控制面板: every button sends its click to the onClick variable. The toggle and colour
 * buttons show MainViewModel's texts.
 */
public abstract class FragmentControlBinding extends ViewDataBinding {

    /**
     * Set only through setOnClick. One listener receives clicks from all five buttons, so it has
     * to tell them apart, for example by view id.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Null is allowed: the bound buttons then get null text and the toggle is disabled.
     */
    @Bindable
    protected com.obtarel.music_spectrum.MainViewModel mViewModel;

    @NonNull
    public final AppCompatButton btnColor;
    @NonNull
    public final AppCompatButton btnDesc;
    @NonNull
    public final AppCompatButton btnMenu;
    @NonNull
    public final AppCompatButton btnToggle;
    @NonNull
    public final AppCompatButton btnUnbind;

    protected FragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnColor, AppCompatButton btnDesc, AppCompatButton btnMenu, AppCompatButton btnToggle, AppCompatButton btnUnbind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnColor = btnColor;
        this.btnDesc = btnDesc;
        this.btnMenu = btnMenu;
        this.btnToggle = btnToggle;
        this.btnUnbind = btnUnbind;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * A new view model moves the LiveData observers onto its fields. LiveData changes reach the
     * buttons only while the binding has a lifecycle owner.
     */
    public abstract void setViewModel(@Nullable com.obtarel.music_spectrum.MainViewModel ViewModel);

    @Nullable
    public com.obtarel.music_spectrum.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_control. A non-null root with attachToRoot false only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the root starts with no layout parameters from a container.
     */
    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, null, false, component);
    }
    @NonNull
    public static FragmentControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_control layout.
        return (FragmentControlBinding)bind(component, view, R.layout.fragment_control);
    }
}
