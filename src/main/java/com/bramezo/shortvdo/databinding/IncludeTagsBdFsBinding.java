/*
 * Exposes the single RecyclerView, recycleviewTags, of the include_tags_bd_fs layout. Static
 * inflate and bind overloads all resolve through ViewDataBinding with R.layout.include_tags_bd_fs.
 * The subclass supplies the RecyclerView to the constructor, which stores it once.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class IncludeTagsBdFsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewTags;

  /**
   * Receives bindings[1] from the subclass. No adapter or layout manager is set here, so the
   * caller must configure the list before it shows items.
   */
  protected IncludeTagsBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleviewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewTags = recycleviewTags;
  }

  @NonNull
  public static IncludeTagsBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTagsBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTagsBdFsBinding>inflateInternal(inflater, R.layout.include_tags_bd_fs, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component; the caller attaches the root.
   */
  @NonNull
  public static IncludeTagsBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static IncludeTagsBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeTagsBdFsBinding>inflateInternal(inflater, R.layout.include_tags_bd_fs, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of this layout.
   */
  public static IncludeTagsBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTagsBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTagsBdFsBinding)bind(component, view, R.layout.include_tags_bd_fs);
  }
}
