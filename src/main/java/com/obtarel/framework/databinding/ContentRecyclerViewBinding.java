/*
 * Typed entry point for the content_recycler_view layout, which exposes no child view fields.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those either inflate R.layout.content_recycler_view through ViewDataBinding.inflateInternal or
 * bind an existing view, then cast the result to this type.
 */
package com.obtarel.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.R;

public abstract class ContentRecyclerViewBinding extends ViewDataBinding {
    /**
     * Passes the binding component, the root and the number of observed fields straight to
     * ViewDataBinding.
     */
    protected ContentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is not
        // attached, root can still supply layout params.
        return (ContentRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_recycler_view, root, attachToRoot, component);
    }

    public static ContentRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentRecyclerViewBinding inflate(LayoutInflater inflater, Object component) {
        return (ContentRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_recycler_view, null, false, component);
    }

    public static ContentRecyclerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentRecyclerViewBinding bind(View view, Object component) {
        // The mapper must recognise the view's tag as content_recycler_view for this cast to hold;
        // otherwise it throws.
        return (ContentRecyclerViewBinding) bind(component, view, R.layout.content_recycler_view);
    }
}
