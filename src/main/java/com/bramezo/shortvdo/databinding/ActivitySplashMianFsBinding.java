/*
 * Holds typed references to the splash screen's icon, name, progress bar and loading animation,
 * plus one bindable view-model variable of type SplashVModelFs. The static inflate and bind
 * methods all resolve to the same layout resource and return the concrete subclass. The setter is
 * left to the subclass; the getter only returns what it stored.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramezo.shortvdo.R;
import com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs;

public abstract class ActivitySplashMianFsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ProgressBar pbar;

  /**
   * Written only by the subclass setter; null until one is set.
   */
  @Bindable
  protected SplashVModelFs mSplashViewModel;

  protected ActivitySplashMianFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, LottieAnimationView loadingAnimation,
      ProgressBar pbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.loadingAnimation = loadingAnimation;
    this.pbar = pbar;
  }

  /**
   * Implemented by the subclass; setVariable with the matching id routes here too.
   */
  public abstract void setSplashViewModel(@Nullable SplashVModelFs splashViewModel);

  @Nullable
  public SplashVModelFs getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static ActivitySplashMianFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashMianFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the result is the binding for the
    // new tree.
    return ViewDataBinding.<ActivitySplashMianFsBinding>inflateInternal(inflater, R.layout.activity_splash_mian_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashMianFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashMianFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached, and the caller adds it to a window or view.
    return ViewDataBinding.<ActivitySplashMianFsBinding>inflateInternal(inflater, R.layout.activity_splash_mian_fs, null, false, component);
  }

  public static ActivitySplashMianFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashMianFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout and casts the result.
    return (ActivitySplashMianFsBinding)bind(component, view, R.layout.activity_splash_mian_fs);
  }
}
