/*
 * Binds a layout whose root RelativeLayout contains mainLinear, which hosts the included no-data
 * layout, plus a shimmer container and a RecyclerView found by id. The constructor takes a
 * five-slot array from mapBindings, passes four views to the parent and registers the include. It
 * then clears binding tags on the two tagged views and calls invalidateAll to schedule the first
 * pass. The layout binds no expressions itself, so its dirty bits and its lifecycle, pending and
 * execute methods only concern the included binding.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTabOtherBdFsBindingImpl extends FragmentTabOtherBdFsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, 1 is mainLinear holding the include tag, 2 the
        // included binding, 3 the shimmer container and 4 the RecyclerView. The capacity 5 must
        // match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"nodata_layout_fs"},
            new int[] {2},
            new int[] {com.bramezo.shortvdo.R.layout.nodata_layout_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from another module's R class, but it still maps to slot 3, which the
        // constructor casts to ShimmerFrameLayoutFs.
        sViewsWithIds.put(com.cgfay.scan.R.id.shimmer_view_container, 3);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTabOtherBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabOtherBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs) bindings[3]
            );
        setContainedBinding(this.includeNoDataLayout);
        // mainLinear carried a binding tag because it holds the include, and the tag is cleared
        // now that the view is stored.
        this.mainLinear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the include is already registered when the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller sees pending work at
        // either level.
        if (includeNoDataLayout.hasPendingBindings()) {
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
        includeNoDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoDataLayout((com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoDataLayout(com.bramezo.shortvdo.databinding.NodataLayoutFsBinding IncludeNoDataLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the include bit is added, and a pending full invalidation stays set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting inside the lock keeps hasPendingBindings consistent with this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNoDataLayout);
    }
}
