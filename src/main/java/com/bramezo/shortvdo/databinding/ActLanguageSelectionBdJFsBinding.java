/*
 * Abstract binding for the language selection layout, exposing its RecyclerView. Every inflate
 * overload reaches inflateInternal with this layout's id, bind wraps an existing root, and the
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class ActLanguageSelectionBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewD;

  /**
   * The RecyclerView comes from the concrete class's slot array, already cast to its type.
   */
  protected ActLanguageSelectionBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewD = recyclerViewD;
  }

  @NonNull
  public static ActLanguageSelectionBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a parent only supplies LayoutParams; with true, the root is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLanguageSelectionBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLanguageSelectionBdJFsBinding>inflateInternal(inflater, R.layout.act_language_selection_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActLanguageSelectionBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLanguageSelectionBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActLanguageSelectionBdJFsBinding>inflateInternal(inflater, R.layout.act_language_selection_bd_j_fs, null, false, component);
  }

  public static ActLanguageSelectionBdJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLanguageSelectionBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActLanguageSelectionBdJFsBinding)bind(component, view, R.layout.act_language_selection_bd_j_fs);
  }
}
