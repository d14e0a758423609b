/*
 * Gives typed access to the views of the layout activity_detail_image_bd_fs. It covers the
 * category header, the HTML text, the main image area with its logo, play-store and download
 * controls, the full-screen control, and four included layouts. Callers get an instance from the
 * inflate overloads, which inflate that layout, or from bind, which attaches to an existing tree.
 * The concrete subclass ActivityDetailImageBdFsBindingImpl resolves every view and passes them to
 * the constructor, which stores each one in a final, non-null field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityDetailImageBdFsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included caption layout. Its views are reached through this object.
   */
  @NonNull
  public final IncludeCaptiontextFsBinding caption;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircleImageView imgCatIcon;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgMainImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlayStore;

  @NonNull
  public final RelativeLayout linearfullScreen;

  @NonNull
  public final RelativeLayout llDetail;

  @NonNull
  public final RelativeLayout mainBottomRelative;

  @NonNull
  public final RelativeLayout relativeCatName;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final RelativeLayout rtlPlay;

  /**
   * This is the binding of an included tags layout. Like caption, viewBottom and viewHeader, it is
   * a nested binding rather than a plain view.
   */
  @NonNull
  public final IncludeTagsBdFsBinding tags;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final HtmlTextView txtText;

  @NonNull
  public final TextView txtfullScreen;

  /**
   * These are the bindings of the bottom and header rows included in the layout. The subclass
   * registers them as children for rebinding and for lifecycle propagation.
   */
  @NonNull
  public final RowViewBottomVidFsBinding viewBottom;

  @NonNull
  public final RowViewHeaderUserLikeBdFsBinding viewHeader;

  /**
   * Parameters are positional and follow the order of the fields. Several share a type, such as
   * seven RelativeLayouts and four ImageViews, so swapping two arguments still compiles but binds
   * the wrong views.
   */
  protected ActivityDetailImageBdFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCaptiontextFsBinding caption, MaterialCardView card,
      CircleImageView imgCatIcon, ImageView imgFullScreen, ImageView imgMainImage, ImageView ivLogo,
      ImageView ivPlayStore, RelativeLayout linearfullScreen, RelativeLayout llDetail,
      RelativeLayout mainBottomRelative, RelativeLayout relativeCatName,
      RelativeLayout relativeContent, RelativeLayout relativeImage, RelativeLayout rtlPlay,
      IncludeTagsBdFsBinding tags, TextView tvDown, TextView txtCatName, HtmlTextView txtText,
      TextView txtfullScreen, RowViewBottomVidFsBinding viewBottom,
      RowViewHeaderUserLikeBdFsBinding viewHeader) {
    // Passes the number of observable fields to the base class, which the subclass sets to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.card = card;
    this.imgCatIcon = imgCatIcon;
    this.imgFullScreen = imgFullScreen;
    this.imgMainImage = imgMainImage;
    this.ivLogo = ivLogo;
    this.ivPlayStore = ivPlayStore;
    this.linearfullScreen = linearfullScreen;
    this.llDetail = llDetail;
    this.mainBottomRelative = mainBottomRelative;
    this.relativeCatName = relativeCatName;
    this.relativeContent = relativeContent;
    this.relativeImage = relativeImage;
    this.rtlPlay = rtlPlay;
    this.tags = tags;
    this.tvDown = tvDown;
    this.txtCatName = txtCatName;
    this.txtText = txtText;
    this.txtfullScreen = txtfullScreen;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
  }

  /**
   * This uses the default binding component. attachToRoot decides whether the inflated tree is
   * added to root or whether root only provides layout parameters.
   */
  @NonNull
  public static ActivityDetailImageBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated form that takes an explicit component. The layout id passed here fixes
   * which layout every inflate overload produces.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailImageBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailImageBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_image_bd_fs, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent or attaching, so the returned root view still has to be added
   * to a hierarchy.
   */
  @NonNull
  public static ActivityDetailImageBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, which is why the overload above needs no
   * ViewGroup.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailImageBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailImageBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_image_bd_fs, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_detail_image_bd_fs, because the
   * overload below binds against that layout id.
   */
  public static ActivityDetailImageBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the base bind returning a binding for this layout. It uses the same layout
   * id as inflate.
   */
  @Deprecated
  public static ActivityDetailImageBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailImageBdFsBinding)bind(component, view, R.layout.activity_detail_image_bd_fs);
  }
}
