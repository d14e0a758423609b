/*
 * Holds typed references to the views of the frag_popular_feed_bd_j_fs layout, with static
 * factories that inflate that layout or attach to it. Each inflate or bind path resolves through
 * ViewDataBinding with R.layout.frag_popular_feed_bd_j_fs. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor fills
 * thirty-six final fields declared in name order. includeNoDataLayout is the only nested binding
 * among them; the rest are plain views. No concrete binding logic lives here, so view mapping,
 * dirty tracking and rebinding rest entirely with the subclass that calls the constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramezo.shortvdo.R;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragPopularFeedBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final FloatingActionButton fabAddOItransferIn;

  @NonNull
  public final ImageView headerIndicator;

  /**
   * Nested binding for an included layout rather than a plain view. The views inside it are
   * reached through the fields of NodataLayoutFsBinding.
   */
  @NonNull
  public final NodataLayoutFsBinding includeNoDataLayout;

  /**
   * Ten ShapeableImageView fields run from ivEight to ivUserStory in name order. They are plain
   * view references with no state of their own here.
   */
  @NonNull
  public final ShapeableImageView ivEight;

  @NonNull
  public final ShapeableImageView ivFive;

  @NonNull
  public final ShapeableImageView ivFour;

  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final ShapeableImageView ivOne;

  @NonNull
  public final ShapeableImageView ivSeven;

  @NonNull
  public final ShapeableImageView ivSix;

  @NonNull
  public final ShapeableImageView ivThree;

  @NonNull
  public final ShapeableImageView ivTwo;

  @NonNull
  public final ShapeableImageView ivUserStory;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed as RelativeLayout whatever its name suggests, so callers must treat it as one.
   */
  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final MaterialCardView mcvMain;

  /**
   * Three RecyclerView fields. Each shows rows only after the caller gives it an adapter and a
   * layout manager; nothing here sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recycleviewTrendingHome;

  @NonNull
  public final RecyclerView recycleviewTrendingInner;

  @NonNull
  public final ExpansionHeader sampleHeader;

  @NonNull
  public final HorizontalScrollView svMain;

  /**
   * Only a reference to the refresh container; any refresh listener or spinner state is set by the
   * caller, not by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotags;

  @NonNull
  public final TextView tvNotagsHeader;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  protected FragPopularFeedBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ExpansionLayout expansionLayout,
      FloatingActionButton fabAddOItransferIn, ImageView headerIndicator,
      NodataLayoutFsBinding includeNoDataLayout, ShapeableImageView ivEight,
      ShapeableImageView ivFive, ShapeableImageView ivFour, ShapeableImageView ivMore,
      ShapeableImageView ivOne, ShapeableImageView ivSeven, ShapeableImageView ivSix,
      ShapeableImageView ivThree, ShapeableImageView ivTwo, ShapeableImageView ivUserStory,
      LinearLayout llMain, RelativeLayout mainLinear, MaterialCardView mcvMain,
      RecyclerView recyclerView, RecyclerView recycleviewTrendingHome,
      RecyclerView recycleviewTrendingInner, ExpansionHeader sampleHeader,
      HorizontalScrollView svMain, SwipeRefreshLayout swipeRefreshLayout, TextView tvEight,
      TextView tvFive, TextView tvFour, TextView tvHeader, TextView tvMore, TextView tvNotags,
      TextView tvNotagsHeader, TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expansionLayout = expansionLayout;
    this.fabAddOItransferIn = fabAddOItransferIn;
    this.headerIndicator = headerIndicator;
    this.includeNoDataLayout = includeNoDataLayout;
    this.ivEight = ivEight;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivMore = ivMore;
    this.ivOne = ivOne;
    this.ivSeven = ivSeven;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivUserStory = ivUserStory;
    this.llMain = llMain;
    this.mainLinear = mainLinear;
    this.mcvMain = mcvMain;
    this.recyclerView = recyclerView;
    this.recycleviewTrendingHome = recycleviewTrendingHome;
    this.recycleviewTrendingInner = recycleviewTrendingInner;
    this.sampleHeader = sampleHeader;
    this.svMain = svMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHeader = tvHeader;
    this.tvMore = tvMore;
    this.tvNotags = tvNotags;
    this.tvNotagsHeader = tvNotagsHeader;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static FragPopularFeedBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragPopularFeedBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root is then allowed.
    return ViewDataBinding.<FragPopularFeedBdJFsBinding>inflateInternal(inflater, R.layout.frag_popular_feed_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragPopularFeedBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragPopularFeedBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view has no container until the
    // caller adds it to one.
    return ViewDataBinding.<FragPopularFeedBdJFsBinding>inflateInternal(inflater, R.layout.frag_popular_feed_bd_j_fs, null, false, component);
  }

  @NonNull
  public static FragPopularFeedBdJFsBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragPopularFeedBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a frag_popular_feed_bd_j_fs
    // layout; for any other layout the cast cannot succeed.
    return (FragPopularFeedBdJFsBinding)bind(component, view, R.layout.frag_popular_feed_bd_j_fs);
  }
}
