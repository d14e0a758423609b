/*
 * Resolves activity_other_category_fs into the parent's fields. The constructor maps the tree once
 * into a twenty-slot array: slots 3, 4 and 5 hold the bindings of three included layouts, and the
 * other slots hold views. The layout has no variables, so all binding work is delegation:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each visit actionBar,
 * includeNoDataLayout and mboundView2 in that order. Only the first two are observed for changes,
 * each owning one bit of mDirtyFlags, while bit 2 marks a full refresh.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOtherCategoryFsBindingImpl extends ActivityOtherCategoryFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 and 2 are the views that contain includes, 3 to 5 are the
        // included bindings, and 6 to 19 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Each entry is keyed by the slot of the containing view. Here the root, slot 0, holds the
        // layout whose binding lands in slot 3 and becomes actionBar.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_other_fs"},
            new int[] {3},
            new int[] {com.bramezo.shortvdo.R.layout.app_bar_other_fs});
        // Slot 1, later mainLinear, contains the include whose binding lands in slot 4 as
        // includeNoDataLayout.
        sIncludes.setIncludes(1, 
            new String[] {"nodata_layout_fs"},
            new int[] {4},
            new int[] {com.bramezo.shortvdo.R.layout.nodata_layout_fs});
        // Slot 2, later adLAyout, contains the include whose binding lands in slot 5 and is kept
        // privately as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"hoy_banner_ad_wld_common_fs"},
            new int[] {5},
            new int[] {com.bramezo.shortvdo.R.layout.hoy_banner_ad_wld_common_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        // This literal resource id maps to slot 6, which the constructor casts to
        // SwipeRefreshLayout. The literal id mapped to slot 19 must likewise be a
        // FloatingActionButton.
        sViewsWithIds.put(2131363520, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.rlHeader, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipsLinear, 8);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipGroup_post, 9);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.popular_chip, 10);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.new_chip, 11);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipGroup, 12);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.vdo, 13);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.img, 14);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.gif, 15);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txt, 16);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.ivSortBy, 17);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.recycler_view, 18);
        sViewsWithIds.put(2131362450, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding mboundView2;

    public ActivityOtherCategoryFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOtherCategoryFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: actionBar is 0 and includeNoDataLayout is 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.bramezo.shortvdo.databinding.AppBarOtherFsBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[13]
            );
        setContainedBinding(this.actionBar);
        // adLAyout and mainLinear have no entry in sViewsWithIds, so they are located by tag
        // rather than id. The tag is cleared once the reference is held.
        this.adLAyout.setTag(null);
        setContainedBinding(this.includeNoDataLayout);
        this.mainLinear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) bindings[5];
        // mboundView2 is a child binding like the other two, but onFieldChange has no case for it.
        // Changes inside it therefore never set a bit here.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. The per-include bits are unnecessary because
                // each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        includeNoDataLayout.invalidateAll();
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
        // Pending work in any child counts as pending here, so the check stops at the first of
        // this mask or the three children found dirty.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        includeNoDataLayout.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 and 1 map to actionBar and includeNoDataLayout. Any other id
                // reports no change.
                return onChangeActionBar((com.bramezo.shortvdo.databinding.AppBarOtherFsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoDataLayout((com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.bramezo.shortvdo.databinding.AppBarOtherFsBinding ActionBar, int fieldId) {
        // A whole-object change sets bit 0. A change to a single named field of actionBar is not
        // tracked here and returns false.
        if (fieldId == com.bramezo.shortvdo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoDataLayout(com.bramezo.shortvdo.databinding.NodataLayoutFsBinding IncludeNoDataLayout, int fieldId) {
        if (fieldId == com.bramezo.shortvdo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so bits set while they execute stay set
            // afterwards.
            mDirtyFlags = 0;
        }
        // Children run in slot order 3, 4, 5, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(actionBar);
        executeBindingsOn(includeNoDataLayout);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): includeNoDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
