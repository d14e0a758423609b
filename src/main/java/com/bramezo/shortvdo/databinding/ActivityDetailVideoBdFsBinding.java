/*
 * Declares the typed view holder for the video-detail layout. It has one final field for each view
 * found by id and one for each of four nested bindings: header row, tags, caption and bottom row.
 * The constructor fills every field once. The static inflate and bind methods create an instance
 * from R.layout.activity_detail_video_bd_fs, either by inflating the layout or by wrapping a view
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * ActivityDetailVideoBdFsBindingImpl locates the views and holds the rebinding logic.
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

public abstract class ActivityDetailVideoBdFsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCaptiontextFsBinding caption;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircleImageView imgCatIcon;

  @NonNull
  public final ImageView imgMainImage;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RelativeLayout relativeCatName;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final IncludeTagsBdFsBinding tags;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final HtmlTextView txtText;

  @NonNull
  public final TextView txtVideoSize;

  @NonNull
  public final RowViewBottomVidFsBinding viewBottom;

  /**
   * Nested binding for the header row. Like the other three nested bindings, it is also observed
   * as a local field by the subclass.
   */
  @NonNull
  public final RowViewHeaderUserLikeBdFsBinding viewHeader;

  /**
   * _localFieldCount is the number of fields the superclass observes for changes; the subclass
   * passes 4, one per nested binding. The view arguments arrive in alphabetical order of field
   * name, not in the order of the view tree.
   */
  protected ActivityDetailVideoBdFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCaptiontextFsBinding caption, MaterialCardView card,
      CircleImageView imgCatIcon, ImageView imgMainImage, ImageView imgVideo,
      RelativeLayout relativeCatName, RelativeLayout relativeContent, IncludeTagsBdFsBinding tags,
      TextView txtCatName, HtmlTextView txtText, TextView txtVideoSize,
      RowViewBottomVidFsBinding viewBottom, RowViewHeaderUserLikeBdFsBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.card = card;
    this.imgCatIcon = imgCatIcon;
    this.imgMainImage = imgMainImage;
    this.imgVideo = imgVideo;
    this.relativeCatName = relativeCatName;
    this.relativeContent = relativeContent;
    this.tags = tags;
    this.txtCatName = txtCatName;
    this.txtText = txtText;
    this.txtVideoSize = txtVideoSize;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityDetailVideoBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailVideoBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDetailVideoBdFsBinding)ViewDataBinding.<ActivityDetailVideoBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_video_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailVideoBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailVideoBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed here, so the inflated view has no parent layout
    // parameters.
    return (ActivityDetailVideoBdFsBinding)ViewDataBinding.<ActivityDetailVideoBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_video_bd_fs, null, false, component);
  }

  public static ActivityDetailVideoBdFsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailVideoBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to activity_detail_video_bd_fs, so the view passed in must come from
    // that layout.
    return (ActivityDetailVideoBdFsBinding)bind(component, view, R.layout.activity_detail_video_bd_fs);
  }
}
