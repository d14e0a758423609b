/*
 * Gives typed access to ten parts of R.layout.activity_user_post_bd_fs through final fields. One
 * of them, actionBar, is itself a binding (AppBarWithProfileFsBinding) for an included layout, not
 * a plain view. The others are views: two RelativeLayouts, a CoordinatorLayout, a
 * SwipeRefreshLayout, a RecyclerView, a LinearLayoutCompat, an ImageView and two TextViews. Static
 * inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, all with this one layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramezo.shortvdo.R;

public abstract class ActivityUserPostBdFsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View; its root view comes from actionBar.getRoot().
   */
  @NonNull
  public final AppBarWithProfileFsBinding actionBar;

  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final TextView btnTryagain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat llNodata;

  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ImageView nodataimag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * actionBar arrives as a binding object, so the app bar's own views are reached through
   * actionBar's fields rather than through this class. All ten arguments are stored after the
   * superclass call.
   */
  protected ActivityUserPostBdFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarWithProfileFsBinding actionBar, RelativeLayout adLAyout,
      TextView btnTryagain, CoordinatorLayout coordinatorLayout, LinearLayoutCompat llNodata,
      RelativeLayout mainLinear, TextView nodata, ImageView nodataimag, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adLAyout = adLAyout;
    this.btnTryagain = btnTryagain;
    this.coordinatorLayout = coordinatorLayout;
    this.llNodata = llNodata;
    this.mainLinear = mainLinear;
    this.nodata = nodata;
    this.nodataimag = nodataimag;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityUserPostBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path inflates the same way as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflation.
    return ViewDataBinding.<ActivityUserPostBdFsBinding>inflateInternal(inflater, R.layout.activity_user_post_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPostBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must attach the
    // returned root view.
    return ViewDataBinding.<ActivityUserPostBdFsBinding>inflateInternal(inflater, R.layout.activity_user_post_bd_fs, null, false, component);
  }

  public static ActivityUserPostBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPostBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view is an ActivityUserPostBdFsBinding.
    return (ActivityUserPostBdFsBinding)bind(component, view, R.layout.activity_user_post_bd_fs);
  }
}
