/*
 * Gives typed access to the four views of the dilog_language_item_bd_fs layout: a container, an
 * image and two text views. They are kept in final fields that the protected constructor sets
 * once. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, using
 * DataBindingUtil's default component when the caller passes none, and bind wraps a tree that is
 * already inflated. Only a subclass can build an instance, and it must supply all four views.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class DilogLanguageItemBdFsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final TextView tvLocalLanguage;

  @NonNull
  public final TextView tvEnglish;

  /**
   * _localFieldCount goes to ViewDataBinding as given; the four views are stored in the order they
   * are passed, so a subclass must pass mainLayout, image, local text and English text in that
   * order.
   */
  protected DilogLanguageItemBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainLayout, ImageView languageImage, TextView tvLocalLanguage, TextView tvEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.languageImage = languageImage;
    this.tvLocalLanguage = tvLocalLanguage;
    this.tvEnglish = tvEnglish;
  }

  @NonNull
  public static DilogLanguageItemBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogLanguageItemBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DilogLanguageItemBdFsBinding>inflateInternal(inflater, R.layout.dilog_language_item_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static DilogLanguageItemBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogLanguageItemBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller gets a detached tree to add wherever it is needed.
    return ViewDataBinding.<DilogLanguageItemBdFsBinding>inflateInternal(inflater, R.layout.dilog_language_item_bd_fs, null, false, component);
  }

  public static DilogLanguageItemBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogLanguageItemBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dilog_language_item_bd_fs; the layout id selects
    // which binding class ViewDataBinding creates.
    return (DilogLanguageItemBdFsBinding)bind(component, view, R.layout.dilog_language_item_bd_fs);
  }
}
