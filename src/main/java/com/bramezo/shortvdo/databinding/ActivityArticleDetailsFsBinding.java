/*
 * Holds twenty-five final fields for the activity_article_details_fs layout. Twenty-two of them
 * are views, among them a progress bar, a nested scroll view, title and image views, a
 * related-articles RecyclerView and ad containers. The other three, actionBar, includeNoDataLayout
 * and tags, are bindings of included layouts. Subclasses fill every field through the one
 * protected constructor, in a fixed parameter order. Static inflate methods create the layout
 * together with its binding, and bind attaches to an existing tree. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityArticleDetailsFsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ImageOverlayadview;

    /**
     * A binding, not a View; the app bar's views are reached through this object's fields, and the
     * same holds for includeNoDataLayout and tags.
     */
    @NonNull
    public final AppBarArticledetailFsBinding actionBar;

    @NonNull
    public final RelativeLayout adLAyout;

    @NonNull
    public final LinearLayout adView;

    /**
     * ShapeableImageView comes from the Material Components library, so code that uses this field
     * needs that library.
     */
    @NonNull
    public final ShapeableImageView articleImageTop;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final TextView articleTitleRelated;

    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final NodataLayoutFsBinding includeNoDataLayout;

    @NonNull
    public final LinearLayout inerMainLinear;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPlayStore;

    @NonNull
    public final RelativeLayout llDetail;

    @NonNull
    public final LinearLayout mainLIneaar;

    @NonNull
    public final LinearLayout parentLayout;

    /**
     * pbar is a ProgressBar; code that toggles its visibility reaches it through this field.
     */
    @NonNull
    public final ProgressBar pbar;

    @NonNull
    public final ImageView play;

    @NonNull
    public final RecyclerView recyclerViewArticles;

    @NonNull
    public final RelativeLayout relatedRelative;

    @NonNull
    public final RelativeLayout rtlPlay;

    @NonNull
    public final NestedScrollView scrollView2;

    @NonNull
    public final IncludeTagsBdFsBinding tags;

    @NonNull
    public final TextView textAd;

    @NonNull
    public final TextView tvDown;

    /**
     * Parameters are sorted by field name with uppercase before lowercase, which is why
     * ImageOverlayadview comes before actionBar. This is not layout order. Many neighbours share a
     * type, for example three RelativeLayouts and several LinearLayouts and ImageViews. A caller
     * that passes two of them in swapped positions still compiles but fills the wrong fields.
     */
    protected ActivityArticleDetailsFsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ImageOverlayadview, AppBarArticledetailFsBinding actionBar,
        RelativeLayout adLAyout, LinearLayout adView, ShapeableImageView articleImageTop,
        TextView articleTitle, TextView articleTitleRelated, LinearLayout bannerContainer,
        View divider, NodataLayoutFsBinding includeNoDataLayout, LinearLayout inerMainLinear,
        ImageView ivLogo, ImageView ivPlayStore, RelativeLayout llDetail, LinearLayout mainLIneaar,
        LinearLayout parentLayout, ProgressBar pbar, ImageView play,
        RecyclerView recyclerViewArticles, RelativeLayout relatedRelative,
        RelativeLayout rtlPlay, NestedScrollView scrollView2, IncludeTagsBdFsBinding tags,
        TextView textAd, TextView tvDown) {
        // _localFieldCount is handed straight to ViewDataBinding; the subclass in this document
        // passes 3, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImageOverlayadview = ImageOverlayadview;
        this.actionBar = actionBar;
        this.adLAyout = adLAyout;
        this.adView = adView;
        this.articleImageTop = articleImageTop;
        this.articleTitle = articleTitle;
        this.articleTitleRelated = articleTitleRelated;
        this.bannerContainer = bannerContainer;
        this.divider = divider;
        this.includeNoDataLayout = includeNoDataLayout;
        this.inerMainLinear = inerMainLinear;
        this.ivLogo = ivLogo;
        this.ivPlayStore = ivPlayStore;
        this.llDetail = llDetail;
        this.mainLIneaar = mainLIneaar;
        this.parentLayout = parentLayout;
        this.pbar = pbar;
        this.play = play;
        this.recyclerViewArticles = recyclerViewArticles;
        this.relatedRelative = relatedRelative;
        this.rtlPlay = rtlPlay;
        this.scrollView2 = scrollView2;
        this.tags = tags;
        this.textAd = textAd;
        this.tvDown = tvDown;
    }

    @NonNull
    public static ActivityArticleDetailsFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArticleDetailsFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_article_details_fs into root, attaching it only when
        // attachToRoot is true, and returns the binding cast to this type.
        return ViewDataBinding.<ActivityArticleDetailsFsBinding>inflateInternal(inflater, R.layout.activity_article_details_fs, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArticleDetailsFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArticleDetailsFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false inflates the layout without a parent, so no parent layout params
        // are applied.
        return ViewDataBinding.<ActivityArticleDetailsFsBinding>inflateInternal(inflater, R.layout.activity_article_details_fs, null, false, component);
    }

    public static ActivityArticleDetailsFsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArticleDetailsFsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view was inflated from activity_article_details_fs.
        return (ActivityArticleDetailsFsBinding)bind(component, view, R.layout.activity_article_details_fs);
    }
}
