/*
 * Gives typed access to two views of the app_bar_notification_drawer_fs layout, a RelativeLayout
 * named appbarLayout and an ImageView named close, held in public final fields set once. Callers
 * use the static inflate or bind methods, which pass this layout's id to ViewDataBinding while a
 * concrete subclass locates the views. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated one that takes it.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class AppBarNotificationDrawerFsBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a RelativeLayout inside the layout, separate from the root view,
   * which the subclass holds as an AppBarLayout.
   */
  @NonNull
  public final RelativeLayout appbarLayout;

  @NonNull
  public final ImageView close;

  /**
   * Takes the views in the order the subclass reads them, bindings[1] then bindings[2]; swapping
   * parameters without swapping those casts would break the assignment.
   */
  protected AppBarNotificationDrawerFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appbarLayout, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.close = close;
  }

  @NonNull
  public static AppBarNotificationDrawerFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNotificationDrawerFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_bar_notification_drawer_fs under root, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<AppBarNotificationDrawerFsBinding>inflateInternal(inflater, R.layout.app_bar_notification_drawer_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarNotificationDrawerFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNotificationDrawerFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach mean the caller places the returned root itself.
    return ViewDataBinding.<AppBarNotificationDrawerFsBinding>inflateInternal(inflater, R.layout.app_bar_notification_drawer_fs, null, false, component);
  }

  public static AppBarNotificationDrawerFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarNotificationDrawerFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view of this layout; the cast relies on the binding found for that layout
    // id being this type.
    return (AppBarNotificationDrawerFsBinding)bind(component, view, R.layout.app_bar_notification_drawer_fs);
  }
}
