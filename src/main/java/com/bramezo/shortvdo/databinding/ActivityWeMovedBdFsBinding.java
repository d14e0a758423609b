/*
 * Declares the view fields of the activity_we_moved_bd_fs layout, a TextView and a Button, and the
 * static factories that inflate that layout or look up its binding on an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout id. Those calls create
 * the concrete subclass, which in turn calls the protected constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class ActivityWeMovedBdFsBinding extends ViewDataBinding {
  @NonNull
  public final TextView movedDescription;

  @NonNull
  public final Button btnMoved;

  /**
   * Subclasses pass in the views already found in the layout; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ActivityWeMovedBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView movedDescription, Button btnMoved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movedDescription = movedDescription;
    this.btnMoved = btnMoved;
  }

  @NonNull
  public static ActivityWeMovedBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeMovedBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeMovedBdFsBinding>inflateInternal(inflater, R.layout.activity_we_moved_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeMovedBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeMovedBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityWeMovedBdFsBinding>inflateInternal(inflater, R.layout.activity_we_moved_bd_fs, null, false, component);
  }

  public static ActivityWeMovedBdFsBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout; the cast in the overload below relies on
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeMovedBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeMovedBdFsBinding)bind(component, view, R.layout.activity_we_moved_bd_fs);
  }
}
