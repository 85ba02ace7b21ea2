/*
 * Concrete binding whose only view is the RecyclerView at the root of content_recycler_view. With
 * sViewsWithIds null, mapBindings fills a one-slot array holding just the root, which the private
 * constructor keeps as mboundView0. No variables are bound, so the dirty flag only marks a pending
 * pass: invalidateAll sets it and executeBindings clears it.
 */
package com.obtarel.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ContentRecyclerViewBindingImpl extends ContentRecyclerViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final RecyclerView mboundView0;
    /**
     * The initial -1 keeps hasPendingBindings true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ContentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] is the layout root, and the cast fails if that root is not a RecyclerView.
        this.mboundView0 = (RecyclerView) bindings[0];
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

    /**
     * The superclass was given 0 observed fields, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
