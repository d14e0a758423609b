/*
 * Concrete binding for the search screen: fills the base class fields from a 9-slot view array and
 * drives one included banner ad layout. The banner binding is kept private, linked as a child, and
 * receives this binding's invalidation, lifecycle owner and execution. No local field is observed,
 * so changes inside the banner never set a bit here; a rebind happens only through invalidateAll
 * or the first pass.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bramezo.shortvdo.R;

public class ActivitySearchFsBindingImpl extends ActivitySearchFsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 holds the banner include, whose binding goes to slot 3; the root is
        // slot 0.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"hoy_banner_ad_wld_common_fs"},
            new int[] {3},
            new int[] {R.layout.hoy_banner_ad_wld_common_fs});
        sViewsWithIds = new SparseIntArray();
        // The action bar id comes from another package's R class; the remaining ids map to slots 4
        // to 8.
        sViewsWithIds.put(com.hbb20.R.id.action_bar, 2);
        sViewsWithIds.put(R.id.histryLayout, 4);
        sViewsWithIds.put(R.id.upRel, 5);
        sViewsWithIds.put(R.id.upR, 6);
        sViewsWithIds.put(R.id.history_recycleview, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding mboundView1;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivitySearchFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields in parameter order: 2 actionBar, 1 adLAyout, 7
        // historyRecycleview, 4 histryLayout, 6 upR, 5 upRel, 8 viewPager. The 0 says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.adLAyout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the include's binding, not a view, so it is cast to the banner binding
        // type.
        this.mboundView1 = (com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only own bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every id falls to default and returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
