/*
 * Holds typed references to the views of the frag_more_j_fs layout, and offers static factories
 * that inflate that layout or attach to it. Every inflate and bind path ends in a ViewDataBinding
 * helper that is given R.layout.frag_more_j_fs. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass must supply every final
 * field through the protected constructor, including the two nested bindings for the included app
 * bar and ad layouts.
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

import com.bramezo.shortvdo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragMoreJFsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView allVideoDownloaderButtonLayout;

  /**
   * Nested binding for an included layout rather than a plain view; the views inside that layout
   * are reached through its own fields.
   */
  @NonNull
  public final AppBarGameFsBinding appBarDownloads;

  @NonNull
  public final LinearLayout downloaderButtonLayout;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final RelativeLayout mainadRela;

  /**
   * Also a nested binding, for the included ad layout, so it is typed
   * HoyNativeWldAdCommonFsBinding and not as a View.
   */
  @NonNull
  public final HoyNativeWldAdCommonFsBinding nadView;

  @NonNull
  public final MaterialCardView videoDownloaderButtonLayout;

  protected FragMoreJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView allVideoDownloaderButtonLayout, AppBarGameFsBinding appBarDownloads,
      LinearLayout downloaderButtonLayout, LinearLayout mainLinear, RelativeLayout mainadRela,
      HoyNativeWldAdCommonFsBinding nadView, MaterialCardView videoDownloaderButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allVideoDownloaderButtonLayout = allVideoDownloaderButtonLayout;
    this.appBarDownloads = appBarDownloads;
    this.downloaderButtonLayout = downloaderButtonLayout;
    this.mainLinear = mainLinear;
    this.mainadRela = mainadRela;
    this.nadView = nadView;
    this.videoDownloaderButtonLayout = videoDownloaderButtonLayout;
  }

  @NonNull
  public static FragMoreJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragMoreJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragMoreJFsBinding>inflateInternal(inflater, R.layout.frag_more_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragMoreJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragMoreJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragMoreJFsBinding>inflateInternal(inflater, R.layout.frag_more_j_fs, null, false, component);
  }

  @NonNull
  public static FragMoreJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragMoreJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an inflated frag_more_j_fs
    // layout.
    return (FragMoreJFsBinding)bind(component, view, R.layout.frag_more_j_fs);
  }
}
