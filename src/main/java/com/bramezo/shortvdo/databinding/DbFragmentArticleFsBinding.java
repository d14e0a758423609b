/*
 * Gives typed access to the article list fragment layout: an included no-data binding, a
 * RelativeLayout, a RecyclerView for articles and a SwipeRefreshLayout. Static inflate and bind
 * methods create an instance from the fragment article layout. The non-deprecated overloads add
 * the default binding component and delegate to the deprecated ones, which call the
 * ViewDataBinding helpers.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramezo.shortvdo.R;

public abstract class DbFragmentArticleFsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included no-data layout rather than a view. Its own fields reach that
   * layout's widgets.
   */
  @NonNull
  public final NodataLayoutFsBinding includeNoDataLayout;

  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final RecyclerView recyclerViewArticles;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass the looked-up views and the nested binding in this order, and each is stored
   * unchanged.
   */
  protected DbFragmentArticleFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NodataLayoutFsBinding includeNoDataLayout, RelativeLayout mainLinear,
      RecyclerView recyclerViewArticles, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoDataLayout = includeNoDataLayout;
    this.mainLinear = mainLinear;
    this.recyclerViewArticles = recyclerViewArticles;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static DbFragmentArticleFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbFragmentArticleFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<DbFragmentArticleFsBinding>inflateInternal(inflater, R.layout.db_fragment_article_fs, root, attachToRoot, component);
  }

  @NonNull
  public static DbFragmentArticleFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbFragmentArticleFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view to its
    // container.
    return ViewDataBinding.<DbFragmentArticleFsBinding>inflateInternal(inflater, R.layout.db_fragment_article_fs, null, false, component);
  }

  public static DbFragmentArticleFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbFragmentArticleFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment article layout id, so the cast matches the binding it
    // returns.
    return (DbFragmentArticleFsBinding)bind(component, view, R.layout.db_fragment_article_fs);
  }
}
