/*
 * Holds typed references to the views of the search screen and offers static ways to get one,
 * either by inflating a fresh layout or by binding one already on screen. All of these end in the
 * same layout resource, and the concrete subclass fills the fields through the protected
 * constructor. actionBar is typed as a plain View, so callers must cast it for anything more.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramezo.shortvdo.R;

public abstract class ActivitySearchFsBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final RecyclerView historyRecycleview;

  @NonNull
  public final LinearLayout histryLayout;

  @NonNull
  public final LinearLayout upR;

  @NonNull
  public final RelativeLayout upRel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass keeps; each view
   * argument is stored once and the fields are final.
   */
  protected ActivitySearchFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, RelativeLayout adLAyout, RecyclerView historyRecycleview,
      LinearLayout histryLayout, LinearLayout upR, RelativeLayout upRel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adLAyout = adLAyout;
    this.historyRecycleview = historyRecycleview;
    this.histryLayout = histryLayout;
    this.upR = upR;
    this.upRel = upRel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; with attachToRoot true the tree is
    // added to root.
    return ViewDataBinding.<ActivitySearchFsBinding>inflateInternal(inflater, R.layout.activity_search_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySearchFsBinding>inflateInternal(inflater, R.layout.activity_search_fs, null, false, component);
  }

  public static ActivitySearchFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an existing view tree of this layout to a binding, cast to this type.
    return (ActivitySearchFsBinding)bind(component, view, R.layout.activity_search_fs);
  }
}
