/*
 * Gives typed access to the three ImageViews of the item_saved_status_bd_fs layout, including
 * deleteButton, and creates or attaches bindings for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The short forms only add DataBindingUtil.getDefaultComponent() as the
 * component. The concrete instance the library returns passes the three views to the constructor,
 * which stores them in final fields.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class ItemSavedStatusBdFsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView deleteButton;

  /**
   * The three views arrive already resolved. Their order must match the subclass call: status
   * image, video icon, then delete button.
   */
  protected ItemSavedStatusBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusImage, ImageView videoIcon, ImageView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.videoIcon = videoIcon;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static ItemSavedStatusBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStatusBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view, and the
    // caller must add the view to a parent itself.
    return ViewDataBinding.<ItemSavedStatusBdFsBinding>inflateInternal(inflater, R.layout.item_saved_status_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedStatusBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStatusBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element are not applied to the
    // inflated view.
    return ViewDataBinding.<ItemSavedStatusBdFsBinding>inflateInternal(inflater, R.layout.item_saved_status_bd_fs, null, false, component);
  }

  public static ItemSavedStatusBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedStatusBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from item_saved_status_bd_fs.
    return (ItemSavedStatusBdFsBinding)bind(component, view, R.layout.item_saved_status_bd_fs);
  }
}
