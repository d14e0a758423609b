/*
 * Gives typed access to the four id'd views of the hoy_banner_ad_wld_common_fs layout and the
 * static ways to obtain it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.hoy_banner_ad_wld_common_fs. The concrete subclass then
 * finds the views in the tree and hands them to the protected constructor, which sets each final
 * field once.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs;

import com.bramezo.shortvdo.R;

public abstract class HoyBannerAdWldCommonFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView ImageOverlayadview;

  /**
   * Declared as CircleProgressBarFs, so the custom_progress4 element in the layout must be of that
   * type or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final CircleProgressBarFs customProgress4;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, slots
   * 1 to 4; _localFieldCount is the number of observable fields to track.
   */
  protected HoyBannerAdWldCommonFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adLAyout, LinearLayout adView, ImageView ImageOverlayadview, CircleProgressBarFs customProgress4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLAyout = adLAyout;
    this.adView = adView;
    this.ImageOverlayadview = ImageOverlayadview;
    this.customProgress4 = customProgress4;
  }

  /**
   * Passes the default binding component. With attachToRoot false, root only supplies layout
   * params for the outer element and the tree is left unattached.
   */
  @NonNull
  public static HoyBannerAdWldCommonFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoyBannerAdWldCommonFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HoyBannerAdWldCommonFsBinding>inflateInternal(inflater, R.layout.hoy_banner_ad_wld_common_fs, root, attachToRoot, component);
  }

  @NonNull
  public static HoyBannerAdWldCommonFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoyBannerAdWldCommonFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HoyBannerAdWldCommonFsBinding>inflateInternal(inflater, R.layout.hoy_banner_ad_wld_common_fs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static HoyBannerAdWldCommonFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoyBannerAdWldCommonFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HoyBannerAdWldCommonFsBinding)bind(component, view, R.layout.hoy_banner_ad_wld_common_fs);
  }
}
