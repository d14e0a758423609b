/*
 * Concrete binding for the notification layout that, besides finding views, owns two nested
 * bindings for included layouts and keeps them in step with itself. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children. As a
 * result, work pending anywhere in the tree is seen and run from this parent. Only the app bar
 * binding is observed as a local field; the banner binding is reached only through the forwarding
 * calls.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.BR;
import com.bramezo.shortvdo.R;

public class ActNotificationJFsBindingImpl extends ActNotificationJFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root (0), two RelativeLayouts holding includes (1, 2), two included
        // bindings (3, 4) and six views with ids (5 to 10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The app bar layout included inside the view at slot 1 gets its binding at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_notification_drawer_fs"},
            new int[] {3},
            new int[] { R.layout.app_bar_notification_drawer_fs});
        // The banner layout included inside slot 2 gets its binding at slot 4. That binding is not
        // a base-class field and is kept only as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"hoy_banner_ad_wld_common_fs"},
            new int[] {4},
            new int[] { R.layout.hoy_banner_ad_wld_common_fs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.ll_listview, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ll_nodata, 8);
        sViewsWithIds.put(R.id.nodataimag, 9);
        sViewsWithIds.put(R.id.nodata, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding mboundView2;

    public ActNotificationJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActNotificationJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, for abpr; that matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bramezo.shortvdo.databinding.AppBarNotificationDrawerFsBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Links abpr to this binding as its containing binding.
        setContainedBinding(this.abpr);
        this.adLAyout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The banner binding has no public field, so it is held here to be invalidated, checked
        // and executed together with abpr.
        this.mboundView2 = (com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding itself as fully dirty. The children keep their own flags,
                // so each is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        abpr.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here. For example, with mDirtyFlags 0 and
        // abpr pending, this returns true.
        if (abpr.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding, so observation in them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        abpr.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is abpr; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAbpr((com.bramezo.shortvdo.databinding.AppBarNotificationDrawerFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbpr(com.bramezo.shortvdo.databinding.AppBarNotificationDrawerFsBinding Abpr, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to any
        // single property of abpr returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported while
            // they execute then sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(abpr);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abpr
        flag 1 (0x2L): null
    flag mapping end*/
}
