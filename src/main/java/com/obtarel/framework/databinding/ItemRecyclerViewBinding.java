/*
 * Typed entry points for the item_recycler_view layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind; each
 * passes R.layout.item_recycler_view and casts the result to this type. Overloads without a
 * component argument use DataBindingUtil's default component. The class declares no views or
 * variables of its own.
 */
package com.obtarel.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.R;

public abstract class ItemRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and the view is only added to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerViewBinding>inflateInternal(inflater, R.layout.item_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout params are not applied, and the returned view
    // is not attached.
    return ViewDataBinding.<ItemRecyclerViewBinding>inflateInternal(inflater, R.layout.item_recycler_view, null, false, component);
  }

  public static ItemRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_recycler_view layout, or the cast
    // fails.
    return (ItemRecyclerViewBinding)bind(component, view, R.layout.item_recycler_view);
  }

  /**
   * _localFieldCount sets how many observable fields the binding tracks;
   * ItemRecyclerViewBindingImpl passes 0.
   */
  protected ItemRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
