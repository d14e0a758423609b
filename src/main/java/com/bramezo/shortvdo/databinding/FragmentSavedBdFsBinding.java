/*
 * Holds the five view handles of the fragment_saved_bd_fs layout and the static factories that
 * inflate it or bind an existing view tree. The protected constructor stores the views the
 * concrete subclass has found, once each. The overloads without a component supply
 * DataBindingUtil's default component and then reach inflateInternal or bind with that layout id.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class FragmentSavedBdFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noSavedStories;

  @NonNull
  public final TextView savedConnectionErorrMessage;

  /**
   * Holds the layout's outermost view, which the subclass reads from slot 0.
   */
  @NonNull
  public final RelativeLayout savedHistoryRoot;

  @NonNull
  public final RecyclerView savedStatusRecyclerView;

  @NonNull
  public final ImageView savedStoriesImageError;

  protected FragmentSavedBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noSavedStories, TextView savedConnectionErorrMessage,
      RelativeLayout savedHistoryRoot, RecyclerView savedStatusRecyclerView,
      ImageView savedStoriesImageError) {
    // The subclass passes 0 as the local field count, since this layout has no included bindings
    // to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.noSavedStories = noSavedStories;
    this.savedConnectionErorrMessage = savedConnectionErorrMessage;
    this.savedHistoryRoot = savedHistoryRoot;
    this.savedStatusRecyclerView = savedStatusRecyclerView;
    this.savedStoriesImageError = savedStoriesImageError;
  }

  @NonNull
  public static FragmentSavedBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With it false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSavedBdFsBinding>inflateInternal(inflater, R.layout.fragment_saved_bd_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedBdFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedBdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentSavedBdFsBinding>inflateInternal(inflater, R.layout.fragment_saved_bd_fs, null, false, component);
  }

  public static FragmentSavedBdFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedBdFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_saved_bd_fs inflation for the cast to this type to
    // hold.
    return (FragmentSavedBdFsBinding)bind(component, view, R.layout.fragment_saved_bd_fs);
  }
}
