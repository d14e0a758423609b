/*
 * Exposes the single TabLayout of the app_bar_videoonly_fragment_fs layout as a non-null field,
 * along with static inflate and bind overloads that produce a binding for that layout. Overloads
 * without a component pass the default binding component. The constructor is left for a concrete
 * subclass that supplies the view.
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
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarVideoonlyFragmentFsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout viewpagertab;

  protected AppBarVideoonlyFragmentFsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static AppBarVideoonlyFragmentFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoonlyFragmentFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<AppBarVideoonlyFragmentFsBinding>inflateInternal(inflater, R.layout.app_bar_videoonly_fragment_fs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarVideoonlyFragmentFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoonlyFragmentFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<AppBarVideoonlyFragmentFsBinding>inflateInternal(inflater, R.layout.app_bar_videoonly_fragment_fs, null, false, component);
  }

  public static AppBarVideoonlyFragmentFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarVideoonlyFragmentFsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the returned binding is cast to this type.
    return (AppBarVideoonlyFragmentFsBinding)bind(component, view, R.layout.app_bar_videoonly_fragment_fs);
  }
}
