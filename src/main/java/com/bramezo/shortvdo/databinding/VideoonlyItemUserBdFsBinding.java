/*
 * Exposes the views of the videoonly_item_user_bd_fs layout as public fields, including three
 * nested bindings for included layouts: viewHeader, tags and viewBottom. The Impl subclass gathers
 * the views and nested bindings with mapBindings and passes them to the constructor here in a
 * fixed order. The static inflate and bind methods reach inflateInternal or bind with this
 * layout's id and take the component from DataBindingUtil when none is given.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs;
import com.google.android.material.imageview.ShapeableImageView;

import com.bramezo.shortvdo.R;

public abstract class VideoonlyItemUserBdFsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included row_view_header_user_like_bd_fs layout, not a View, so its
   * views are reached through its own fields.
   */
  @NonNull
  public final RowViewHeaderUserLikeBdFsBinding viewHeader;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final ShapeableImageView imgMainImage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final RelativeLayout relativeCatName;

  @NonNull
  public final TextView txtCatName;

  /**
   * ShimmerFrameLayoutFs comes from this app's shimmerfs package; it is found by the
   * shimmer_view_container id.
   */
  @NonNull
  public final ShimmerFrameLayoutFs shimmerViewContainer;

  /**
   * The binding of the included include_tags_bd_fs layout.
   */
  @NonNull
  public final IncludeTagsBdFsBinding tags;

  /**
   * The binding of the included row_view_bottom_vid_fs layout.
   */
  @NonNull
  public final RowViewBottomVidFsBinding viewBottom;

  /**
   * Parameter order matches the Impl's casts of bindings[1] through bindings[9]; reordering either
   * side breaks the mapping.
   */
  protected VideoonlyItemUserBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RowViewHeaderUserLikeBdFsBinding viewHeader, RelativeLayout relativeContent, ShapeableImageView imgMainImage, TextView txtText, RelativeLayout relativeCatName, TextView txtCatName, ShimmerFrameLayoutFs shimmerViewContainer, IncludeTagsBdFsBinding tags, RowViewBottomVidFsBinding viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeader = viewHeader;
    this.relativeContent = relativeContent;
    this.imgMainImage = imgMainImage;
    this.txtText = txtText;
    this.relativeCatName = relativeCatName;
    this.txtCatName = txtCatName;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tags = tags;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static VideoonlyItemUserBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoonlyItemUserBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating also builds the three nested bindings for the included layouts.
    return ViewDataBinding.<VideoonlyItemUserBdFsBinding>inflateInternal(inflater, R.layout.videoonly_item_user_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static VideoonlyItemUserBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoonlyItemUserBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoonlyItemUserBdFsBinding>inflateInternal(inflater, R.layout.videoonly_item_user_bd_fs, null, false, component);
  }

  public static VideoonlyItemUserBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoonlyItemUserBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoonlyItemUserBdFsBinding)bind(component, view, R.layout.videoonly_item_user_bd_fs);
  }
}
