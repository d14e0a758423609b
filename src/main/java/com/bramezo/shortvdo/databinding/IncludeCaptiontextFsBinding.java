/*
 * Gives typed access to captionlayout and txtCaption in the include_captiontext_fs layout. Callers
 * get an instance by inflating the layout or by binding an existing tree, all through
 * ViewDataBinding with R.layout.include_captiontext_fs. The subclass passes the located views to
 * the constructor.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class IncludeCaptiontextFsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captionlayout;

  @NonNull
  public final TextView txtCaption;

  /**
   * Stores the views taken from bindings[1] and bindings[2] of the subclass; the fields are final,
   * so they are never reassigned.
   */
  protected IncludeCaptiontextFsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout captionlayout, TextView txtCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionlayout = captionlayout;
    this.txtCaption = txtCaption;
  }

  /**
   * With attachToRoot true the returned binding's root is already a child of root. With false,
   * root only shapes its layout params.
   */
  @NonNull
  public static IncludeCaptiontextFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCaptiontextFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCaptiontextFsBinding>inflateInternal(inflater, R.layout.include_captiontext_fs, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCaptiontextFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCaptiontextFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCaptiontextFsBinding>inflateInternal(inflater, R.layout.include_captiontext_fs, null, false, component);
  }

  /**
   * Builds a binding for a view inflated elsewhere from this layout, using the default component.
   */
  public static IncludeCaptiontextFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCaptiontextFsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCaptiontextFsBinding)bind(component, view, R.layout.include_captiontext_fs);
  }
}
