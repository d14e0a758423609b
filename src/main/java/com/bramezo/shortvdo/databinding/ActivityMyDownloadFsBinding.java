/*
 * Gives typed, final references to the views of the activity_my_download_fs layout, so callers
 * reach the close image, header, title text, list, shadow line and included empty-state layout
 * without id lookups. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout resource, and every bind overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and hands them to
 * the protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class ActivityMyDownloadFsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the binding of an included layout rather than a View. Its views are reached through this
   * object, and its root view sits inside this layout's tree.
   */
  @NonNull
  public final NodataLayoutFsBinding includeNoDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final View shadowline;

  @NonNull
  public final TextView txtUserFullName;

  protected ActivityMyDownloadFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, NodataLayoutFsBinding includeNoDataLayout, RecyclerView recyclerView,
      RelativeLayout relativeHeader, View shadowline, TextView txtUserFullName) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes one
    // for each nested binding it listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.includeNoDataLayout = includeNoDataLayout;
    this.recyclerView = recyclerView;
    this.relativeHeader = relativeHeader;
    this.shadowline = shadowline;
    this.txtUserFullName = txtUserFullName;
  }

  @NonNull
  public static ActivityMyDownloadFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // left for the caller to attach.
    return ViewDataBinding.<ActivityMyDownloadFsBinding>inflateInternal(inflater, R.layout.activity_my_download_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDownloadFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownloadFsBinding>inflateInternal(inflater, R.layout.activity_my_download_fs, null, false, component);
  }

  public static ActivityMyDownloadFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDownloadFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_my_download_fs.
    return (ActivityMyDownloadFsBinding)bind(component, view, R.layout.activity_my_download_fs);
  }
}
