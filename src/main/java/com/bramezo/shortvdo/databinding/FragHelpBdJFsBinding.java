/*
 * Gives typed access to the frag_help_bd_j_fs layout: a Button, a RelativeLayout and the binding
 * of an included ad layout, all set once in the protected constructor. The static inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal, using DataBindingUtil's
 * default component when the caller gives none, and bind wraps a tree that is already inflated.
 * The included layout's views are reached through nadView, which is a binding rather than a View.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class FragHelpBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final Button whatsappbtn;

  @NonNull
  public final RelativeLayout mainadRela;

  @NonNull
  public final HoyNativeWldAdCommonFsBinding nadView;

  /**
   * Only subclasses call this; the views are stored in the order whatsappbtn, mainadRela, nadView.
   */
  protected FragHelpBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button whatsappbtn, RelativeLayout mainadRela, HoyNativeWldAdCommonFsBinding nadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsappbtn = whatsappbtn;
    this.mainadRela = mainadRela;
    this.nadView = nadView;
  }

  @NonNull
  public static FragHelpBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHelpBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on: true adds the tree to root, false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragHelpBdJFsBinding>inflateInternal(inflater, R.layout.frag_help_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragHelpBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHelpBdJFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned tree is detached.
    return ViewDataBinding.<FragHelpBdJFsBinding>inflateInternal(inflater, R.layout.frag_help_bd_j_fs, null, false, component);
  }

  public static FragHelpBdJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHelpBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from frag_help_bd_j_fs; the layout id picks the binding class.
    return (FragHelpBdJFsBinding)bind(component, view, R.layout.frag_help_bd_j_fs);
  }
}
