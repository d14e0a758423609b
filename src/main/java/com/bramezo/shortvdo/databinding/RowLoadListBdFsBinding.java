/*
 * Declares the typed view holder for the row_load_list_bd_fs layout. It exposes public final
 * fields for the content and category views, the shimmer container, and the bindings of three
 * included layouts. Instances come only from the static inflate and bind factories, which all pass
 * this layout's resource id to ViewDataBinding.inflateInternal or bind; a concrete subclass
 * supplies the constructor arguments. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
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
import com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs;

import com.bramezo.shortvdo.R;

public abstract class RowLoadListBdFsBinding extends ViewDataBinding {
  /**
   * This field holds a binding of the included header layout, not a View. The header's child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final RowViewHeaderUserLikeBdFsBinding viewHeader;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final RelativeLayout relativeCatName;

  @NonNull
  public final TextView txtCatName;

  /**
   * Typed as the app's ShimmerFrameLayoutFs class. The subclass casts the mapped view to it, so
   * the layout must declare that class at this id.
   */
  @NonNull
  public final ShimmerFrameLayoutFs shimmerViewContainer;

  /**
   * This field, like viewHeader and viewBottom, holds a child binding that the implementation
   * rebinds after its own pass.
   */
  @NonNull
  public final IncludeTagsBdFsBinding tags;

  @NonNull
  public final RowViewBottomVidFsBinding viewBottom;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * 0. Every view argument is stored unchanged in its matching field.
   */
  protected RowLoadListBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RowViewHeaderUserLikeBdFsBinding viewHeader, RelativeLayout relativeContent, TextView txtText, RelativeLayout relativeCatName, TextView txtCatName, ShimmerFrameLayoutFs shimmerViewContainer, IncludeTagsBdFsBinding tags, RowViewBottomVidFsBinding viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeader = viewHeader;
    this.relativeContent = relativeContent;
    this.txtText = txtText;
    this.relativeCatName = relativeCatName;
    this.txtCatName = txtCatName;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tags = tags;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static RowLoadListBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadListBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the generic parameter types the result
    // as this binding.
    return ViewDataBinding.<RowLoadListBdFsBinding>inflateInternal(inflater, R.layout.row_load_list_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadListBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadListBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<RowLoadListBdFsBinding>inflateInternal(inflater, R.layout.row_load_list_bd_fs, null, false, component);
  }

  public static RowLoadListBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadListBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated row_load_list_bd_fs. The cast assumes the
    // binding found for that view is of this type.
    return (RowLoadListBdFsBinding)bind(component, view, R.layout.row_load_list_bd_fs);
  }
}
