/*
 * Holds final references to the nine views of R.layout.activity_tempp_fs (four Buttons, four
 * EditTexts and one TextView), and provides static factories that either inflate that layout or
 * attach to a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, always
 * with this one layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public abstract class ActivityTemppFsBinding extends ViewDataBinding {
  @NonNull
  public final Button addDbId;

  @NonNull
  public final EditText format;

  @NonNull
  public final Button getData;

  @NonNull
  public final EditText maxid;

  @NonNull
  public final EditText pkg;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final Button updateDbfull;

  @NonNull
  public final Button uplaod;

  @NonNull
  public final EditText userid;

  /**
   * The superclass call comes first, and each view argument is then stored once in a final field,
   * so the references stay fixed for the life of the binding. _localFieldCount is passed on
   * unchanged.
   */
  protected ActivityTemppFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addDbId, EditText format, Button getData, EditText maxid, EditText pkg,
      TextView responseText, Button updateDbfull, Button uplaod, EditText userid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDbId = addDbId;
    this.format = format;
    this.getData = getData;
    this.maxid = maxid;
    this.pkg = pkg;
    this.responseText = responseText;
    this.updateDbfull = updateDbfull;
    this.uplaod = uplaod;
    this.userid = userid;
  }

  @NonNull
  public static ActivityTemppFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemppFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation. With attachToRoot false, a
    // non-null root can be given without the new view being added to it.
    return ViewDataBinding.<ActivityTemppFsBinding>inflateInternal(inflater, R.layout.activity_tempp_fs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemppFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemppFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTemppFsBinding>inflateInternal(inflater, R.layout.activity_tempp_fs, null, false, component);
  }

  public static ActivityTemppFsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemppFsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view is an ActivityTemppFsBinding.
    return (ActivityTemppFsBinding)bind(component, view, R.layout.activity_tempp_fs);
  }
}
