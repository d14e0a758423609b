/*
 * Gives typed access to the RelativeLayout and TextView that make up one tag row of
 * raw_article_tags_fs, and inflates or attaches that layout. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The returned
 * instance finds both views and passes them to the constructor, which stores them in final fields.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class RawArticleTagsFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeTagName;

  @NonNull
  public final TextView txtTagName;

  /**
   * relativeTagName comes before txtTagName, and subclasses must pass them in that order.
   */
  protected RawArticleTagsFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeTagName, TextView txtTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeTagName = relativeTagName;
    this.txtTagName = txtTagName;
  }

  @NonNull
  public static RawArticleTagsFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawArticleTagsFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout params and the
    // caller must attach the view itself.
    return ViewDataBinding.<RawArticleTagsFsBinding>inflateInternal(inflater, R.layout.raw_article_tags_fs, root, attachToRoot, component);
  }

  @NonNull
  public static RawArticleTagsFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawArticleTagsFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout_* attributes are not applied.
    return ViewDataBinding.<RawArticleTagsFsBinding>inflateInternal(inflater, R.layout.raw_article_tags_fs, null, false, component);
  }

  public static RawArticleTagsFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawArticleTagsFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a raw_article_tags_fs tree.
    return (RawArticleTagsFsBinding)bind(component, view, R.layout.raw_article_tags_fs);
  }
}
