/*
 * Exposes the container, ivOverOneView and customProgress4 views of the
 * hoy_native_wld_ad_common_fs layout as final fields set once in the constructor. Inflation goes
 * through inflateInternal and wrapping an existing tree goes through bind, both keyed by
 * R.layout.hoy_native_wld_ad_common_fs. The concrete subclass supplies the views it found.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs;

import com.bramezo.shortvdo.R;

public abstract class HoyNativeWldAdCommonFsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivOverOneView;

  @NonNull
  public final CircleProgressBarFs customProgress4;

  /**
   * Views must be passed in the order container, ivOverOneView, customProgress4, matching bindings
   * slots 1 to 3 in the subclass.
   */
  protected HoyNativeWldAdCommonFsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivOverOneView, CircleProgressBarFs customProgress4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivOverOneView = ivOverOneView;
    this.customProgress4 = customProgress4;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static HoyNativeWldAdCommonFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoyNativeWldAdCommonFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HoyNativeWldAdCommonFsBinding>inflateInternal(inflater, R.layout.hoy_native_wld_ad_common_fs, root, attachToRoot, component);
  }

  @NonNull
  public static HoyNativeWldAdCommonFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; root is null and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static HoyNativeWldAdCommonFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HoyNativeWldAdCommonFsBinding>inflateInternal(inflater, R.layout.hoy_native_wld_ad_common_fs, null, false, component);
  }

  public static HoyNativeWldAdCommonFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, which holds only when the view comes from this layout.
   */
  @Deprecated
  public static HoyNativeWldAdCommonFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HoyNativeWldAdCommonFsBinding)bind(component, view, R.layout.hoy_native_wld_ad_common_fs);
  }
}
