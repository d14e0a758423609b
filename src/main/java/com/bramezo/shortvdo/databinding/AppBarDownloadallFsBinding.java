/*
 * Gives typed access to the three views of the app_bar_downloadall_fs layout, a toolbar and two
 * image views, held in public final fields that the constructor sets once. Callers get an instance
 * through the static inflate or bind methods, which hand this layout's id to ViewDataBinding, and
 * a concrete subclass supplies the actual views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and route through the deprecated overloads that take one.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class AppBarDownloadallFsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView sortBy;

  /**
   * The view arguments arrive already cast by the subclass from its bindings array, so their order
   * must match the parameter order here; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected AppBarDownloadallFsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView imgClose, ImageView sortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imgClose = imgClose;
    this.sortBy = sortBy;
  }

  @NonNull
  public static AppBarDownloadallFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDownloadallFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_bar_downloadall_fs under root, and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<AppBarDownloadallFsBinding>inflateInternal(inflater, R.layout.app_bar_downloadall_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDownloadallFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDownloadallFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<AppBarDownloadallFsBinding>inflateInternal(inflater, R.layout.app_bar_downloadall_fs, null, false, component);
  }

  public static AppBarDownloadallFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDownloadallFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only if the binding found for
    // that layout id is of this type.
    return (AppBarDownloadallFsBinding)bind(component, view, R.layout.app_bar_downloadall_fs);
  }
}
