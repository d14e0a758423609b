/*
 * Exposes the views of the activity_other_category_fs layout as public final fields: two chip
 * groups with six chips, a sort icon, a pull-to-refresh list, a floating button, header and
 * container layouts, and two included layouts held as nested bindings. Callers get an instance
 * only through the static inflate and bind overloads. Each overload names
 * R.layout.activity_other_category_fs and uses DataBindingUtil's default component when none is
 * given. A subclass performs the view lookup and passes the results to the protected constructor,
 * which stores them unchanged.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public abstract class ActivityOtherCategoryFsBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a View. Its views are reached through this
   * object, and visibility is changed on its getRoot().
   */
  @NonNull
  public final AppBarOtherFsBinding actionBar;

  @NonNull
  public final RelativeLayout adLAyout;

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
   * This is the second nested binding. Like actionBar, it is kept current by the subclass whenever
   * this binding runs.
   */
  @NonNull
  public final NodataLayoutFsBinding includeNoDataLayout;

  @NonNull
  public final ImageView ivSortBy;

  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final Chip newChip;

  @NonNull
  public final Chip popularChip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Chip txt;

  @NonNull
  public final Chip vdo;

  /**
   * The parameters follow the fields' alphabetical order, not their place in the layout. Many
   * share a type, so a swapped Chip or RelativeLayout argument still compiles and quietly
   * exchanges two views.
   */
  protected ActivityOtherCategoryFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarOtherFsBinding actionBar, RelativeLayout adLAyout,
      ChipGroup chipGroup, ChipGroup chipGroupPost, LinearLayoutCompat chipsLinear,
      FloatingActionButton fabAddOItransferIn, Chip gif, Chip img,
      NodataLayoutFsBinding includeNoDataLayout, ImageView ivSortBy, RelativeLayout mainLinear,
      Chip newChip, Chip popularChip, RecyclerView recyclerView, RelativeLayout rlHeader,
      SwipeRefreshLayout swipeRefreshLayout, Chip txt, Chip vdo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adLAyout = adLAyout;
    this.chipGroup = chipGroup;
    this.chipGroupPost = chipGroupPost;
    this.chipsLinear = chipsLinear;
    this.fabAddOItransferIn = fabAddOItransferIn;
    this.gif = gif;
    this.img = img;
    this.includeNoDataLayout = includeNoDataLayout;
    this.ivSortBy = ivSortBy;
    this.mainLinear = mainLinear;
    this.newChip = newChip;
    this.popularChip = popularChip;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txt = txt;
    this.vdo = vdo;
  }

  @NonNull
  public static ActivityOtherCategoryFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherCategoryFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root at once, and only has effect when root is
    // non-null. A false value only borrows root's layout parameters.
    return ViewDataBinding.<ActivityOtherCategoryFsBinding>inflateInternal(inflater, R.layout.activity_other_category_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherCategoryFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherCategoryFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a parent until it is
    // attached somewhere.
    return ViewDataBinding.<ActivityOtherCategoryFsBinding>inflateInternal(inflater, R.layout.activity_other_category_fs, null, false, component);
  }

  public static ActivityOtherCategoryFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherCategoryFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_other_category_fs.
    return (ActivityOtherCategoryFsBinding)bind(component, view, R.layout.activity_other_category_fs);
  }
}
