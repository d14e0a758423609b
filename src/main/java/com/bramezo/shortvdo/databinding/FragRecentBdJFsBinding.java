/*
 * Declares the view handles of the frag_recent_bd_j_fs layout and the static factories that
 * inflate that layout or attach to one already inflated. The protected constructor sets each field
 * once from views that the concrete subclass has found, so callers reach views without looking
 * them up. Overloads without a component pass DataBindingUtil's default component, and every one
 * of them ends in inflateInternal or bind with R.layout.frag_recent_bd_j_fs.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

public abstract class FragRecentBdJFsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout infoLayer;

  @NonNull
  public final RecyclerView liveStatusRecyclerView;

  @NonNull
  public final RelativeLayout mainadRela;

  /**
   * nadView is the binding of an included ad layout, not a View, and its views are reached through
   * its own fields.
   */
  @NonNull
  public final HoyNativeWldAdCommonFsBinding nadView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView noLiveStatus;

  @NonNull
  public final AppCompatImageView noLiveStatusIcon;

  @NonNull
  public final TextView noLiveStatusSteps;

  @NonNull
  public final TextView noLiveStatusStepst;

  @NonNull
  public final TextView permisiondes;

  @NonNull
  public final TextView permisionn;

  @NonNull
  public final RelativeLayout permissionlayer;

  @NonNull
  public final RelativeLayout rlNoNotifications;

  /**
   * Holds the layout's outermost view, which is slot 0 in the subclass. It is distinct from the
   * _root parameter and from the ViewGroup root passed to inflate.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  protected FragRecentBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout infoLayer, RecyclerView liveStatusRecyclerView, RelativeLayout mainadRela,
      HoyNativeWldAdCommonFsBinding nadView, TextView negativeButton, TextView noLiveStatus,
      AppCompatImageView noLiveStatusIcon, TextView noLiveStatusSteps, TextView noLiveStatusStepst,
      TextView permisiondes, TextView permisionn, RelativeLayout permissionlayer,
      RelativeLayout rlNoNotifications, RelativeLayout root, ScrollView scrollView) {
    // _localFieldCount tells the base class how many observed children to track; the subclass
    // passes 1, for nadView.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayer = infoLayer;
    this.liveStatusRecyclerView = liveStatusRecyclerView;
    this.mainadRela = mainadRela;
    this.nadView = nadView;
    this.negativeButton = negativeButton;
    this.noLiveStatus = noLiveStatus;
    this.noLiveStatusIcon = noLiveStatusIcon;
    this.noLiveStatusSteps = noLiveStatusSteps;
    this.noLiveStatusStepst = noLiveStatusStepst;
    this.permisiondes = permisiondes;
    this.permisionn = permisionn;
    this.permissionlayer = permissionlayer;
    this.rlNoNotifications = rlNoNotifications;
    this.root = root;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragRecentBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout params, and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRecentBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRecentBdJFsBinding>inflateInternal(inflater, R.layout.frag_recent_bd_j_fs, root, attachToRoot, component);
  }

  @NonNull
  public static FragRecentBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRecentBdJFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragRecentBdJFsBinding>inflateInternal(inflater, R.layout.frag_recent_bd_j_fs, null, false, component);
  }

  public static FragRecentBdJFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRecentBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_recent_bd_j_fs inflation for the returned binding to
    // cast to this type.
    return (FragRecentBdJFsBinding)bind(component, view, R.layout.frag_recent_bd_j_fs);
  }
}
