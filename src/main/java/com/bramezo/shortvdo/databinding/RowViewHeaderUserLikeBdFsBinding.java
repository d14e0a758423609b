/*
 * Declares the typed holder for row_view_header_user_like_bd_fs. Its public final fields cover a
 * ConstraintLayout header, the user avatar and name texts, a follow control, category views and
 * two trailing image views. A concrete subclass builds it from the mapped view tree and passes the
 * views by position. The static inflate and bind factories resolve this layout's resource id
 * through ViewDataBinding, defaulting the component to DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import com.bramezo.shortvdo.R;

public abstract class RowViewHeaderUserLikeBdFsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The subclass cast requires the layout
   * to use that class at imgUser.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView txtUserFullName;

  @NonNull
  public final TextView textUserStatus;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout viewUser;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final ImageView imgCate;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final ImageView imgMore;

  /**
   * The argument order must match slots 1 to 14 in the implementation, because views are passed by
   * position. Each view is stored unchanged.
   */
  protected RowViewHeaderUserLikeBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHead, LinearLayout userLayout, CircleImageView imgUser, TextView txtUserFullName, TextView textUserStatus, TextView tvUser, LinearLayout viewUser, TextView follow, LinearLayout category, ImageView imgCate, TextView tvCategory, TextView tvLabel, ImageView imgClick, ImageView imgMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.userLayout = userLayout;
    this.imgUser = imgUser;
    this.txtUserFullName = txtUserFullName;
    this.textUserStatus = textUserStatus;
    this.tvUser = tvUser;
    this.viewUser = viewUser;
    this.follow = follow;
    this.category = category;
    this.imgCate = imgCate;
    this.tvCategory = tvCategory;
    this.tvLabel = tvLabel;
    this.imgClick = imgClick;
    this.imgMore = imgMore;
  }

  @NonNull
  public static RowViewHeaderUserLikeBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload. attachToRoot
    // follows LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewHeaderUserLikeBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource and types the result as this binding.
    return ViewDataBinding.<RowViewHeaderUserLikeBdFsBinding>inflateInternal(inflater, R.layout.row_view_header_user_like_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewHeaderUserLikeBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewHeaderUserLikeBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view.
    return ViewDataBinding.<RowViewHeaderUserLikeBdFsBinding>inflateInternal(inflater, R.layout.row_view_header_user_like_bd_fs, null, false, component);
  }

  public static RowViewHeaderUserLikeBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewHeaderUserLikeBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated row_view_header_user_like_bd_fs.
    return (RowViewHeaderUserLikeBdFsBinding)bind(component, view, R.layout.row_view_header_user_like_bd_fs);
  }
}
