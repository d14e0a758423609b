/*
 * Holds the toolbar of the app_bar_new_features_fs layout in one public final field, filled in
 * once by the constructor. The static inflate and bind methods are the entry points: they pass
 * this layout's id to ViewDataBinding, and a concrete subclass finds the view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class AppBarNewFeaturesFsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the toolbar already cast by the subclass and forwards _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected AppBarNewFeaturesFsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarNewFeaturesFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNewFeaturesFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_bar_new_features_fs and attaches it to root only when attachToRoot is
    // true; root may be null.
    return ViewDataBinding.<AppBarNewFeaturesFsBinding>inflateInternal(inflater, R.layout.app_bar_new_features_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarNewFeaturesFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNewFeaturesFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with false for attach returns a free-standing tree that has no parent layout
    // params.
    return ViewDataBinding.<AppBarNewFeaturesFsBinding>inflateInternal(inflater, R.layout.app_bar_new_features_fs, null, false, component);
  }

  public static AppBarNewFeaturesFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarNewFeaturesFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the lookup by layout id
    // yields this binding type.
    return (AppBarNewFeaturesFsBinding)bind(component, view, R.layout.app_bar_new_features_fs);
  }
}
