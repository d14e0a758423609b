/*
 * Typed handle for home_banner_layout_fs with two views, an ImageView and a RelativeLayout,
 * assigned once by the constructor. The inflate overloads create the views from this layout, and
 * bind wraps a view already inflated from it. The forms without a component delegate to the
 * deprecated forms with DataBindingUtil's default component. Those forms pass this layout's
 * resource id and return the binding typed to this class.
 */
package com.bramezo.shortvdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBannerLayoutFsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.RelativeLayout relativeTrending;
    /**
     * _localFieldCount is handed to the base class, which sizes its tracking of observed fields by
     * it, and the two views come from the subclass's mapped array.
     */
    protected HomeBannerLayoutFsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        , android.widget.RelativeLayout relativeTrending
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.relativeTrending = relativeTrending;
    }
    @NonNull
    public static HomeBannerLayoutFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false leaves it detached, with root,
        // if non-null, only supplying layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeBannerLayoutFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeBannerLayoutFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.home_banner_layout_fs, root, attachToRoot, component);
    }
    @NonNull
    public static HomeBannerLayoutFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeBannerLayoutFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates with no parent at all.
        return ViewDataBinding.<HomeBannerLayoutFsBinding>inflateInternal(inflater, com.bramezo.shortvdo.R.layout.home_banner_layout_fs, null, false, component);
    }
    public static HomeBannerLayoutFsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeBannerLayoutFsBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be this layout's root, since the cast assumes the returned binding is for
        // this layout id.
        return (HomeBannerLayoutFsBinding)bind(component, view, com.bramezo.shortvdo.R.layout.home_banner_layout_fs);
    }
}
