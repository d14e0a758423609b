/*
 * Declares typed, non-null fields for the nine views of the app_bar_video_fs layout and the static
 * ways to obtain them. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload wraps an existing view. Both fall back to the default binding component when none
 * is given. A concrete subclass supplies the views through the protected constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarVideoFsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView languageMenu;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView menuRight;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final ImageView searchMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videos;

  @NonNull
  public final TabLayout viewpagertab;

  /**
   * Views are positional and several share a type, such as the four ImageViews, so a caller
   * passing them out of order still compiles but wires the wrong view to a field.
   */
  protected AppBarVideoFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView languageMenu, LinearLayout linear, ImageView menuRight,
      ImageView optionMenu, ImageView searchMenu, Toolbar toolbar, TextView videos,
      TabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.languageMenu = languageMenu;
    this.linear = linear;
    this.menuRight = menuRight;
    this.optionMenu = optionMenu;
    this.searchMenu = searchMenu;
    this.toolbar = toolbar;
    this.videos = videos;
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static AppBarVideoFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarVideoFsBinding>inflateInternal(inflater, R.layout.app_bar_video_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarVideoFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout attributes have no parent to produce
    // layout params from and the view is attached nowhere.
    return ViewDataBinding.<AppBarVideoFsBinding>inflateInternal(inflater, R.layout.app_bar_video_fs, null, false, component);
  }

  public static AppBarVideoFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarVideoFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_bar_video_fs layout; the result is cast to this type.
    return (AppBarVideoFsBinding)bind(component, view, R.layout.app_bar_video_fs);
  }
}
