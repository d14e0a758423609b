/*
 * Exposes the views of the act_notification_j_fs layout as final fields: a swipe-refresh layout,
 * list and no-data containers, a RecyclerView, an image and text for the empty state, and an ad
 * RelativeLayout. The app bar is held as the binding of an included layout rather than as a bare
 * View. Static inflate methods create the layout with its binding, and bind attaches to a tree
 * that already exists. Overloads without a component argument hand DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramezo.shortvdo.R;

public abstract class ActNotificationJFsBinding extends ViewDataBinding {

    /**
     * A binding object, not a View; reach the app bar's own views through this object's fields.
     */
    @NonNull
    public final AppBarNotificationDrawerFsBinding abpr;

    @NonNull
    public final RelativeLayout adLAyout;

    /**
     * llListview and llNodata are both LinearLayoutCompat and sit next to each other in the
     * constructor, so swapping them would still compile.
     */
    @NonNull
    public final LinearLayoutCompat llListview;

    @NonNull
    public final LinearLayoutCompat llNodata;

    @NonNull
    public final TextView nodata;

    @NonNull
    public final ImageView nodataimag;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected ActNotificationJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarNotificationDrawerFsBinding abpr, RelativeLayout adLAyout,
        LinearLayoutCompat llListview, LinearLayoutCompat llNodata, TextView nodata,
        ImageView nodataimag, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abpr = abpr;
        this.adLAyout = adLAyout;
        this.llListview = llListview;
        this.llNodata = llNodata;
        this.nodata = nodata;
        this.nodataimag = nodataimag;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActNotificationJFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActNotificationJFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_notification_j_fs into root, attaching it only when attachToRoot is true,
        // and casts the binding that inflateInternal returns.
        return ViewDataBinding.<ActNotificationJFsBinding>inflateInternal(inflater, R.layout.act_notification_j_fs, root, attachToRoot, component);
    }

    @NonNull
    public static ActNotificationJFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActNotificationJFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached and no parent
        // layout params apply.
        return ViewDataBinding.<ActNotificationJFsBinding>inflateInternal(inflater, R.layout.act_notification_j_fs, null, false, component);
    }

    public static ActNotificationJFsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActNotificationJFsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that was inflated from act_notification_j_fs.
        return (ActNotificationJFsBinding)bind(component, view, R.layout.act_notification_j_fs);
    }
}
