/*
 * Gives callers the trending_list_layout_bd_fs layout's RecyclerView through the
 * recycleviewTrending field, so setup code can reach it without a view lookup. The Impl subclass
 * locates the RecyclerView via mapBindings and hands it to the constructor. Every inflate overload
 * and bind end in inflateInternal or bind keyed by this layout's id, using DataBindingUtil's
 * default component when none is passed.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class TrendingListLayoutBdFsBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the Impl's mapBindings array and is assigned once.
   */
  @NonNull
  public final RecyclerView recycleviewTrending;

  protected TrendingListLayoutBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleviewTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewTrending = recycleviewTrending;
  }

  @NonNull
  public static TrendingListLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendingListLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendingListLayoutBdFsBinding>inflateInternal(inflater, R.layout.trending_list_layout_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingListLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendingListLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: there is no parent, so the caller must add the root itself.
    return ViewDataBinding.<TrendingListLayoutBdFsBinding>inflateInternal(inflater, R.layout.trending_list_layout_bd_fs, null, false, component);
  }

  public static TrendingListLayoutBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendingListLayoutBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrendingListLayoutBdFsBinding)bind(component, view, R.layout.trending_list_layout_bd_fs);
  }
}
