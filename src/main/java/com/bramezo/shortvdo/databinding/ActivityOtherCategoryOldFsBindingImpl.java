/*
 * Attaches typed references to an already inflated category screen and keeps two included layouts,
 * an app bar and a no-data panel, in step with it. The constructor maps 21 tagged views into an
 * array, passes them to the superclass, links both includes as children and marks everything
 * dirty. invalidateAll, setLifecycleOwner and executeBindings each forward to both includes, so
 * any rebind here re-executes theirs. The layout has no variables; the dirty bits only record an
 * include change or a full rebind request.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityOtherCategoryOldFsBindingImpl extends ActivityOtherCategoryOldFsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table for 21 slots, indices 0 to 20. Each setIncludes call says the view at the first
        // index holds an include whose binding lands at the given index: the root (0) holds the
        // app bar at 2, and the view at 1 holds the no-data panel at 3.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_other_fs"},
            new int[] {2},
            new int[] {com.bramezo.shortvdo.R.layout.app_bar_other_fs});
        sIncludes.setIncludes(1, 
            new String[] {"nodata_layout_fs"},
            new int[] {3},
            new int[] {com.bramezo.shortvdo.R.layout.nodata_layout_fs});
        // Maps plain view ids to slots 4 to 20; the private constructor casts each slot to a fixed
        // type, so a slot renumbered here must change there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.recycler_viewSequre, 4);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipsLinear, 5);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipGroup_post, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.popular_chip, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.new_chip, 8);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipGroup, 9);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.vdo, 10);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.img, 11);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.gif, 12);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txt, 13);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.recycler_view, 14);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.adLAyout, 15);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.text_ad, 16);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.banner_container, 17);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chatLinear, 18);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.back_button, 19);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.popopImage, 20);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityOtherCategoryOldFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOtherCategoryOldFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the app bar binding and 1 the no-data
        // binding, matching onFieldChange. A slot holding a different view kind than its cast
        // fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (com.bramezo.shortvdo.databinding.AppBarOtherFsBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[10]
            );
        // Runs after super because actionBar and includeNoDataLayout are only set there; links
        // each include to this binding as its parent.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.includeNoDataLayout);
        this.mainLinear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here; bits 0x1 and 0x2 come only from the onChange methods.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set; otherwise true only if an include, app bar first,
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists in this layout, so any id is accepted and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        includeNoDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the app bar and 1 the no-data panel; any other id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.bramezo.shortvdo.databinding.AppBarOtherFsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoDataLayout((com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.bramezo.shortvdo.databinding.AppBarOtherFsBinding ActionBar, int fieldId) {
        // Only field id 0 marks the app bar dirty (bit 0x1); other ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoDataLayout(com.bramezo.shortvdo.databinding.NodataLayoutFsBinding IncludeNoDataLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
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
            // Bits are cleared before the children run and never read here, so every pass executes
            // both includes, app bar first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(includeNoDataLayout);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): includeNoDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
