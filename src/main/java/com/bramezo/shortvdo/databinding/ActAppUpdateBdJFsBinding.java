/*
 * Holds the update screen's views: an update Button, a LinearLayout, a ScrollView and a
 * description TextView, each as a final field. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the same layout id, so callers get the subclass the binding library
 * maps to that layout. Overloads without a component argument pass DataBindingUtil's default one.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class ActAppUpdateBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout cardViewDiscripton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView updateDescription;

  /**
   * Fields are filled once here from views the subclass has already located. They never change
   * afterwards, so a reference read from a field stays valid for the binding's whole life.
   */
  protected ActAppUpdateBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, LinearLayout cardViewDiscripton, ScrollView scrollView,
      TextView updateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cardViewDiscripton = cardViewDiscripton;
    this.scrollView = scrollView;
    this.updateDescription = updateDescription;
  }

  @NonNull
  public static ActAppUpdateBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so both paths share a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAppUpdateBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActAppUpdateBdJFsBinding>inflateInternal(inflater, R.layout.act_app_update_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActAppUpdateBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAppUpdateBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActAppUpdateBdJFsBinding>inflateInternal(inflater, R.layout.act_app_update_bd_j_fs, null, false, component);
  }

  public static ActAppUpdateBdJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAppUpdateBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds because the layout id fixes
    // which concrete class comes back.
    return (ActAppUpdateBdJFsBinding)bind(component, view, R.layout.act_app_update_bd_j_fs);
  }
}
