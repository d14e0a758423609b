/*
 * Exposes seventeen views of R.layout.activity_view_pager_bd_fs as final fields and provides the
 * static inflate and bind factories for that layout. The fields include a ViewPager2, a Toolbar, a
 * Button, six LinearLayouts, two RelativeLayouts, and a com.github.clans.fab FloatingActionMenu
 * alongside five FloatingActionButton fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with this layout
 * id, so every entry point yields a binding for the same view tree.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bramezo.shortvdo.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class ActivityViewPagerBdFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final Button download;

  @NonNull
  public final LinearLayout emptyStoryLayout;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabRepost;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabWall;

  @NonNull
  public final FloatingActionMenu floatingMenu;

  @NonNull
  public final LinearLayout mediaOptions;

  @NonNull
  public final ViewPager2 recentViewPager;

  /**
   * This is a RelativeLayout field named root, filled from its own constructor argument. The
   * binding's root view is reached through getRoot(), which comes from _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wallpaper;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Arguments follow the alphabetical order of the fields. Several share a type (six
   * LinearLayouts, five FloatingActionButtons), so a swapped position still compiles but stores
   * the wrong view. Each argument is copied into its final field after the superclass call.
   */
  protected ActivityViewPagerBdFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adLAyout, LinearLayout delete, Button download,
      LinearLayout emptyStoryLayout, FloatingActionButton fabDelete, FloatingActionButton fabRepost,
      FloatingActionButton fabSave, FloatingActionButton fabShare, FloatingActionButton fabWall,
      FloatingActionMenu floatingMenu, LinearLayout mediaOptions, ViewPager2 recentViewPager,
      RelativeLayout root, LinearLayout share, Toolbar toolbar, LinearLayout wallpaper,
      LinearLayout whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLAyout = adLAyout;
    this.delete = delete;
    this.download = download;
    this.emptyStoryLayout = emptyStoryLayout;
    this.fabDelete = fabDelete;
    this.fabRepost = fabRepost;
    this.fabSave = fabSave;
    this.fabShare = fabShare;
    this.fabWall = fabWall;
    this.floatingMenu = floatingMenu;
    this.mediaOptions = mediaOptions;
    this.recentViewPager = recentViewPager;
    this.root = root;
    this.share = share;
    this.toolbar = toolbar;
    this.wallpaper = wallpaper;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityViewPagerBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path inflates the same way as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this static method, root is the ViewGroup parameter, not the root field. It and
    // attachToRoot pass through unchanged to inflation.
    return ViewDataBinding.<ActivityViewPagerBdFsBinding>inflateInternal(inflater, R.layout.activity_view_pager_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPagerBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ActivityViewPagerBdFsBinding>inflateInternal(inflater, R.layout.activity_view_pager_bd_fs, null, false, component);
  }

  public static ActivityViewPagerBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPagerBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view is an ActivityViewPagerBdFsBinding.
    return (ActivityViewPagerBdFsBinding)bind(component, view, R.layout.activity_view_pager_bd_fs);
  }
}
