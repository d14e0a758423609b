/*
 * Typed handle for fragment_tab_other_bd_fs: an included no-data layout binding, a RelativeLayout,
 * a RecyclerView and a shimmer container, all fixed at construction. Callers get an instance
 * through inflate, which creates the views, or bind, which wraps a view that is already inflated.
 * The overloads without a component use DataBindingUtil's default one and delegate to the
 * deprecated forms, which carry this layout's resource id.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabOtherBdFsBinding extends ViewDataBinding {
    @NonNull
    public final com.bramezo.shortvdo.databinding.NodataLayoutFsBinding includeNoDataLayout;
    @NonNull
    public final android.widget.RelativeLayout mainLinear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs shimmerViewContainer;
    /**
     * The concrete subclass supplies each view from its slot in the mapped bindings array, and
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentTabOtherBdFsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bramezo.shortvdo.databinding.NodataLayoutFsBinding includeNoDataLayout
        , android.widget.RelativeLayout mainLinear
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs shimmerViewContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNoDataLayout = includeNoDataLayout;
        this.mainLinear = mainLinear;
        this.recyclerView = recyclerView;
        this.shimmerViewContainer = shimmerViewContainer;
    }
    @NonNull
    public static FragmentTabOtherBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false keeps it detached, with root, if
        // present, used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabOtherBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabOtherBdFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.fragment_tab_other_bd_fs, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTabOtherBdFsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabOtherBdFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabOtherBdFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.fragment_tab_other_bd_fs, null, false, component);
    }
    public static FragmentTabOtherBdFsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabOtherBdFsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of this layout.
        return (FragmentTabOtherBdFsBinding)bind(component, view, com.bramezo.shortvdo.R.layout.fragment_tab_other_bd_fs);
    }
}
