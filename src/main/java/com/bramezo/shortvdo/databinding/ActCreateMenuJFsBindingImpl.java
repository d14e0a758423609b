/*
 * Binds the create-menu layout and keeps its nested ad binding in step with it. mapBindings fills
 * nine slots: 0 is the root ScrollView, 1 is mainadRela, 2 is the included ad binding, and 3 to 8
 * are the id-listed views. nadView is registered as a contained binding and as local field 0, so
 * its changes set dirty bit 0x1. invalidateAll sets 0x2 and cascades to nadView. executeBindings
 * clears the flags and then runs nadView's pending bindings, so the child updates in the same pass
 * as the parent.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class ActCreateMenuJFsBindingImpl extends ActCreateMenuJFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array. setIncludes(1, ...) means the include sits inside
        // the view at slot 1, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"hoy_native_wld_ad_common_fs"}
            , new int[] {2}
            , new int[] {R.layout.hoy_native_wld_ad_common_fs});
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 are listed. Slots 0 to 2 are the root, the include's parent and the
        // include itself.
        sViewsWithIds.put(R.id.flexboxLayoutFirst, 3);
        sViewsWithIds.put(R.id.textButtonLayout, 4);
        sViewsWithIds.put(R.id.gifButtonLayout, 5);
        sViewsWithIds.put(R.id.flexboxLayoutSecond, 6);
        sViewsWithIds.put(R.id.videoButtonLayout, 7);
        sViewsWithIds.put(R.id.imageButtonLayout, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActCreateMenuJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActCreateMenuJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[3] is flexboxLayoutFirst, but bindings[4] is textButtonLayout, the seventh
        // argument. Reordering one side without the other breaks the casts.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // mainadRela carried a binding tag for mapBindings, so the tag is cleared once the view is
        // found.
        this.mainadRela.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Must come after super has assigned nadView, so the child is linked to this parent.
        setContainedBinding(this.nadView);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 is reserved for nadView changes.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the nested ad views would keep stale state after a full refresh.
        nadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested binding is dirty.
        if (nadView.hasPendingBindings()) {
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
        // Passing the owner down lets nadView observe lifecycle-aware data on its own.
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is nadView, the only tracked field (the count is 1).
            case 0 :
                return onChangeNadView((com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadView(HoyNativeWldAdCommonFsBinding NadView, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // OR keeps 0x2 set if a full refresh is already queued.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child runs after the flags are reset, so a change raised during it sets 0x1 again
        // instead of being wiped out.
        executeBindingsOn(nadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): null
    flag mapping end*/
}
