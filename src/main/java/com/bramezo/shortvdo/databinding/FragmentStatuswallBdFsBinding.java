/*
 * Typed handle for the fragment_statuswall_bd_fs layout: an included app bar binding and a
 * ViewPager, both set once by the constructor and read by callers. The static inflate and bind
 * methods are the entry points. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding with this layout's resource id and return the
 * result typed to this class.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatuswallBdFsBinding extends ViewDataBinding {
    @NonNull
    public final com.bramezo.shortvdo.databinding.AppBarVideoFsBinding statuswallInclude;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * _localFieldCount is the number of observable slots the base class tracks, and the concrete
     * subclass passes 1 for the included binding.
     */
    protected FragmentStatuswallBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bramezo.shortvdo.databinding.AppBarVideoFsBinding statuswallInclude
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statuswallInclude = statuswallInclude;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentStatuswallBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatuswallBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStatuswallBdFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.fragment_statuswall_bd_fs, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStatuswallBdFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatuswallBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentStatuswallBdFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.fragment_statuswall_bd_fs, null, false, component);
    }
    public static FragmentStatuswallBdFsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatuswallBdFsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout, and the cast relies on the returned
        // binding being for this layout id.
        return (FragmentStatuswallBdFsBinding)bind(component, view, com.bramezo.shortvdo.R.layout.fragment_statuswall_bd_fs);
    }
}
