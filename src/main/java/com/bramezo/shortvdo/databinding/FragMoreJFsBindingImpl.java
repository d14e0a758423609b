/*
 * Concrete binding for frag_more_j_fs: it finds its views once and then only passes work on to its
 * two nested bindings. The public constructor has mapBindings walk the root and fill a nine-slot
 * array, using sIncludes for included layouts and sViewsWithIds for views found by id. The private
 * constructor casts those slots into the inherited fields. A change from the app bar or ad binding
 * arrives through onFieldChange and sets a bit in mDirtyFlags. executeBindings later clears the
 * bits and runs both children, because this binding evaluates no expressions of its own.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class FragMoreJFsBindingImpl extends FragMoreJFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8: 0 is the root RelativeLayout, 1 the CoordinatorLayout, 2 mainadRela,
        // 3 and 4 the nested bindings, and 5 to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The app_bar_game_fs include sits inside the view in slot 1, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_game_fs"},
            new int[] {3},
            new int[] {R.layout.app_bar_game_fs});
        // The ad include sits inside mainadRela in slot 2, and its binding is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"hoy_native_wld_ad_common_fs"},
            new int[] {4},
            new int[] {R.layout.hoy_native_wld_ad_common_fs});
        sViewsWithIds = new SparseIntArray();
        // Each id fixes a slot. For example, the view with R.id.videoDownloaderButtonLayout lands
        // in bindings[7], which the constructor casts into videoDownloaderButtonLayout.
        sViewsWithIds.put(R.id.mainLinear, 5);
        sViewsWithIds.put(R.id.downloaderButtonLayout, 6);
        sViewsWithIds.put(R.id.videoDownloaderButtonLayout, 7);
        sViewsWithIds.put(R.id.allVideoDownloaderButtonLayout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragMoreJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before delegating, because the final fields can only be set
        // through the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragMoreJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the observed local fields, one per nested binding, and matches ids 0 and 1 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order, so slot 8
        // comes first.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.bramezo.shortvdo.databinding.AppBarGameFsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Marks the app bar binding as contained in this one, which ties its rebinding to this
        // binding.
        setContainedBinding(this.appBarDownloads);
        // Clears the tag that was used to find this view during mapping.
        this.mainadRela.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nadView);
        // Attaches this binding to the root view, so a later bind on that view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Schedules the first pass so that both nested bindings are bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for no variable. On its own it still makes
                // hasPendingBindings report work until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        appBarDownloads.invalidateAll();
        nadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first under the lock, then asks each child in turn; any pending work
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarDownloads.hasPendingBindings()) {
            return true;
        }
        if (nadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both nested bindings, so they observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBarDownloads.setLifecycleOwner(lifecycleOwner);
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding and 1 is the ad binding; any other id marks nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarDownloads((com.bramezo.shortvdo.databinding.AppBarGameFsBinding) object, fieldId);
            case 1 :
                return onChangeNadView((com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeAppBarDownloads(com.bramezo.shortvdo.databinding.AppBarGameFsBinding AppBarDownloads, int fieldId) {
        // Only a whole-object change counts. For example, fieldId 0 with mDirtyFlags at 0 leaves
        // it at 0x1, while any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNadView(com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding NadView, int fieldId) {
        // Same pattern with bit 0x2; if the flags already hold 0x1, a change here gives 0x3.
        if (fieldId == 0) {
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
            // The bits are cleared before the children run, so a change raised during their pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The app bar runs first, then the ad view, each through the helper that executes that
        // child's pending bindings.
        executeBindingsOn(appBarDownloads);
        executeBindingsOn(nadView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so the value is ignored and true is returned for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarDownloads
        flag 1 (0x2L): nadView
        flag 2 (0x4L): null
    flag mapping end*/
}
