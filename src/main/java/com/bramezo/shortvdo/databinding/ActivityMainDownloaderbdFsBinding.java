/*
 * Declares the typed view holder for the main-screen layout. It holds final references to a root
 * RelativeLayout, a DrawerLayout, a CoordinatorLayout, a FrameLayout, a SpaceNavigationViewFs, a
 * user section (layout, name, profile image) and a set of TextViews such as textLogout and
 * settingButton. The constructor fills each field once. The static inflate and bind methods create
 * an instance from R.layout.activity_main_downloaderbd_fs, either by inflating the layout or by
 * wrapping a view that already exists. Overloads without a component argument pass the default
 * component to the overloads that take one.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bramezo.shortvdo.R;
import com.luseen.spacenavigationfs.SpaceNavigationViewFs;

public abstract class ActivityMainDownloaderbdFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutNavMain;

  @NonNull
  public final TextView settingButton;

  /**
   * The navigation view type comes from the com.luseen.spacenavigationfs package. The binding only
   * holds the reference and sets no values on it.
   */
  @NonNull
  public final SpaceNavigationViewFs spaceNavigationView;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textChangePassword;

  @NonNull
  public final TextView textDiscoverPeople;

  /**
   * A plain TextView, like the other text fields. The binding attaches no data or listener to it,
   * so the caller sets any text or click handling.
   */
  @NonNull
  public final TextView textHameSmparkKare;

  @NonNull
  public final TextView textHelpSuport;

  @NonNull
  public final TextView textInSights;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textMyDownload;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textThemeColor;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  /**
   * ImageView for the user's picture. The binding does not load any image into it.
   */
  @NonNull
  public final ImageView userProfileImage;

  /**
   * Takes 21 views in alphabetical order of field name, not in tree order. The subclass passes 0
   * for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityMainDownloaderbdFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, CoordinatorLayout coordinatorLayout,
      DrawerLayout drawerLayout, FrameLayout frameLayout, LinearLayout layoutNavMain,
      TextView settingButton, SpaceNavigationViewFs spaceNavigationView, TextView textAboutUs,
      TextView textChangePassword, TextView textDiscoverPeople, TextView textHameSmparkKare,
      TextView textHelpSuport, TextView textInSights, TextView textLogout, TextView textMyDownload,
      TextView textNotification, TextView textPrivacyPolicy, TextView textThemeColor,
      LinearLayout userLayout, TextView userName, ImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.layoutNavMain = layoutNavMain;
    this.settingButton = settingButton;
    this.spaceNavigationView = spaceNavigationView;
    this.textAboutUs = textAboutUs;
    this.textChangePassword = textChangePassword;
    this.textDiscoverPeople = textDiscoverPeople;
    this.textHameSmparkKare = textHameSmparkKare;
    this.textHelpSuport = textHelpSuport;
    this.textInSights = textInSights;
    this.textLogout = textLogout;
    this.textMyDownload = textMyDownload;
    this.textNotification = textNotification;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textThemeColor = textThemeColor;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
  }

  @NonNull
  public static ActivityMainDownloaderbdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDownloaderbdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainDownloaderbdFsBinding)ViewDataBinding.<ActivityMainDownloaderbdFsBinding>inflateInternal(inflater, R.layout.activity_main_downloaderbd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDownloaderbdFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDownloaderbdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed here, so the inflated root has no parent layout
    // parameters.
    return (ActivityMainDownloaderbdFsBinding)ViewDataBinding.<ActivityMainDownloaderbdFsBinding>inflateInternal(inflater, R.layout.activity_main_downloaderbd_fs, null, false, component);
  }

  public static ActivityMainDownloaderbdFsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_main_downloaderbd_fs, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDownloaderbdFsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the view passed in must come from this layout.
    return (ActivityMainDownloaderbdFsBinding)bind(component, view, R.layout.activity_main_downloaderbd_fs);
  }
}
