/*
 * Gives typed access to the views of the app_bar_status_fs layout: a tab layout, a right-hand
 * image and a toolbar, each held in a final field that is set once in the constructor. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with R.layout.app_bar_status_fs,
 * and DataBindingUtil's default component is filled in when the caller gives none. bind instead
 * wraps a view tree that is already inflated. A subclass finds the views and passes them up
 * through the protected constructor, so the fields are never null after construction.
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
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarStatusFsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout imagesVideosTabLayout;

  @NonNull
  public final ImageView menuRight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this, with the views already found in _root; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected AppBarStatusFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout imagesVideosTabLayout, ImageView menuRight, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesVideosTabLayout = imagesVideosTabLayout;
    this.menuRight = menuRight;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarStatusFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarStatusFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated tree is added to root
    // rather than root only supplying layout parameters.
    return ViewDataBinding.<AppBarStatusFsBinding>inflateInternal(inflater, R.layout.app_bar_status_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarStatusFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarStatusFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and the caller must add it to a container.
    return ViewDataBinding.<AppBarStatusFsBinding>inflateInternal(inflater, R.layout.app_bar_status_fs, null, false, component);
  }

  public static AppBarStatusFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarStatusFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from app_bar_status_fs; the layout id tells ViewDataBinding which
    // binding class to build.
    return (AppBarStatusFsBinding)bind(component, view, R.layout.app_bar_status_fs);
  }
}
