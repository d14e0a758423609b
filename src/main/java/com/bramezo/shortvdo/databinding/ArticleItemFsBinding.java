/*
 * Gives typed access to the views of the article list item layout. Public final fields hold the
 * inflated widgets. Static inflate and bind methods produce an instance either by inflating the
 * layout or by wrapping a view that is already inflated. The non-deprecated overloads only add the
 * default binding component and forward to the deprecated ones, which call the ViewDataBinding
 * helpers with the article item layout id.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleItemFsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView articleImage;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout textLinearLayout;

  /**
   * Subclasses pass the looked-up views in this parameter order, and each is stored as-is in its
   * field.
   */
  protected ArticleItemFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView articleImage, TextView articleText, LinearLayout main,
      RelativeLayout mainRelativeLayout, ImageView play, LinearLayout textLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.articleText = articleText;
    this.main = main;
    this.mainRelativeLayout = mainRelativeLayout;
    this.play = play;
    this.textLinearLayout = textLinearLayout;
  }

  @NonNull
  public static ArticleItemFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleItemFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ArticleItemFsBinding>inflateInternal(inflater, R.layout.article_item_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleItemFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ArticleItemFsBinding>inflateInternal(inflater, R.layout.article_item_fs, null, false, component);
  }

  public static ArticleItemFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleItemFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the lookup is keyed by the article item layout id, so the result is
    // this layout's binding type.
    return (ArticleItemFsBinding)bind(component, view, R.layout.article_item_fs);
  }
}
