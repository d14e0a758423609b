/*
 * Abstract binding for the gallery layout, exposing a TabLayout and a classic ViewPager. The
 * inflate overloads go through inflateInternal with this layout's id, and bind wraps a root
 * inflated elsewhere. The versions without a component use DataBindingUtil's default component.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.bramezo.shortvdo.R;

public abstract class ActGalleryJFsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout viewpagertab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete constructor passes the views in slot order: tab layout first, then the pager.
   */
  protected ActGalleryJFsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout viewpagertab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagertab = viewpagertab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActGalleryJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent passed with attachToRoot false gives the root proper LayoutParams without adding it
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGalleryJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGalleryJFsBinding>inflateInternal(inflater, R.layout.act_gallery_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActGalleryJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGalleryJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActGalleryJFsBinding>inflateInternal(inflater, R.layout.act_gallery_j_fs, null, false, component);
  }

  public static ActGalleryJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGalleryJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast of the mapper's result does not hold.
    return (ActGalleryJFsBinding)bind(component, view, R.layout.act_gallery_j_fs);
  }
}
