/*
 * Holds the create-or-upload screen's views: an instruction ImageView, a FlexboxLayout, a
 * LinearLayout, two MaterialCardView choices, a terms TextView and CheckBox, a RelativeLayout ad
 * container, and nadView. nadView is a nested ad binding, not a View. Every inflate and bind
 * overload funnels into ViewDataBinding helpers keyed on one layout id. The overloads without a
 * component argument add DataBindingUtil's default component.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActCreateOrUploadMediaJFsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ermTypeInstruction;

  @NonNull
  public final FlexboxLayout flexboxLayoutFirst;

  @NonNull
  public final LinearLayout mainLayoutFlex;

  @NonNull
  public final RelativeLayout mainadRela;

  @NonNull
  public final MaterialCardView mcCreateVideo;

  @NonNull
  public final MaterialCardView mcUploadMedia;

  /**
   * A child binding whose root the implementation places inside mainadRela. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final HoyNativeWldAdCommonFsBinding nadView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final CheckBox trmsCondCheckbox;

  /**
   * The implementation passes 1 as _localFieldCount, for nadView. Parameter order here fixes the
   * argument order the subclass must use.
   */
  protected ActCreateOrUploadMediaJFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ermTypeInstruction, FlexboxLayout flexboxLayoutFirst,
      LinearLayout mainLayoutFlex, RelativeLayout mainadRela, MaterialCardView mcCreateVideo,
      MaterialCardView mcUploadMedia, HoyNativeWldAdCommonFsBinding nadView, TextView terms,
      CheckBox trmsCondCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ermTypeInstruction = ermTypeInstruction;
    this.flexboxLayoutFirst = flexboxLayoutFirst;
    this.mainLayoutFlex = mainLayoutFlex;
    this.mainadRela = mainadRela;
    this.mcCreateVideo = mcCreateVideo;
    this.mcUploadMedia = mcUploadMedia;
    this.nadView = nadView;
    this.terms = terms;
    this.trmsCondCheckbox = trmsCondCheckbox;
  }

  @NonNull
  public static ActCreateOrUploadMediaJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateOrUploadMediaJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only borrows root's layout parameters, if
    // root is non-null.
    return ViewDataBinding.<ActCreateOrUploadMediaJFsBinding>inflateInternal(inflater, R.layout.act_create_or_upload_media_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateOrUploadMediaJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateOrUploadMediaJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActCreateOrUploadMediaJFsBinding>inflateInternal(inflater, R.layout.act_create_or_upload_media_j_fs, null, false, component);
  }

  public static ActCreateOrUploadMediaJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateOrUploadMediaJFsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout. The layout id guarantees the cast
    // type.
    return (ActCreateOrUploadMediaJFsBinding)bind(component, view, R.layout.act_create_or_upload_media_j_fs);
  }
}
