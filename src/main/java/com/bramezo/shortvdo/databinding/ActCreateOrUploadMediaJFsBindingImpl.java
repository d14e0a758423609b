/*
 * Binds the create-or-upload layout together with its nested ad binding. mapBindings fills ten
 * slots: 0 is the root ScrollView, 1 is mainadRela, 2 is the included ad binding, and 3 to 9 are
 * the id-listed views. nadView is linked as a contained binding and tracked as local field 0, so
 * its changes set dirty bit 0x1. invalidateAll sets 0x2 and also invalidates nadView.
 * executeBindings resets the flags and then flushes nadView, so parent and child settle in one
 * pass.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class ActCreateOrUploadMediaJFsBindingImpl extends ActCreateOrUploadMediaJFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the bindings array. The include sits in the view at slot 1, and its
        // binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"hoy_native_wld_ad_common_fs"}
            , new int[] {2}
            , new int[] {R.layout.hoy_native_wld_ad_common_fs});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from these ids. Slots 0 to 2 are the root, the include's parent and
        // the include, so they are not listed.
        sViewsWithIds.put(R.id.ermTypeInstruction, 3);
        sViewsWithIds.put(R.id.mainLayoutFlex, 4);
        sViewsWithIds.put(R.id.flexboxLayoutFirst, 5);
        sViewsWithIds.put(R.id.mcCreateVideo, 6);
        sViewsWithIds.put(R.id.mcUploadMedia, 7);
        sViewsWithIds.put(R.id.trmsCondCheckbox, 8);
        sViewsWithIds.put(R.id.terms, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActCreateOrUploadMediaJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActCreateOrUploadMediaJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent signature, not slot order. For example, bindings[9] (terms)
        // comes before bindings[8] (trmsCondCheckbox), because the parent lists terms first.
        // Changing one side alone makes a cast fail at construction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            );
        // The tag mapBindings used to find mainadRela is cleared once the view is held.
        this.mainadRela.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Needs nadView already assigned by super, so the child reports to this parent.
        setContainedBinding(this.nadView);
        setRootTag(root);
        // Called last, so all fields exist before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; 0x1 is kept for nadView changes.
                mDirtyFlags = 0x2L;
        }
        // Cascades the refresh so the nested ad views are rebound too.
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
        // Even with the parent clean, a dirty nested binding counts as pending work.
        if (nadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no variables; any id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so nadView can observe lifecycle-aware data itself.
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is nadView, the one field counted in the constructor.
                return onChangeNadView((com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadView(HoyNativeWldAdCommonFsBinding NadView, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // OR preserves a queued full-refresh bit instead of replacing it.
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
        // Runs after the reset, so a change the child raises now sets 0x1 again rather than being
        // lost.
        executeBindingsOn(nadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): null
    flag mapping end*/
}
