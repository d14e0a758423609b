/*
 * Inflates or attaches the binding for stk_item_exploreinneritemgridadapter_fs, a layout whose
 * binding exposes only its root. The two convenience inflate methods and bind(View) pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads do the work
 * through inflateInternal or bind with this layout's id, so every path yields the same Impl type.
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

public abstract class StkItemExploreinneritemgridadapterFsBinding extends ViewDataBinding {

  /**
   * Receives the observed-field count from the Impl, which passes zero.
   */
  protected StkItemExploreinneritemgridadapterFsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static StkItemExploreinneritemgridadapterFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StkItemExploreinneritemgridadapterFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, though root still supplies
    // its layout parameters.
    return ViewDataBinding.<StkItemExploreinneritemgridadapterFsBinding>inflateInternal(inflater, R.layout.stk_item_exploreinneritemgridadapter_fs, root, attachToRoot, component);
  }

  @NonNull
  public static StkItemExploreinneritemgridadapterFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StkItemExploreinneritemgridadapterFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false.
    return ViewDataBinding.<StkItemExploreinneritemgridadapterFsBinding>inflateInternal(inflater, R.layout.stk_item_exploreinneritemgridadapter_fs, null, false, component);
  }

  public static StkItemExploreinneritemgridadapterFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StkItemExploreinneritemgridadapterFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (StkItemExploreinneritemgridadapterFsBinding)bind(component, view, R.layout.stk_item_exploreinneritemgridadapter_fs);
  }
}
