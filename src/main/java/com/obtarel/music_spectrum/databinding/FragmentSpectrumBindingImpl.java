/*
 * Keeps the spectrum views in step with a MainViewModel through a bit set of dirty flags. Setting
 * the model or a LiveData change sets a bit under the object lock and asks for a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the LiveData whose bit
 * or the model bit is set, then pushes the values to the chart and the two texts. Local field ids
 * 0 to 2 tie each registered LiveData back to its bit in onFieldChange.
 */
package com.obtarel.music_spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtarel.music_spectrum.BR;
import com.obtarel.music_spectrum.MainViewModel;

/**
 * Binds the spectrum to MainViewModel: each new frame of currentAudioData goes to the chart, rms
 * and peakValue to their texts. Each LiveData owns one dirty bit.
 */
public class FragmentSpectrumBindingImpl extends FragmentSpectrumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentSpectrumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the chart, 2 the rms text, 3 the peak text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views in slot order, so the casts below rely on the layout keeping that
     * order.
     */
    private FragmentSpectrumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.obtarel.music_spectrum.ui.spectrum.SpectrumChartView) bindings[1]
            );
        // Clearing the tags drops the markers the layout used to find the bound views, so the
        // views look like plain views afterwards.
        this.chart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first pass reads everything even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: every mask in executeBindings includes it, so a full
                // invalidate refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller setting variables by id learns that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtarel.music_spectrum.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtarel.music_spectrum.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model makes every LiveData be re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ids follow the updateLiveDataRegistration calls in executeBindings: 0 audio data, 1 rms,
        // 2 peak.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentAudioData((androidx.lifecycle.LiveData<int[]>) object, fieldId);
            case 1 :
                return onChangeViewModelRms((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPeakValue((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAudioData(androidx.lifecycle.LiveData<int[]> ViewModelCurrentAudioData, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRms(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelRms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeakValue(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPeakValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<int[]> viewModelCurrentAudioData = null;
        int[] viewModelCurrentAudioDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRms = null;
        java.lang.String viewModelRmsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPeakValue = null;
        java.lang.String viewModelPeakValueGetValue = null;

        // 0x1f is every LiveData bit plus a new view model (0x8) and a full invalidate (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the audio data bit, the model bit or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAudioData
                        viewModelCurrentAudioData = viewModel.getCurrentAudioData();
                    }
                    // Moves the observer from the previously registered LiveData to this one; with
                    // a null model, null removes the old observer.
                    updateLiveDataRegistration(0, viewModelCurrentAudioData);


                    if (viewModelCurrentAudioData != null) {
                        // read viewModel.currentAudioData.getValue()
                        viewModelCurrentAudioDataGetValue = viewModelCurrentAudioData.getValue();
                    }
            }
            // 0x1a is the rms bit, the model bit or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rms
                        viewModelRms = viewModel.getRms();
                    }
                    // Observing the mediators also makes them follow the analysis values.
                    updateLiveDataRegistration(1, viewModelRms);


                    if (viewModelRms != null) {
                        // read viewModel.rms.getValue()
                        viewModelRmsGetValue = viewModelRms.getValue();
                    }
            }
            // 0x1c is the peak bit, the model bit or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peakValue
                        viewModelPeakValue = viewModel.getPeakValue();
                    }
                    updateLiveDataRegistration(2, viewModelPeakValue);


                    if (viewModelPeakValue != null) {
                        // read viewModel.peakValue.getValue()
                        viewModelPeakValueGetValue = viewModelPeakValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only after all reads, so one pass applies a consistent snapshot; a null array
            // reaches setData, which turns it into no bars.
            this.chart.setData(viewModelCurrentAudioDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The rms text receives the mediator's current value, null when there is no model.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRmsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The peak text receives the mediator's current value, null when there is no model.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPeakValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentAudioData
        flag 1 (0x2L): viewModel.rms
        flag 2 (0x4L): viewModel.peakValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
