/*
 * Declares the binding type for row_load_state_fs. The layout exposes no child views, so the type
 * carries only factory methods. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with this layout id, and a missing component defaults to DataBindingUtil.getDefaultComponent().
 * The bind overloads wrap a root view that is already inflated.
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

public abstract class RowLoadStateFsBinding extends ViewDataBinding {

  /**
   * There are no view fields, so the constructor only forwards the component, the root and the
   * tracked-field count.
   */
  protected RowLoadStateFsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RowLoadStateFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadStateFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the resource, and the result is typed as this binding.
    return ViewDataBinding.<RowLoadStateFsBinding>inflateInternal(inflater, R.layout.row_load_state_fs, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadStateFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadStateFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view comes back detached from any container.
    return ViewDataBinding.<RowLoadStateFsBinding>inflateInternal(inflater, R.layout.row_load_state_fs, null, false, component);
  }

  public static RowLoadStateFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadStateFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated row_load_state_fs.
    return (RowLoadStateFsBinding)bind(component, view, R.layout.row_load_state_fs);
  }
}
