/*
 * Gives typed access to the fragment_spectrum layout: the chart view as a field, plus a
 * MainViewModel variable whose setter the concrete binding implements. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_spectrum, and every bind overload ends in the base
 * bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers obtain the binding through these factories and
 * then set the view model, which starts the observing and the first drawing.
 */
package com.obtarel.music_spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.R;
import com.obtarel.music_spectrum.ui.spectrum.SpectrumChartView;

/**
 * 频谱: the chart draws MainViewModel.currentAudioData, the two texts show rms and peakValue.
 */
public abstract class FragmentSpectrumBinding extends ViewDataBinding {

    /**
     * Read by the concrete binding on each rebind and written only through setViewModel, so the
     * dirty flags never miss a new model.
     */
    @Bindable
    protected com.obtarel.music_spectrum.MainViewModel mViewModel;

    @NonNull
    public final SpectrumChartView chart;

    /**
     * Receives the chart already found in the inflated tree; _localFieldCount is how many
     * observable slots the base class keeps for this binding.
     */
    protected FragmentSpectrumBinding(Object _bindingComponent, View _root, int _localFieldCount, SpectrumChartView chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; with null the next
     * pass reads no LiveData and hands the chart null, which it shows as no bars.
     */
    public abstract void setViewModel(@Nullable com.obtarel.music_spectrum.MainViewModel ViewModel);

    @Nullable
    public com.obtarel.music_spectrum.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpectrumBinding>inflateInternal(inflater, R.layout.fragment_spectrum, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpectrumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root carries no parent layout params until it
        // is added somewhere.
        return ViewDataBinding.<FragmentSpectrumBinding>inflateInternal(inflater, R.layout.fragment_spectrum, null, false, component);
    }
    @NonNull
    public static FragmentSpectrumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentSpectrumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_spectrum layout.
        return (FragmentSpectrumBinding)bind(component, view, R.layout.fragment_spectrum);
    }
}
