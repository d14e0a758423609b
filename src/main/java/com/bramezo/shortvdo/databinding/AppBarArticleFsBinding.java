/*
 * Declares the binding for app_bar_article_fs with two views found by id, a RelativeLayout and a
 * material TabLayout, held in public final fields set once by the protected constructor. The
 * static inflate and bind factories pass the layout id to ViewDataBinding. ViewDataBinding either
 * builds the concrete subclass or looks one up for an existing view.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

import com.bramezo.shortvdo.R;

public abstract class AppBarArticleFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbarRelativeLayout;

  @NonNull
  public final TabLayout viewpagertab;

  /**
   * Argument order matters: the subclass passes the view from slot 1 as appbarRelativeLayout and
   * the view from slot 2 as viewpagertab.
   */
  protected AppBarArticleFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appbarRelativeLayout, TabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarRelativeLayout = appbarRelativeLayout;
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static AppBarArticleFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarArticleFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply its own DataBindingComponent; the non-deprecated
    // overloads always pass the default one.
    return ViewDataBinding.<AppBarArticleFsBinding>inflateInternal(inflater, R.layout.app_bar_article_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarArticleFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarArticleFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarArticleFsBinding>inflateInternal(inflater, R.layout.app_bar_article_fs, null, false, component);
  }

  public static AppBarArticleFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarArticleFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_bar_article_fs.
    return (AppBarArticleFsBinding)bind(component, view, R.layout.app_bar_article_fs);
  }
}
