/*
 * Exposes the views of activity_other_category_old_fs as public final fields: chip groups and
 * chips, a pull-to-refresh list, a floating button, an overlay image, a text view, two
 * LinearLayout containers, two RelativeLayouts, and two included layouts held as nested bindings.
 * Callers get an instance only through the static inflate and bind overloads. All of these name
 * R.layout.activity_other_category_old_fs and fall back to DataBindingUtil's default component. A
 * subclass resolves the twenty references and hands them to the protected constructor, which
 * stores them unchanged.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramezo.shortvdo.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityOtherCategoryOldFsBinding extends ViewDataBinding {
  /**
   * This field name starts with a capital letter, so at call sites it reads like a type, but it is
   * an ordinary instance field.
   */
  @NonNull
  public final ImageView ImageOverlayadview;

  /**
   * Holds the included layout's binding rather than a View. Its views are reached through it, and
   * its root is part of this tree.
   */
  @NonNull
  public final AppBarOtherFsBinding actionBar;

  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ChipGroup chipGroupPost;

  @NonNull
  public final LinearLayoutCompat chipsLinear;

  @NonNull
  public final FloatingActionButton fabAddOItransferIn;

  @NonNull
  public final Chip gif;

  @NonNull
  public final Chip img;

  /**
   * Like actionBar, this is a binding object, so the empty state is shown or hidden through its
   * getRoot().
   */
  @NonNull
  public final NodataLayoutFsBinding includeNoDataLayout;

  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final Chip newChip;

  @NonNull
  public final Chip popularChip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAd;

  @NonNull
  public final Chip txt;

  @NonNull
  public final Chip vdo;

  /**
   * The twenty parameters follow the fields' ASCII name order, which is why ImageOverlayadview
   * comes first. Many share a type, so a misplaced Chip, ChipGroup or LinearLayout argument still
   * compiles and silently swaps views.
   */
  protected ActivityOtherCategoryOldFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImageOverlayadview, AppBarOtherFsBinding actionBar,
      RelativeLayout adLAyout, LinearLayout adView, LinearLayout bannerContainer,
      ChipGroup chipGroup, ChipGroup chipGroupPost, LinearLayoutCompat chipsLinear,
      FloatingActionButton fabAddOItransferIn, Chip gif, Chip img,
      NodataLayoutFsBinding includeNoDataLayout, RelativeLayout mainLinear, Chip newChip,
      Chip popularChip, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textAd, Chip txt, Chip vdo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageOverlayadview = ImageOverlayadview;
    this.actionBar = actionBar;
    this.adLAyout = adLAyout;
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.chipGroup = chipGroup;
    this.chipGroupPost = chipGroupPost;
    this.chipsLinear = chipsLinear;
    this.fabAddOItransferIn = fabAddOItransferIn;
    this.gif = gif;
    this.img = img;
    this.includeNoDataLayout = includeNoDataLayout;
    this.mainLinear = mainLinear;
    this.newChip = newChip;
    this.popularChip = popularChip;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAd = textAd;
    this.txt = txt;
    this.vdo = vdo;
  }

  @NonNull
  public static ActivityOtherCategoryOldFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherCategoryOldFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null. When it is true, the new tree is added
    // to root before being returned.
    return ViewDataBinding.<ActivityOtherCategoryOldFsBinding>inflateInternal(inflater, R.layout.activity_other_category_old_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherCategoryOldFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherCategoryOldFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<ActivityOtherCategoryOldFsBinding>inflateInternal(inflater, R.layout.activity_other_category_old_fs, null, false, component);
  }

  public static ActivityOtherCategoryOldFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherCategoryOldFsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_other_category_old_fs.
    return (ActivityOtherCategoryOldFsBinding)bind(component, view, R.layout.activity_other_category_old_fs);
  }
}
