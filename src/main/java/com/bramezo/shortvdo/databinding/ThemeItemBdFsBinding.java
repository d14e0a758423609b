/*
 * Exposes the theme_item_bd_fs layout's color card and theme-name text as public fields, so
 * callers can reach them directly after inflating. The Impl subclass finds both views through
 * mapBindings and passes them to the constructor here. The static inflate and bind methods route
 * through DataBindingUtil's default component to inflateInternal or bind with this layout's id.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.bramezo.shortvdo.R;

public abstract class ThemeItemBdFsBinding extends ViewDataBinding {
  /**
   * The card view found by the cardViewColor id; it is final and never reassigned after
   * construction.
   */
  @NonNull
  public final MaterialCardView cardViewColor;

  /**
   * The text view found by the tvThemeName id.
   */
  @NonNull
  public final TextView tvThemeName;

  /**
   * Both view arguments come from fixed slots of the Impl's mapBindings array, 1 and 2.
   */
  protected ThemeItemBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardViewColor, TextView tvThemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewColor = cardViewColor;
    this.tvThemeName = tvThemeName;
  }

  @NonNull
  public static ThemeItemBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeItemBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeItemBdFsBinding>inflateInternal(inflater, R.layout.theme_item_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeItemBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeItemBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThemeItemBdFsBinding>inflateInternal(inflater, R.layout.theme_item_bd_fs, null, false, component);
  }

  public static ThemeItemBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeItemBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast targets this abstract type; the object the library builds is the Impl.
    return (ThemeItemBdFsBinding)bind(component, view, R.layout.theme_item_bd_fs);
  }
}
