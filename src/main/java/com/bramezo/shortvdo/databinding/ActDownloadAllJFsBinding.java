/*
 * Holds the download-all screen's views: appBarDownloadAll, a nested binding for an app-bar
 * layout, and a ViewPager2. Every inflate and bind overload funnels into ViewDataBinding helpers
 * keyed on one layout id. The short overloads supply DataBindingUtil's default component.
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

public abstract class ActDownloadAllJFsBinding extends ViewDataBinding {
  /**
   * A child binding, so the app bar's own views are reached through its fields rather than through
   * this root.
   */
  @NonNull
  public final AppBarDownloadallFsBinding appBarDownloadAll;

  @NonNull
  public final ViewPager2 viewPagerDownload;

  /**
   * Both references are final and set once, so they stay tied to this inflated tree.
   */
  protected ActDownloadAllJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDownloadallFsBinding appBarDownloadAll, ViewPager2 viewPagerDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDownloadAll = appBarDownloadAll;
    this.viewPagerDownload = viewPagerDownload;
  }

  @NonNull
  public static ActDownloadAllJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and reuses the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownloadAllJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only takes layout parameters from root when
    // root is non-null.
    return ViewDataBinding.<ActDownloadAllJFsBinding>inflateInternal(inflater, R.layout.act_download_all_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActDownloadAllJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownloadAllJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree.
    return ViewDataBinding.<ActDownloadAllJFsBinding>inflateInternal(inflater, R.layout.act_download_all_j_fs, null, false, component);
  }

  public static ActDownloadAllJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDownloadAllJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the concrete binding class.
    return (ActDownloadAllJFsBinding)bind(component, view, R.layout.act_download_all_j_fs);
  }
}
