/*
 * Gives typed access to the views of the layout activity_detail_text_bd_fs: the card, the category
 * icon and name, an HTML text view, and three included layouts (tags, bottom row and header row).
 * Unlike the gif and image variants, it has no caption binding and no media views. Instances come
 * from the inflate overloads, which inflate the layout, or from bind on an existing root. Every
 * field is final, non-null and set once by the constructor.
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

import com.bramezo.shortvdo.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityDetailTextBdFsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircleImageView imgCatIcon;

  @NonNull
  public final RelativeLayout relativeCatName;

  @NonNull
  public final RelativeLayout relativeContent;

  /**
   * This is the binding of an included tags layout. viewBottom and viewHeader below are likewise
   * nested bindings rather than views.
   */
  @NonNull
  public final IncludeTagsBdFsBinding tags;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final HtmlTextView txtText;

  @NonNull
  public final RowViewBottomVidFsBinding viewBottom;

  @NonNull
  public final RowViewHeaderUserLikeBdFsBinding viewHeader;

  /**
   * Parameters are positional in the same order as the fields. relativeCatName and relativeContent
   * share a type, so swapping them would compile but bind the wrong views.
   */
  protected ActivityDetailTextBdFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, CircleImageView imgCatIcon,
      RelativeLayout relativeCatName, RelativeLayout relativeContent, IncludeTagsBdFsBinding tags,
      TextView txtCatName, HtmlTextView txtText, RowViewBottomVidFsBinding viewBottom,
      RowViewHeaderUserLikeBdFsBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgCatIcon = imgCatIcon;
    this.relativeCatName = relativeCatName;
    this.relativeContent = relativeContent;
    this.tags = tags;
    this.txtCatName = txtCatName;
    this.txtText = txtText;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
  }

  /**
   * This uses the default component. With attachToRoot true, the tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailTextBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated overload with an explicit component. Every inflate path ends here or in
   * the parentless overload below, with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailTextBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTextBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_text_bd_fs, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent or attaching, so the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static ActivityDetailTextBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTextBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTextBdFsBinding>inflateInternal(inflater, R.layout.activity_detail_text_bd_fs, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_detail_text_bd_fs, since the
   * overload below binds against that layout id.
   */
  public static ActivityDetailTextBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the base bind producing a binding for this same layout.
   */
  @Deprecated
  public static ActivityDetailTextBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailTextBdFsBinding)bind(component, view, R.layout.activity_detail_text_bd_fs);
  }
}
