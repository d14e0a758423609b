/*
 * Binds activity_user_post_bd_fs with two included layouts: an app bar exposed as actionBar, and a
 * banner binding kept privately in mboundView1. mapBindings fills an 11-slot array, the private
 * constructor routes the slots to the superclass fields, and both child bindings are registered as
 * contained. This binding also observes actionBar as local field 0: a change reported for it sets
 * dirty bit 0x1, while bit 0x2 marks a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass through to both children, actionBar first.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.BR;
import com.bramezo.shortvdo.R;

public class ActivityUserPostBdFsBindingImpl extends ActivityUserPostBdFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. The app bar include lives under slot 0 (the root CoordinatorLayout)
        // and binds into slot 2. The banner include lives under slot 1 (adLAyout) and binds into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_with_profile_fs"},
            new int[] {2},
            new int[] {R.layout.app_bar_with_profile_fs});
        sIncludes.setIncludes(1, 
            new String[] {"hoy_banner_ad_wld_common_fs"},
            new int[] {3},
            new int[] {R.layout.hoy_banner_ad_wld_common_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 4 to 10. For example, R.id.btn_tryagain maps to 10, so
        // bindings[10] becomes btnTryagain.
        sViewsWithIds.put(R.id.mainLinear, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llNodata, 7);
        sViewsWithIds.put(R.id.nodataimag, 8);
        sViewsWithIds.put(R.id.nodata, 9);
        sViewsWithIds.put(R.id.btn_tryagain, 10);
    }
    // views
    @NonNull
    private final com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding mboundView1;

    public ActivityUserPostBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserPostBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field; local field 0 is actionBar, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.bramezo.shortvdo.databinding.AppBarWithProfileFsBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Makes actionBar's rebinds run as part of this binding's pass.
        setContainedBinding(this.actionBar);
        this.adLAyout.setTag(null);
        // Slot 0 is the root passed to mapBindings, so coordinatorLayout is the root view; its
        // mapping tag is cleared here.
        this.coordinatorLayout.setTag(null);
        this.mDirtyFlags = -1;
        this.mboundView1 = (com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops any pending 0x1 from
                // actionBar, and executeBindings clears every bit in one step either way.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order (own flags, then actionBar, then the banner), and the first dirty
        // one returns true.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (actionBar) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.bramezo.shortvdo.databinding.AppBarWithProfileFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.bramezo.shortvdo.databinding.AppBarWithProfileFsBinding ActionBar, int fieldId) {
        // Only a change reported as BR._all dirties this binding and returns true. Any other
        // fieldId returns false, which requests no rebind from this binding.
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
            mDirtyFlags = 0;
        }
        // actionBar runs before the banner. The flags were cleared first, so a change arriving
        // during these calls sets a fresh bit instead of being lost.
        executeBindingsOn(actionBar);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
