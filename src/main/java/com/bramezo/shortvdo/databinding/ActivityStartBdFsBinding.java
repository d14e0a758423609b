/*
 * Holds typed references to the onboarding start screen's views, including nadView, which is the
 * binding of an included native ad layout rather than a view. The static inflate and bind methods
 * all resolve to the same layout resource and return the concrete subclass, which supplies every
 * field through the protected constructor. Fields are final and set once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class ActivityStartBdFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRelative;

  @NonNull
  public final ImageView imageeOnboarding;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final RelativeLayout mainadRela;

  /**
   * Included binding: reach its own views through its fields; the concrete subclass links it as a
   * child so it rebinds with this one.
   */
  @NonNull
  public final HoyNativeWldAdCommonFsBinding nadView;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final TextView textOnboardingDescription;

  /**
   * _localFieldCount is how many observed fields the subclass keeps; for this layout the subclass
   * passes 1, the included ad binding.
   */
  protected ActivityStartBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRelative, ImageView imageeOnboarding, RelativeLayout mainRelative,
      RelativeLayout mainadRela, HoyNativeWldAdCommonFsBinding nadView,
      AppCompatTextView startButton, TextView textOnboardingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelative = bottomRelative;
    this.imageeOnboarding = imageeOnboarding;
    this.mainRelative = mainRelative;
    this.mainadRela = mainadRela;
    this.nadView = nadView;
    this.startButton = startButton;
    this.textOnboardingDescription = textOnboardingDescription;
  }

  @NonNull
  public static ActivityStartBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBdFsBinding>inflateInternal(inflater, R.layout.activity_start_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityStartBdFsBinding>inflateInternal(inflater, R.layout.activity_start_bd_fs, null, false, component);
  }

  public static ActivityStartBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout and casts the result.
    return (ActivityStartBdFsBinding)bind(component, view, R.layout.activity_start_bd_fs);
  }
}
