/*
 * Concrete onboarding binding: fills the base fields from an 8-slot array and drives the included
 * native ad layout held in nadView. The ad binding is observed as local field 0, so a change it
 * reports sets bit 0x1, while invalidateAll sets bit 0x2; either keeps hasPendingBindings true
 * until executeBindings clears them. Invalidation, lifecycle owner and execution are all forwarded
 * to the ad binding.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bramezo.shortvdo.R;

public class ActivityStartBdFsBindingImpl extends ActivityStartBdFsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The view at slot 1 holds the ad include, whose binding goes to slot 2; the root is slot
        // 0.
        sIncludes.setIncludes(1, 
            new String[] {"hoy_native_wld_ad_common_fs"},
            new int[] {2},
            new int[] {R.layout.hoy_native_wld_ad_common_fs});
        // Plain ids fill slots 3 to 7; textOnboardingTitle at slot 6 becomes the
        // textOnboardingDescription field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRelative, 3);
        sViewsWithIds.put(R.id.onboarding_icon, 4);
        sViewsWithIds.put(R.id.bottom_relative, 5);
        sViewsWithIds.put(R.id.textOnboardingTitle, 6);
        sViewsWithIds.put(R.id.startButton, 7);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityStartBdFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStartBdFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the ad binding. Slot order follows the parameters: 5
        // bottomRelative, 4 imageeOnboarding, 3 mainRelative, 1 mainadRela, 2 nadView, 7
        // startButton, 6 textOnboardingDescription.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mainadRela.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Set after super, where nadView is assigned; links the ad binding to this one as its
        // parent.
        setContainedBinding(this.nadView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Checked only when no own bit is set.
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
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ad binding, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNadView((com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadView(com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBinding NadView, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the ad binding sets bit 0x1 and reports the change; other ids return
            // false.
            case 0 :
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
            // Bits are cleared and never read, so every pass executes the ad binding's pending
            // work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nadView);
    }
    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): null
    flag mapping end*/
}
