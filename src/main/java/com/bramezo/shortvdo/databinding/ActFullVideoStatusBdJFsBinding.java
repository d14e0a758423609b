/*
 * Abstract binding for the full video layout, exposing its one id-bearing view, a ViewPager2.
 * Every inflate overload reaches inflateInternal with this layout's id, and bind wraps a root that
 * was inflated elsewhere. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bramezo.shortvdo.R;

public abstract class ActFullVideoStatusBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The local field count is passed straight through; the concrete class passes 0.
   */
  protected ActFullVideoStatusBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActFullVideoStatusBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given parent still supplies LayoutParams for the root; with true,
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullVideoStatusBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFullVideoStatusBdJFsBinding>inflateInternal(inflater, R.layout.act_full_video_status_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullVideoStatusBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullVideoStatusBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root's layout_ attributes have nothing to resolve against
    // and are not applied.
    return ViewDataBinding.<ActFullVideoStatusBdJFsBinding>inflateInternal(inflater, R.layout.act_full_video_status_bd_j_fs, null, false, component);
  }

  public static ActFullVideoStatusBdJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFullVideoStatusBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the mapper returns this layout's
    // binding.
    return (ActFullVideoStatusBdJFsBinding)bind(component, view, R.layout.act_full_video_status_bd_j_fs);
  }
}
