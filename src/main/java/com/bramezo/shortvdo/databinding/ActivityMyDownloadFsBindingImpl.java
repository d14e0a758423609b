/*
 * Resolves activity_my_download_fs into the parent's fields. The constructor walks the view tree
 * once with mapBindings into a seven-slot array, casts each slot, then invalidates everything so a
 * first rebind is scheduled. The layout declares no variables, so its only binding work is the
 * included empty-state binding. Invalidation, lifecycle owner, pending checks and execution are
 * all passed on to that binding, and a long bit mask guarded by this object's lock records what
 * still needs binding.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyDownloadFsBindingImpl extends ActivityMyDownloadFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include, and slots 2 to 6 the views with ids. The size 7
        // must therefore match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nodata_layout_fs"},
            new int[] {1},
            new int[] {com.bramezo.shortvdo.R.layout.nodata_layout_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.relative_header, 2);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.img_close, 3);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txt_user_full_name, 4);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.shadowline, 5);
        // Slot 6 is cast to RecyclerView in the constructor, so the view carrying this id must be
        // one.
        sViewsWithIds.put(2131363253, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyDownloadFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyDownloadFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only includeNoDataLayout, as local field
        // 0, reports changes to onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the include as a child binding so it is re-bound along with this one.
        setContainedBinding(this.includeNoDataLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed, because bit 1 means a full refresh, which
                // already covers any pending bit 0.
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
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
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
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind. Any other field
        // id returns false and is ignored.
        if (fieldId == com.bramezo.shortvdo.BR._all) {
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
            // The mask is cleared before the include runs, so bits set during that run stay set
            // afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNoDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
