/*
 * Gives typed access to the views of the layout activity_detail_gif_bd_fs. The inflate overloads
 * inflate that layout and return the bound object, and the bind overloads attach to a view already
 * inflated from it. Each public field is a non-null handle, either to one view or to the binding
 * of an included layout. The constructor sets each field once, and the fields are final. The
 * concrete subclass ActivityDetailGifBdFsBindingImpl finds the views and passes them to this
 * constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityDetailGifBdFsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included caption layout. Views inside that layout are reached
   * through this object, not directly through fields of this class.
   */
  @NonNull
  public final IncludeCaptiontextFsBinding caption;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircleImageView imgCatIcon;

  @NonNull
  public final ImageView imgMainImage;

  @NonNull
  public final ProgressBar progressGif;

  @NonNull
  public final RelativeLayout relativeCatName;

  @NonNull
  public final RelativeLayout relativeContent;

  /**
   * This is the binding of an included tags layout. Its views are reached through this object,
   * like caption.
   */
  @NonNull
  public final IncludeTagsBdFsBinding tags;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtGif;

  @NonNull
  public final HtmlTextView txtText;

  /**
   * These are the bindings of the included bottom row and header row. In the subclass, each takes
   * part in rebinding as a child of this binding.
   */
  @NonNull
  public final RowViewBottomVidFsBinding viewBottom;

  @NonNull
  public final RowViewHeaderUserLikeBdFsBinding viewHeader;

  /**
   * Every view arrives already resolved by the subclass. _localFieldCount tells the base class how
   * many observable slots to reserve, and the subclass passes 4, one for each included binding.
   */
  protected ActivityDetailGifBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCaptiontextFsBinding caption, MaterialCardView card, CircleImageView imgCatIcon,
      ImageView imgMainImage, ProgressBar progressGif, RelativeLayout relativeCatName,
      RelativeLayout relativeContent, IncludeTagsBdFsBinding tags, TextView txtCatName,
      TextView txtGif, HtmlTextView txtText, RowViewBottomVidFsBinding viewBottom,
      RowViewHeaderUserLikeBdFsBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.card = card;
    this.imgCatIcon = imgCatIcon;
    this.imgMainImage = imgMainImage;
    this.progressGif = progressGif;
    this.relativeCatName = relativeCatName;
    this.relativeContent = relativeContent;
    this.tags = tags;
    this.txtCatName = txtCatName;
    this.txtGif = txtGif;
    this.txtText = txtText;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
  }

  /**
   * This uses the library's default binding component. With attachToRoot true, the inflated tree
   * is added to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailGifBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated form that takes an explicit component. The layout id is fixed here, so
   * every inflate overload produces the same layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailGifBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailGifBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_gif_bd_fs, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and does not attach, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityDetailGifBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailGifBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailGifBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_gif_bd_fs, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_detail_gif_bd_fs. The overload
   * below passes that layout id, and the cast depends on the view matching it.
   */
  public static ActivityDetailGifBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailGifBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailGifBdFsBinding)bind(component, view, R.layout.activity_detail_gif_bd_fs);
  }
}
