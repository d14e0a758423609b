/*
 * Gives typed access to the 34 id'd views of the app_bar_other_fs layout, buttons, text views,
 * image views, nested linear layouts, two progress bars, a switch, a MaterialCardView and a
 * CircleImageView, each in a public final field. The constructor is the only place these fields
 * are assigned, and it receives the views already resolved and cast by a concrete subclass.
 * Instances come from the static inflate and bind methods, which pass R.layout.app_bar_other_fs to
 * ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.bramezo.shortvdo.R;

public abstract class AppBarOtherFsBinding extends ViewDataBinding {
  /**
   * Every field here is final and marked non-null because each is assigned once from the view
   * found for its id; field names are the camelCase form of the layout ids, so btn_follow becomes
   * btnFollow.
   */
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final LinearLayout folLayout;

  @NonNull
  public final LinearLayout followMainLayout;

  @NonNull
  public final TextView follower;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final LinearLayout followersNumberLayout;

  @NonNull
  public final TextView following;

  @NonNull
  public final LinearLayout followingNumberLayout;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView instaImage;

  @NonNull
  public final ImageView ivSortBy;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout notificationLayoutSub;

  @NonNull
  public final TextView posts;

  @NonNull
  public final ImageView profileAccountTypeIcon;

  @NonNull
  public final ImageView profileCoverImage;

  @NonNull
  public final TextView profileCoverText;

  /**
   * Typed as the hdodenhof CircleImageView rather than a plain ImageView, so callers can use that
   * library's API directly on it.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileUpdateLayout;

  @NonNull
  public final TextView profileUserStatusText;

  /**
   * progress and progressNotify are two separate ProgressBar views with their own ids, progress
   * and progressNotify, and either can be shown or hidden without affecting the other.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressNotify;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final SwitchCompat switchNotify;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView ytImage;

  /**
   * The 34 view parameters are in the same order as the subclass's casts of bindings[1] through
   * bindings[34]; reordering them on one side only would put views into the wrong fields or fail a
   * cast.
   */
  protected AppBarOtherFsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFollow, Button btnMessage, MaterialCardView cardCategory, ImageView fbImage, LinearLayout folLayout, LinearLayout followMainLayout, TextView follower, LinearLayout followersLayout, LinearLayout followersNumberLayout, TextView following, LinearLayout followingNumberLayout, ImageView imageShare, ImageView imgClose, ImageView imgReport, ImageView instaImage, ImageView ivSortBy, TextView likes, LinearLayout notificationLayout, LinearLayout notificationLayoutSub, TextView posts, ImageView profileAccountTypeIcon, ImageView profileCoverImage, TextView profileCoverText, CircleImageView profileImage, LinearLayout profileUpdateLayout, TextView profileUserStatusText, ProgressBar progress, ProgressBar progressNotify, RelativeLayout relativeHeader, LinearLayout socialLayout, SwitchCompat switchNotify, TextView toolbarTitle, TextView username, ImageView ytImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.cardCategory = cardCategory;
    this.fbImage = fbImage;
    this.folLayout = folLayout;
    this.followMainLayout = followMainLayout;
    this.follower = follower;
    this.followersLayout = followersLayout;
    this.followersNumberLayout = followersNumberLayout;
    this.following = following;
    this.followingNumberLayout = followingNumberLayout;
    this.imageShare = imageShare;
    this.imgClose = imgClose;
    this.imgReport = imgReport;
    this.instaImage = instaImage;
    this.ivSortBy = ivSortBy;
    this.likes = likes;
    this.notificationLayout = notificationLayout;
    this.notificationLayoutSub = notificationLayoutSub;
    this.posts = posts;
    this.profileAccountTypeIcon = profileAccountTypeIcon;
    this.profileCoverImage = profileCoverImage;
    this.profileCoverText = profileCoverText;
    this.profileImage = profileImage;
    this.profileUpdateLayout = profileUpdateLayout;
    this.profileUserStatusText = profileUserStatusText;
    this.progress = progress;
    this.progressNotify = progressNotify;
    this.relativeHeader = relativeHeader;
    this.socialLayout = socialLayout;
    this.switchNotify = switchNotify;
    this.toolbarTitle = toolbarTitle;
    this.username = username;
    this.ytImage = ytImage;
  }

  @NonNull
  public static AppBarOtherFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate
    // through the same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarOtherFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_bar_other_fs under root, and attaches it only when attachToRoot is
    // true; root may be null.
    return ViewDataBinding.<AppBarOtherFsBinding>inflateInternal(inflater, R.layout.app_bar_other_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarOtherFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarOtherFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<AppBarOtherFsBinding>inflateInternal(inflater, R.layout.app_bar_other_fs, null, false, component);
  }

  public static AppBarOtherFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarOtherFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast is valid only when the binding
    // found for R.layout.app_bar_other_fs is this type.
    return (AppBarOtherFsBinding)bind(component, view, R.layout.app_bar_other_fs);
  }
}
