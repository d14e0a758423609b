/*
 * Holds typed references to the views of the frag_new_features_j_fs layout, with static factories
 * that inflate that layout or attach to it. Each inflate and bind variant resolves through
 * ViewDataBinding with R.layout.frag_new_features_j_fs. The variants without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills sixteen final fields. Two
 * of them are nested bindings for the included app bar and banner layouts, so a subclass must pass
 * all of them when it is built.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragNewFeaturesJFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLAyout;

  /**
   * Nested binding of type AppBarNewFeaturesFsBinding; the views inside that included layout are
   * reached through its fields.
   */
  @NonNull
  public final AppBarNewFeaturesFsBinding appBarDownloads;

  /**
   * Nested binding for the included banner layout. It is held the same way as appBarDownloads,
   * rather than as a plain view.
   */
  @NonNull
  public final HoyBannerAdWldCommonFsBinding banerAd;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The six card fields and six text view fields are declared in name order. The slots that fill
   * them follow layout order, so the two orders differ.
   */
  @NonNull
  public final MaterialCardView mcAnimationVideoMaker;

  @NonNull
  public final MaterialCardView mcBirthDayVideoMaker;

  @NonNull
  public final MaterialCardView mcInShot;

  @NonNull
  public final MaterialCardView mcLovePhotoEffectVideoMaker;

  @NonNull
  public final MaterialCardView mcPipVideoMaker;

  @NonNull
  public final MaterialCardView mcWhatsAppStatusSaver;

  @NonNull
  public final TextView tvNewFeatureFive;

  @NonNull
  public final TextView tvNewFeatureFoure;

  @NonNull
  public final TextView tvNewFeatureOne;

  @NonNull
  public final TextView tvNewFeatureSix;

  @NonNull
  public final TextView tvNewFeatureThree;

  @NonNull
  public final TextView tvNewFeaturetwo;

  /**
   * The count goes to ViewDataBinding unchanged. A subclass must pass the views in this declared
   * order, because each is stored as given with no check.
   */
  protected FragNewFeaturesJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLAyout, AppBarNewFeaturesFsBinding appBarDownloads,
      HoyBannerAdWldCommonFsBinding banerAd, LinearLayout llMain,
      MaterialCardView mcAnimationVideoMaker, MaterialCardView mcBirthDayVideoMaker,
      MaterialCardView mcInShot, MaterialCardView mcLovePhotoEffectVideoMaker,
      MaterialCardView mcPipVideoMaker, MaterialCardView mcWhatsAppStatusSaver,
      TextView tvNewFeatureFive, TextView tvNewFeatureFoure, TextView tvNewFeatureOne,
      TextView tvNewFeatureSix, TextView tvNewFeatureThree, TextView tvNewFeaturetwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLAyout = adLAyout;
    this.appBarDownloads = appBarDownloads;
    this.banerAd = banerAd;
    this.llMain = llMain;
    this.mcAnimationVideoMaker = mcAnimationVideoMaker;
    this.mcBirthDayVideoMaker = mcBirthDayVideoMaker;
    this.mcInShot = mcInShot;
    this.mcLovePhotoEffectVideoMaker = mcLovePhotoEffectVideoMaker;
    this.mcPipVideoMaker = mcPipVideoMaker;
    this.mcWhatsAppStatusSaver = mcWhatsAppStatusSaver;
    this.tvNewFeatureFive = tvNewFeatureFive;
    this.tvNewFeatureFoure = tvNewFeatureFoure;
    this.tvNewFeatureOne = tvNewFeatureOne;
    this.tvNewFeatureSix = tvNewFeatureSix;
    this.tvNewFeatureThree = tvNewFeatureThree;
    this.tvNewFeaturetwo = tvNewFeaturetwo;
  }

  @NonNull
  public static FragNewFeaturesJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragNewFeaturesJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragNewFeaturesJFsBinding>inflateInternal(inflater, R.layout.frag_new_features_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragNewFeaturesJFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragNewFeaturesJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragNewFeaturesJFsBinding>inflateInternal(inflater, R.layout.frag_new_features_j_fs, null, false, component);
  }

  @NonNull
  public static FragNewFeaturesJFsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragNewFeaturesJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a frag_new_features_j_fs
    // layout.
    return (FragNewFeaturesJFsBinding)bind(component, view, R.layout.frag_new_features_j_fs);
  }
}
