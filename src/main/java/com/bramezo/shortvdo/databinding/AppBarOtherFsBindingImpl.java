/*
 * Builds the app_bar_other_fs binding: a single walk of the inflated tree fills a 35-slot array,
 * with the root AppBarLayout in slot 0 and the 34 id'd views in the slots given by sViewsWithIds.
 * The private constructor casts each slot and passes it to the base class, which stores the views
 * as public fields. No variables or observable fields exist, so the binding cycle only moves
 * mDirtyFlags from all ones to 0x1 in invalidateAll and then to 0 in executeBindings. That flag is
 * read and written only under the instance lock.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class AppBarOtherFsBindingImpl extends AppBarOtherFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 34, and the constructor reads the same number for
        // the matching parameter; for example, R.id.username maps to 33, so bindings[33] is cast
        // to TextView and becomes username, and R.id.btn_follow maps to 1 and becomes btnFollow.
        sViewsWithIds.put(R.id.btn_follow, 1);
        sViewsWithIds.put(R.id.btnMessage, 2);
        sViewsWithIds.put(R.id.cardCategory, 3);
        sViewsWithIds.put(R.id.fbImage, 4);
        sViewsWithIds.put(R.id.fol_layout, 5);
        sViewsWithIds.put(R.id.follow_main_layout, 6);
        sViewsWithIds.put(R.id.follower, 7);
        sViewsWithIds.put(R.id.followers_layout, 8);
        sViewsWithIds.put(R.id.followers_number_layout, 9);
        sViewsWithIds.put(R.id.following, 10);
        sViewsWithIds.put(R.id.following_number_layout, 11);
        sViewsWithIds.put(R.id.imageShare, 12);
        sViewsWithIds.put(R.id.imgClose, 13);
        sViewsWithIds.put(R.id.imgReport, 14);
        sViewsWithIds.put(R.id.instaImage, 15);
        sViewsWithIds.put(R.id.ivSortBy, 16);
        sViewsWithIds.put(R.id.likes, 17);
        sViewsWithIds.put(R.id.notification_layout, 18);
        sViewsWithIds.put(R.id.notification_layout_sub, 19);
        sViewsWithIds.put(R.id.posts, 20);
        sViewsWithIds.put(R.id.profile_account_type_icon, 21);
        sViewsWithIds.put(R.id.profile_cover_image, 22);
        sViewsWithIds.put(R.id.profile_cover_text, 23);
        sViewsWithIds.put(R.id.profile_image, 24);
        sViewsWithIds.put(R.id.profile_update_layout, 25);
        sViewsWithIds.put(R.id.profile_user_status_text, 26);
        sViewsWithIds.put(R.id.progress, 27);
        sViewsWithIds.put(R.id.progressNotify, 28);
        sViewsWithIds.put(R.id.relativeHeader, 29);
        sViewsWithIds.put(R.id.social_layout, 30);
        sViewsWithIds.put(R.id.switch_notify, 31);
        sViewsWithIds.put(R.id.toolbar_title, 32);
        sViewsWithIds.put(R.id.username, 33);
        sViewsWithIds.put(R.id.ytImage, 34);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppBarOtherFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one root slot plus the 34 mapped ids; it must match the highest
        // slot in sViewsWithIds plus one, or indexing would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AppBarOtherFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed; each cast names the concrete
        // view class the layout uses at that slot, such as MaterialCardView at 3, CircleImageView
        // at 24 and SwitchCompat at 31.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag on the root AppBarLayout before setRootTag stores this binding on root,
        // so that only the binding tag remains.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 0 set, overwriting the all-ones value a new instance starts
                // with.
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, so a new instance reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Rejects every variable id, whatever the value, by returning false.
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside one synchronized block so that an invalidateAll
            // racing with it is not lost; no view is updated afterwards, so the effect is that
            // hasPendingBindings now returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
