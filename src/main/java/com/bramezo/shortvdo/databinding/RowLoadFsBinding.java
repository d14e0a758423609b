/*
 * Inflates or attaches the row_load_fs layout through a binding that exposes no child views, so
 * callers use the inherited getRoot(). The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class RowLoadFsBinding extends ViewDataBinding {

  /**
   * There are no view fields, so only the component, root and local field count are forwarded.
   */
  protected RowLoadFsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RowLoadFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<RowLoadFsBinding>inflateInternal(inflater, R.layout.row_load_fs, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view detached, with its root layout_* attributes not applied.
    return ViewDataBinding.<RowLoadFsBinding>inflateInternal(inflater, R.layout.row_load_fs, null, false, component);
  }

  public static RowLoadFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_load_fs.
    return (RowLoadFsBinding)bind(component, view, R.layout.row_load_fs);
  }
}
