/*
 * Exposes the three views of R.layout.activity_theming_fs (adLAyout, recyclerViewTheme and title)
 * as final fields, and gives static inflate and bind factories for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * always with the same layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class ActivityThemingFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final RecyclerView recyclerViewTheme;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go to the superclass before the three views are
   * stored, as Java requires the super call to come first.
   */
  protected ActivityThemingFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLAyout, RecyclerView recyclerViewTheme, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLAyout = adLAyout;
    this.recyclerViewTheme = recyclerViewTheme;
    this.title = title;
  }

  @NonNull
  public static ActivityThemingFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the deprecated one inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemingFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, a non-null root can
    // be given without the new view being added to it.
    return ViewDataBinding.<ActivityThemingFsBinding>inflateInternal(inflater, R.layout.activity_theming_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemingFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemingFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must place the
    // returned root view itself.
    return ViewDataBinding.<ActivityThemingFsBinding>inflateInternal(inflater, R.layout.activity_theming_fs, null, false, component);
  }

  public static ActivityThemingFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemingFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view is an ActivityThemingFsBinding.
    return (ActivityThemingFsBinding)bind(component, view, R.layout.activity_theming_fs);
  }
}
