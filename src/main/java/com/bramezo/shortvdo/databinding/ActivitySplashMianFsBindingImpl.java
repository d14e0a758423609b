/*
 * Concrete splash binding: maps five views from a layout with no includes and stores the view
 * model passed in. Nothing is bound from the model to the views, so executeBindings only clears
 * the dirty bits and the first pass changes no view. Bit 0x2 marks a full rebind request.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bramezo.shortvdo.R;

public class ActivitySplashMianFsBindingImpl extends ActivitySplashMianFsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings needs only the id table; the pbar id is taken from another
        // package's R class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.appName, 2);
        sViewsWithIds.put(com.cgfay.scan.R.id.pbar, 3);
        sViewsWithIds.put(R.id.loadingAnimation, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivitySplashMianFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashMianFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to appIcon, appName, loadingAnimation and pbar; 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the splashViewModel variable
        if (2 == variableId) {
            // A value of a type other than SplashVModelFs throws ClassCastException here; null is
            // accepted.
            setSplashViewModel((com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs) variable);
        }
        else {
            // Any other id is refused with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashViewModel(@Nullable com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs SplashViewModel) {
        // Only stored for getSplashViewModel; no bit is set and no rebind requested.
        this.mSplashViewModel = SplashViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
