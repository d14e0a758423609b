/*
 * Supplies inflate and bind entry points for the stk_item_explorelist_fs layout; the binding
 * carries no view fields beyond its root. Overloads without a component delegate to the
 * component-taking ones with DataBindingUtil's default component. Those end in inflateInternal or
 * bind, keyed by this layout's id.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class StkItemExplorelistFsBinding extends ViewDataBinding {

  /**
   * The Impl subclass is the only caller, and it passes zero observed fields.
   */
  protected StkItemExplorelistFsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static StkItemExplorelistFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StkItemExplorelistFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is optional; null with attachToRoot false returns a detached root.
    return ViewDataBinding.<StkItemExplorelistFsBinding>inflateInternal(inflater, R.layout.stk_item_explorelist_fs, root, attachToRoot, component);
  }

  @NonNull
  public static StkItemExplorelistFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StkItemExplorelistFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches the root, so the caller must add it to a container.
    return ViewDataBinding.<StkItemExplorelistFsBinding>inflateInternal(inflater, R.layout.stk_item_explorelist_fs, null, false, component);
  }

  public static StkItemExplorelistFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StkItemExplorelistFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (StkItemExplorelistFsBinding)bind(component, view, R.layout.stk_item_explorelist_fs);
  }
}
