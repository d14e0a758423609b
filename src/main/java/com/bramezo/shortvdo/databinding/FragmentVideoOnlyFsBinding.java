/*
 * Typed handle for fragment_video_only_fs, holding an included app bar binding and a ViewPager,
 * both assigned once by the constructor. Callers use the static inflate overloads to create the
 * views, or bind to wrap a view already inflated from this layout. The forms without a component
 * pass DataBindingUtil's default one to the deprecated forms, which give this layout's resource id
 * to ViewDataBinding and return the typed result.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoOnlyFsBinding extends ViewDataBinding {
    @NonNull
    public final com.bramezo.shortvdo.databinding.AppBarVideoonlyFragmentFsBinding appbarVideoOnlyInclude;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Only the concrete subclass calls this, passing views from its mapped bindings array and 1 as
     * the local field count.
     */
    protected FragmentVideoOnlyFsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bramezo.shortvdo.databinding.AppBarVideoonlyFragmentFsBinding appbarVideoOnlyInclude
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarVideoOnlyInclude = appbarVideoOnlyInclude;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentVideoOnlyFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoOnlyFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so no cast is needed here.
        return ViewDataBinding.<FragmentVideoOnlyFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.fragment_video_only_fs, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoOnlyFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoOnlyFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<FragmentVideoOnlyFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.fragment_video_only_fs, null, false, component);
    }
    public static FragmentVideoOnlyFsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoOnlyFsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout for the cast to hold.
        return (FragmentVideoOnlyFsBinding)bind(component, view, com.bramezo.shortvdo.R.layout.fragment_video_only_fs);
    }
}
