/*
 * Concrete binding for activity_base, with no variables to bind. The public constructor has
 * mapBindings collect the views into a four-slot array: slot 0 holds the root, and slots 1 to 3
 * hold the views listed in sViewsWithIds. The private constructor hands those slots to
 * ActivityBaseBinding. The dirty flag only tracks whether a bind pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.obtarel.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds (1 is layout_content, 2 is fab, 3 is layout_loading),
        // reordered to match the superclass's parameter order.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[3]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id but stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.layout_loading, 3);
    }
}
