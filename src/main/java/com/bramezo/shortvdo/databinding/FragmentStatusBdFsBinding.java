/*
 * Declares the seven handles of the fragment_status_bd_fs layout and the static factories that
 * inflate it or bind an existing view tree. One handle, includeWpStatus, is the binding of an
 * included layout rather than a View. The protected constructor sets each field once from what the
 * concrete subclass has found. Overloads without a component use DataBindingUtil's default
 * component, and all of them end in inflateInternal or bind with R.layout.fragment_status_bd_fs.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bramezo.shortvdo.R;

public abstract class FragmentStatusBdFsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageOverlayadview;

  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * This field is a nested binding, not a View, so its views are reached through its own fields.
   */
  @NonNull
  public final AppBarStatusFsBinding includeWpStatus;

  @NonNull
  public final TextView textAd;

  @NonNull
  public final ViewPager viewPagerSavedStories;

  protected FragmentStatusBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageOverlayadview, RelativeLayout adLAyout, LinearLayout adView,
      LinearLayout bannerContainer, AppBarStatusFsBinding includeWpStatus, TextView textAd,
      ViewPager viewPagerSavedStories) {
    // The local field count comes from the subclass and must cover the included includeWpStatus
    // binding if that binding is to be observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageOverlayadview = ImageOverlayadview;
    this.adLAyout = adLAyout;
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.includeWpStatus = includeWpStatus;
    this.textAd = textAd;
    this.viewPagerSavedStories = viewPagerSavedStories;
  }

  @NonNull
  public static FragmentStatusBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentStatusBdFsBinding>inflateInternal(inflater, R.layout.fragment_status_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout params.
    return ViewDataBinding.<FragmentStatusBdFsBinding>inflateInternal(inflater, R.layout.fragment_status_bd_fs, null, false, component);
  }

  public static FragmentStatusBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_status_bd_fs inflation for the cast to this type to
    // hold.
    return (FragmentStatusBdFsBinding)bind(component, view, R.layout.fragment_status_bd_fs);
  }
}
