/*
 * Gives typed access to the article screen layout: an included app bar binding, a ViewPager, and
 * one bindable article model variable. Static inflate and bind methods create an instance from the
 * article activity layout. The non-deprecated overloads add the default component and forward to
 * the deprecated ones. Setting the model is left to the subclass, and the getter here reads the
 * protected field that the setter writes.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bramezo.shortvdo.R;
import com.bramezo.shortvdo.sdownloaderfs.viewmodelfs.ArticleViewModelFs;

public abstract class DbActivityArticleFsBinding extends ViewDataBinding {
  /**
   * Holds the nested binding for the included app bar. It is a binding object and not a view, so
   * its own fields give access to the app bar's widgets.
   */
  @NonNull
  public final AppBarArticleFsBinding includedLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the implementing subclass can assign it in setArticleModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected ArticleViewModelFs mArticleModel;

  protected DbActivityArticleFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarArticleFsBinding includedLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide how storing the model affects rebinding.
   */
  public abstract void setArticleModel(@Nullable ArticleViewModelFs articleModel);

  @Nullable
  public ArticleViewModelFs getArticleModel() {
    return mArticleModel;
  }

  @NonNull
  public static DbActivityArticleFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbActivityArticleFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The article activity layout id tells the helper which binding class to build.
    return ViewDataBinding.<DbActivityArticleFsBinding>inflateInternal(inflater, R.layout.db_activity_article_fs, root, attachToRoot, component);
  }

  @NonNull
  public static DbActivityArticleFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbActivityArticleFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<DbActivityArticleFsBinding>inflateInternal(inflater, R.layout.db_activity_article_fs, null, false, component);
  }

  public static DbActivityArticleFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbActivityArticleFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the article activity layout id, which makes the cast to this type
    // valid.
    return (DbActivityArticleFsBinding)bind(component, view, R.layout.db_activity_article_fs);
  }
}
