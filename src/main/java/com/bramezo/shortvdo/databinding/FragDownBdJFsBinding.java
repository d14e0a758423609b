/*
 * Gives typed access to the frag_down_bd_j_fs layout: a RecyclerView and the binding of an
 * included no-data layout, both set once in the protected constructor. The static inflate and bind
 * overloads feed this layout id into ViewDataBinding, using DataBindingUtil's default component
 * when none is given. Because includeNoDataLayout is itself a binding, callers reach the included
 * views through it rather than through a View field.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class FragDownBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NodataLayoutFsBinding includeNoDataLayout;

  /**
   * Only subclasses call this; the RecyclerView and the included binding must both already exist.
   */
  protected FragDownBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NodataLayoutFsBinding includeNoDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includeNoDataLayout = includeNoDataLayout;
  }

  @NonNull
  public static FragDownBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDownBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the tree to root, false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragDownBdJFsBinding>inflateInternal(inflater, R.layout.frag_down_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragDownBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDownBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, returning a detached tree.
    return ViewDataBinding.<FragDownBdJFsBinding>inflateInternal(inflater, R.layout.frag_down_bd_j_fs, null, false, component);
  }

  public static FragDownBdJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDownBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from frag_down_bd_j_fs, since the layout id picks the
    // binding class that is created.
    return (FragDownBdJFsBinding)bind(component, view, R.layout.frag_down_bd_j_fs);
  }
}
