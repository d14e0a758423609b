/*
 * Holds the create-menu screen's views: two FlexboxLayout rows, four MaterialCardView tiles, a
 * RelativeLayout ad container, and nadView. nadView is the binding of a nested ad layout, not a
 * plain View. All inflate and bind overloads resolve to ViewDataBinding helpers keyed on the same
 * layout id, and the short overloads supply DataBindingUtil's default component. Callers reach the
 * nested ad views through nadView's own fields.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActCreateMenuJFsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayoutFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutSecond;

  @NonNull
  public final MaterialCardView gifButtonLayout;

  @NonNull
  public final MaterialCardView imageButtonLayout;

  @NonNull
  public final RelativeLayout mainadRela;

  /**
   * A child binding rather than a View. The implementation's include table places its root inside
   * the view at slot 1, which is mainadRela.
   */
  @NonNull
  public final HoyNativeWldAdCommonFsBinding nadView;

  @NonNull
  public final MaterialCardView textButtonLayout;

  @NonNull
  public final MaterialCardView videoButtonLayout;

  /**
   * _localFieldCount tells the base class how many observable members it tracks. The
   * implementation passes 1, for nadView.
   */
  protected ActCreateMenuJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayoutFirst, FlexboxLayout flexboxLayoutSecond,
      MaterialCardView gifButtonLayout, MaterialCardView imageButtonLayout,
      RelativeLayout mainadRela, HoyNativeWldAdCommonFsBinding nadView,
      MaterialCardView textButtonLayout, MaterialCardView videoButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayoutFirst = flexboxLayoutFirst;
    this.flexboxLayoutSecond = flexboxLayoutSecond;
    this.gifButtonLayout = gifButtonLayout;
    this.imageButtonLayout = imageButtonLayout;
    this.mainadRela = mainadRela;
    this.nadView = nadView;
    this.textButtonLayout = textButtonLayout;
    this.videoButtonLayout = videoButtonLayout;
  }

  @NonNull
  public static ActCreateMenuJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload so there is one inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateMenuJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActCreateMenuJFsBinding>inflateInternal(inflater, R.layout.act_create_menu_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateMenuJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateMenuJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null root and false mean no parent and no parent layout parameters.
    return ViewDataBinding.<ActCreateMenuJFsBinding>inflateInternal(inflater, R.layout.act_create_menu_j_fs, null, false, component);
  }

  public static ActCreateMenuJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateMenuJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id selects the concrete class.
    return (ActCreateMenuJFsBinding)bind(component, view, R.layout.act_create_menu_j_fs);
  }
}
