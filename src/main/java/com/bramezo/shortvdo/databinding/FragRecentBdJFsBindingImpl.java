/*
 * Finds the views of frag_recent_bd_j_fs by slot, hands them to FragRecentBdJFsBinding, and keeps
 * the included ad binding nadView in step. mapBindings fills 15 slots from the static tables, the
 * constructor casts them into fields, and invalidateAll schedules the first pass. The dirty long
 * uses bit 0 for changes reported by nadView and bit 1 for full invalidation. executeBindings
 * clears both bits and runs nadView's pending work, because nothing else in this layout is bound.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class FragRecentBdJFsBindingImpl extends FragRecentBdJFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. Slot 0 is the root, slot 1 is mainadRela, which includes
        // hoy_native_wld_ad_common_fs, and that layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"hoy_native_wld_ad_common_fs"},
            new int[] {2},
            new int[] {R.layout.hoy_native_wld_ad_common_fs});
        // Ids map to slots 3 through 14. The casts in the constructor rely on these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveStatusRecyclerView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.infoLayer, 5);
        sViewsWithIds.put(R.id.rl_no_notifications, 6);
        sViewsWithIds.put(R.id.no_live_status_icon, 7);
        sViewsWithIds.put(R.id.no_live_status, 8);
        sViewsWithIds.put(R.id.no_live_status_stepst, 9);
        sViewsWithIds.put(R.id.no_live_status_steps, 10);
        sViewsWithIds.put(R.id.permissionlayer, 11);
        sViewsWithIds.put(R.id.permisionn, 12);
        sViewsWithIds.put(R.id.permisiondes, 13);
        sViewsWithIds.put(R.id.negativeButton, 14);
    }

    public FragRecentBdJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragRecentBdJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts nadView as local field 0. Arguments follow the superclass parameter order,
        // so infoLayer, from slot 5, comes first and root, from slot 0, comes near the end.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            );
        // mainadRela and root are found by tag during mapping, so their tags are cleared
        // afterwards.
        this.mainadRela.setTag(null);
        // Marks this binding as nadView's container, so nadView's rebind requests go through this
        // binding.
        setContainedBinding(this.nadView);
        this.root.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, and the field's all-ones starting value is replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 1 alone and drops any bit 0 already set; nadView is then
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work in nadView even when this binding's own flags are clear.
        if (nadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so nadView follows the same lifecycle.
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is nadView. Other ids fall through and return false.
                return onChangeNadView((com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadView(com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding NadView, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole nadView binding changed, and it sets bit 0. Other
            // field ids do nothing.
            case 0: {
                synchronized(this) {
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
            // Clearing the flags before running nadView lets changes raised during that pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nadView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): null
    flag mapping end*/
}
