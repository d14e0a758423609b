/*
 * Gives typed, non-null access to the views with ids in the app_bar_with_profile_fs layout, from
 * the toolbar and header images through the count rows, chips, notification switch and progress
 * bars. A concrete subclass resolves the views and hands them to the protected constructor, which
 * only stores them. Callers get an instance through the inflate overloads, which all reach
 * inflateInternal with this layout id, or through bind on an already inflated root. Overloads
 * without a component use the default binding component.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AppBarWithProfileFsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final TextView btnUpdateProfile;

  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat chipsLinear;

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
  public final TextView followersText;

  @NonNull
  public final TextView following;

  @NonNull
  public final LinearLayout followingNumberLayout;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final Chip gif;

  @NonNull
  public final Chip img;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView instaImage;

  @NonNull
  public final ImageView ivSortBy;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout likesNumberLayout;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView mySocialProfilesText;

  @NonNull
  public final TextView notification;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout notificationLayoutSub;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final LinearLayout postNumberLayout;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView posts;

  @NonNull
  public final ImageView profileAccountTypeIcon;

  @NonNull
  public final ImageView profileCoverImage;

  @NonNull
  public final TextView profileCoverText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final ImageView profileSettingIcon;

  @NonNull
  public final LinearLayout profileUpdateLayout;

  @NonNull
  public final TextView profileUserStatusText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressNotify;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final LinearLayout socialLayoutInner;

  @NonNull
  public final SwitchMaterial switchNotify;

  /**
   * Typed as the AppCompat Toolbar, so the view with this id must be that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Chip txt;

  @NonNull
  public final TextView username;

  @NonNull
  public final Chip vdo;

  @NonNull
  public final ImageView ytImage;

  /**
   * Arguments follow the field order, which is alphabetical by field name with uppercase letters
   * before lowercase, as followMainLayout before follower shows. Over a dozen each are TextViews
   * and LinearLayouts, and four are Chips. A subclass passing two of the same type swapped still
   * compiles but leaves each field on the other's view, so its casts must stay in step with this
   * order.
   */
  protected AppBarWithProfileFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, TextView btnMessage, TextView btnUpdateProfile,
      MaterialCardView cardCategory, ChipGroup chipGroup, LinearLayoutCompat chipsLinear,
      ImageView fbImage, LinearLayout folLayout, LinearLayout followMainLayout, TextView follower,
      LinearLayout followersLayout, LinearLayout followersNumberLayout, TextView followersText,
      TextView following, LinearLayout followingNumberLayout, TextView followingText, Chip gif,
      Chip img, ImageView imgReport, ImageView instaImage, ImageView ivSortBy, TextView likes,
      LinearLayout likesNumberLayout, TextView likesText, TextView mySocialProfilesText,
      TextView notification, LinearLayout notificationLayout, LinearLayout notificationLayoutSub,
      LinearLayout postLayout, LinearLayout postNumberLayout, TextView postText, TextView posts,
      ImageView profileAccountTypeIcon, ImageView profileCoverImage, TextView profileCoverText,
      CircleImageView profileImage, LinearLayout profileNameLayout, ImageView profileSettingIcon,
      LinearLayout profileUpdateLayout, TextView profileUserStatusText, ProgressBar progress,
      ProgressBar progressNotify, RelativeLayout relativeHeader, LinearLayout socialLayout,
      LinearLayout socialLayoutInner, SwitchMaterial switchNotify, Toolbar toolbar, Chip txt,
      TextView username, Chip vdo, ImageView ytImage) {
    // The local field count tells the base class how many observable fields it tracks; the
    // subclass chooses the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.btnUpdateProfile = btnUpdateProfile;
    this.cardCategory = cardCategory;
    this.chipGroup = chipGroup;
    this.chipsLinear = chipsLinear;
    this.fbImage = fbImage;
    this.folLayout = folLayout;
    this.followMainLayout = followMainLayout;
    this.follower = follower;
    this.followersLayout = followersLayout;
    this.followersNumberLayout = followersNumberLayout;
    this.followersText = followersText;
    this.following = following;
    this.followingNumberLayout = followingNumberLayout;
    this.followingText = followingText;
    this.gif = gif;
    this.img = img;
    this.imgReport = imgReport;
    this.instaImage = instaImage;
    this.ivSortBy = ivSortBy;
    this.likes = likes;
    this.likesNumberLayout = likesNumberLayout;
    this.likesText = likesText;
    this.mySocialProfilesText = mySocialProfilesText;
    this.notification = notification;
    this.notificationLayout = notificationLayout;
    this.notificationLayoutSub = notificationLayoutSub;
    this.postLayout = postLayout;
    this.postNumberLayout = postNumberLayout;
    this.postText = postText;
    this.posts = posts;
    this.profileAccountTypeIcon = profileAccountTypeIcon;
    this.profileCoverImage = profileCoverImage;
    this.profileCoverText = profileCoverText;
    this.profileImage = profileImage;
    this.profileNameLayout = profileNameLayout;
    this.profileSettingIcon = profileSettingIcon;
    this.profileUpdateLayout = profileUpdateLayout;
    this.profileUserStatusText = profileUserStatusText;
    this.progress = progress;
    this.progressNotify = progressNotify;
    this.relativeHeader = relativeHeader;
    this.socialLayout = socialLayout;
    this.socialLayoutInner = socialLayoutInner;
    this.switchNotify = switchNotify;
    this.toolbar = toolbar;
    this.txt = txt;
    this.username = username;
    this.vdo = vdo;
    this.ytImage = ytImage;
  }

  @NonNull
  public static AppBarWithProfileFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWithProfileFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and the explicit type argument types the binding
    // that inflateInternal returns for the inflated layout.
    return ViewDataBinding.<AppBarWithProfileFsBinding>inflateInternal(inflater, R.layout.app_bar_with_profile_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarWithProfileFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument variant rather than the three-argument one, so the result has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWithProfileFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, and its own layout attributes have no
    // parent to produce layout params from.
    return ViewDataBinding.<AppBarWithProfileFsBinding>inflateInternal(inflater, R.layout.app_bar_with_profile_fs, null, false, component);
  }

  public static AppBarWithProfileFsBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarWithProfileFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_bar_with_profile_fs layout; the binding found for it is
    // cast to this type.
    return (AppBarWithProfileFsBinding)bind(component, view, R.layout.app_bar_with_profile_fs);
  }
}
