/*
 * Gives typed access to the no-data layout's LinearLayoutCompat container, its message TextView
 * and its try-again TextView, and inflates or attaches nodata_layout_fs. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The deprecated ones
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The returned
 * instance resolves the three views and passes them to the constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class NodataLayoutFsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNodata;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final TextView btnTryagain;

  /**
   * The argument order is container, message text, then button text. The subclass call must keep
   * that order, since all three fields are final.
   */
  protected NodataLayoutFsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llNodata, TextView nodata, TextView btnTryagain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNodata = llNodata;
    this.nodata = nodata;
    this.btnTryagain = btnTryagain;
  }

  @NonNull
  public static NodataLayoutFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodataLayoutFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only shapes the layout params of the
    // inflated view.
    return ViewDataBinding.<NodataLayoutFsBinding>inflateInternal(inflater, R.layout.nodata_layout_fs, root, attachToRoot, component);
  }

  @NonNull
  public static NodataLayoutFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodataLayoutFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent ignores the layout_* attributes on the layout's root element.
    return ViewDataBinding.<NodataLayoutFsBinding>inflateInternal(inflater, R.layout.nodata_layout_fs, null, false, component);
  }

  public static NodataLayoutFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodataLayoutFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a nodata_layout_fs tree.
    return (NodataLayoutFsBinding)bind(component, view, R.layout.nodata_layout_fs);
  }
}
