/*
 * Binds a layout whose root RelativeLayout holds a CoordinatorLayout, which includes an app bar
 * layout. It hands that nested binding and six views found by id to the abstract parent. The
 * private constructor takes the array that mapBindings fills from the view tree, passes the slots
 * up, clears binding tags and schedules the first rebind. The layout has no expressions of its
 * own, so its dirty bits only track the included binding, and its invalidate, pending, lifecycle
 * and execute methods forward to it.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatusBdFsBindingImpl extends FragmentStatusBdFsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 9 matches the slot count given to mapBindings. setIncludes(1, ...) says the
        // include tag sits in the view at slot 1, and its binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_status_fs"},
            new int[] {2},
            new int[] {com.bramezo.shortvdo.R.layout.app_bar_status_fs});
        // Each id gets a fixed slot, 3 to 8, which the private constructor reads back by index, so
        // a number changed here must change the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.tabLayout, 3);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.adLAyout, 4);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.text_ad, 5);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.banner_container, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.banner_BloverLinear, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgCancelAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /**
     * All bits start set, and the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStatusBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStatusBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included app bar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bramezo.shortvdo.databinding.AppBarStatusFsBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the include as contained so that changes inside it are reported back to this
        // binding.
        setContainedBinding(this.includeWpStatus);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views are matched to slots through binding tags during mapping, and the tag is cleared
        // once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is used for a change in the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        includeWpStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeWpStatus.hasPendingBindings()) {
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
        includeWpStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWpStatus((com.bramezo.shortvdo.databinding.AppBarStatusFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWpStatus(com.bramezo.shortvdo.databinding.AppBarStatusFsBinding IncludeWpStatus, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work here is the included binding's pending
        // bindings.
        executeBindingsOn(includeWpStatus);
    }
}
