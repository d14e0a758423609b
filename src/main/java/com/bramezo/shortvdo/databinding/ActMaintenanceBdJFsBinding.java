/*
 * Declares a typed handle on the act_maintenance_bd_j_fs layout that holds its button, linear
 * layout, text view and scroll view in final fields. Static inflate methods create the layout and
 * its binding in one step. The bind methods attach a binding to a view tree that was already
 * inflated from that layout. Each overload without a component argument forwards to the deprecated
 * overload that takes one, passing DataBindingUtil's default component.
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

public abstract class ActMaintenanceBdJFsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnContact;

    @NonNull
    public final LinearLayout cardViewDiscripton;

    @NonNull
    public final TextView maintenanceDescription;

    @NonNull
    public final ScrollView scrollView;

    protected ActMaintenanceBdJFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnContact, LinearLayout cardViewDiscripton, TextView maintenanceDescription,
        ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContact = btnContact;
        this.cardViewDiscripton = cardViewDiscripton;
        this.maintenanceDescription = maintenanceDescription;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ActMaintenanceBdJFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMaintenanceBdJFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_maintenance_bd_j_fs into root, attaching it only when
        // attachToRoot is true, and returns the binding cast to this type.
        return ViewDataBinding.<ActMaintenanceBdJFsBinding>inflateInternal(inflater, R.layout.act_maintenance_bd_j_fs, root, attachToRoot, component);
    }

    @NonNull
    public static ActMaintenanceBdJFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMaintenanceBdJFsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so it gets no layout
        // params from a parent.
        return ViewDataBinding.<ActMaintenanceBdJFsBinding>inflateInternal(inflater, R.layout.act_maintenance_bd_j_fs, null, false, component);
    }

    public static ActMaintenanceBdJFsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMaintenanceBdJFsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from act_maintenance_bd_j_fs.
        return (ActMaintenanceBdJFsBinding)bind(component, view, R.layout.act_maintenance_bd_j_fs);
    }
}
