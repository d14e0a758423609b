/*
 * Locates every view of the main-screen layout and passes them to the superclass. The layout has
 * no includes, no variables and no observed fields, so the binding tracks a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Every read and write of the flag holds
 * synchronized(this).
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class ActivityMainDownloaderbdFsBindingImpl extends ActivityMainDownloaderbdFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twenty ids take slots 1 to 20. Slot 0 is the root container, which needs no id entry.
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.spaceNavigationView, 4);
        sViewsWithIds.put(R.id.layout_nav_main, 5);
        sViewsWithIds.put(R.id.userLayout, 6);
        sViewsWithIds.put(R.id.userProfileImage, 7);
        sViewsWithIds.put(R.id.userName, 8);
        sViewsWithIds.put(R.id.textHameSmparkKare, 9);
        sViewsWithIds.put(R.id.textHelpSuport, 10);
        sViewsWithIds.put(R.id.textAboutUs, 11);
        sViewsWithIds.put(R.id.textPrivacyPolicy, 12);
        sViewsWithIds.put(R.id.textMyDownload, 13);
        sViewsWithIds.put(R.id.textNotification, 14);
        sViewsWithIds.put(R.id.textThemeColor, 15);
        sViewsWithIds.put(R.id.textChangePassword, 16);
        sViewsWithIds.put(R.id.textDiscoverPeople, 17);
        sViewsWithIds.put(R.id.textInSights, 18);
        sViewsWithIds.put(R.id.textLogout, 19);
        sViewsWithIds.put(R.id.settingButton, 20);
    }

    public ActivityMainDownloaderbdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty id slots, so the casts below must stay within 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainDownloaderbdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange has no cases. Each
        // cast must keep the slot number from the static block, for example settingButton is slot
        // 20 and userProfileImage is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.luseen.spacenavigationfs.SpaceNavigationViewFs) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag that the layout used to mark the root for mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single whole-layout flag. Setting it makes hasPendingBindings return
                // true until the next pass.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored. Every id is accepted and gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every call falls through, returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view values are set, and there are no
            // children to rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
