/*
 * Exposes the 23 id-bearing views of row_view_bottom_vid_fs as public final fields. They cover
 * like, comment, WhatsApp, share and download controls, a CircleProgressBarFs, a done marker, a
 * play icon and several text counters. The subclass collects the views from the inflated tree and
 * passes them in the constructor's fixed order. The static factories inflate or bind the layout by
 * resource id, using the default component when none is given. Each field is assigned once and
 * holds a view, not a value.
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
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs;

import com.bramezo.shortvdo.R;

public abstract class RowViewBottomVidFsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnCountLike;

  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final LinearLayout linearWhatsApp;

  @NonNull
  public final ImageView imgWhatsApp;

  @NonNull
  public final TextView txtWhatsApp;

  @NonNull
  public final LinearLayout linearAllShare;

  @NonNull
  public final TextView btnShareAll;

  @NonNull
  public final TextView btnShareImage;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final ImageView imgViewWhatsapp;

  @NonNull
  public final LinearLayout linearDownload;

  @NonNull
  public final ImageView imgViewDownload;

  /**
   * Typed as the app's CircleProgressBarFs. The subclass casts the mapped view to it, so the
   * layout must declare that class at video_prog.
   */
  @NonNull
  public final CircleProgressBarFs videoProg;

  /**
   * This field and tvDone come from the ids img_done and tvDone; the field names follow the ids in
   * camel case.
   */
  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView txtViewd;

  /**
   * The parameter order must match slots 1 to 23 in the implementation's constructor, because
   * arguments are passed by position. Each view is stored unchanged.
   */
  protected RowViewBottomVidFsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLike, ImageView imgLike, TextView txtLike, TextView btnLike, TextView btnCountLike, LinearLayout linearComment, TextView txtComment, LinearLayout linearWhatsApp, ImageView imgWhatsApp, TextView txtWhatsApp, LinearLayout linearAllShare, TextView btnShareAll, TextView btnShareImage, ImageView imgViewShare, ImageView imgViewWhatsapp, LinearLayout linearDownload, ImageView imgViewDownload, CircleProgressBarFs videoProg, ImageView imgDone, TextView tvDone, ImageView imgPlay, TextView tvCount, TextView txtViewd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLike = linearLike;
    this.imgLike = imgLike;
    this.txtLike = txtLike;
    this.btnLike = btnLike;
    this.btnCountLike = btnCountLike;
    this.linearComment = linearComment;
    this.txtComment = txtComment;
    this.linearWhatsApp = linearWhatsApp;
    this.imgWhatsApp = imgWhatsApp;
    this.txtWhatsApp = txtWhatsApp;
    this.linearAllShare = linearAllShare;
    this.btnShareAll = btnShareAll;
    this.btnShareImage = btnShareImage;
    this.imgViewShare = imgViewShare;
    this.imgViewWhatsapp = imgViewWhatsapp;
    this.linearDownload = linearDownload;
    this.imgViewDownload = imgViewDownload;
    this.videoProg = videoProg;
    this.imgDone = imgDone;
    this.tvDone = tvDone;
    this.imgPlay = imgPlay;
    this.tvCount = tvCount;
    this.txtViewd = txtViewd;
  }

  @NonNull
  public static RowViewBottomVidFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied here, so callers that do not use a component never reach
    // the deprecated overload themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewBottomVidFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, and false uses root only
    // for layout params.
    return ViewDataBinding.<RowViewBottomVidFsBinding>inflateInternal(inflater, R.layout.row_view_bottom_vid_fs, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewBottomVidFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewBottomVidFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached.
    return ViewDataBinding.<RowViewBottomVidFsBinding>inflateInternal(inflater, R.layout.row_view_bottom_vid_fs, null, false, component);
  }

  public static RowViewBottomVidFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewBottomVidFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated row_view_bottom_vid_fs. The cast relies on the binding found
    // for that view being of this type.
    return (RowViewBottomVidFsBinding)bind(component, view, R.layout.row_view_bottom_vid_fs);
  }
}
