/*
 * Gives typed access to two Material ChipGroups in the post_chips_layout_bd_fs layout and provides
 * the inflate and bind entry points for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The deprecated ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The instance the
 * library returns resolves both ChipGroups and hands them to the constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;

import com.bramezo.shortvdo.R;

public abstract class PostChipsLayoutBdFsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupPost;

  @NonNull
  public final ChipGroup follogropPost;

  /**
   * Both groups arrive resolved and are stored in final fields, so they are fixed for the life of
   * the binding.
   */
  protected PostChipsLayoutBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroupPost, ChipGroup follogropPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupPost = chipGroupPost;
    this.follogropPost = follogropPost;
  }

  @NonNull
  public static PostChipsLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostChipsLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller receives the view unattached and adds it to a parent
    // itself.
    return ViewDataBinding.<PostChipsLayoutBdFsBinding>inflateInternal(inflater, R.layout.post_chips_layout_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static PostChipsLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostChipsLayoutBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout's root layout_* attributes are not applied.
    return ViewDataBinding.<PostChipsLayoutBdFsBinding>inflateInternal(inflater, R.layout.post_chips_layout_bd_fs, null, false, component);
  }

  public static PostChipsLayoutBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostChipsLayoutBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from post_chips_layout_bd_fs.
    return (PostChipsLayoutBdFsBinding)bind(component, view, R.layout.post_chips_layout_bd_fs);
  }
}
