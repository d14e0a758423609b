/*
 * Binds the profile app bar layout to typed view fields. A static table maps view ids to slots in
 * a 52-entry array, and the constructor has mapBindings fill that array from the inflated tree. It
 * then passes each slot, cast to its widget type, to the superclass. The layout has no variables
 * or observed fields, so setVariable, onFieldChange and executeBindings change no views. The only
 * state is one dirty-flag word guarded by this object's monitor: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cgfay.scan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppBarWithProfileFsBindingImpl extends AppBarWithProfileFsBinding {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is kept for the
        // root, which mapBindings takes as the root view itself and not by id, so indices here run
        // from 1 to 51. Keys written as raw integers are looked up the same way as the named R
        // constants.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363199, 1);
        // The unqualified R here is the imported com.cgfay.scan.R, while the other named ids go
        // through the app's own R class.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131363280, 3);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.profile_setting_icon, 4);
        sViewsWithIds.put(2131363203, 5);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.profile_name_layout, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.username, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.profile_cover_text, 8);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.profile_account_type_icon, 9);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.follow_main_layout, 10);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.cardCategory, 11);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.followers_layout, 12);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.post_layout, 13);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.post_number_layout, 14);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.posts, 15);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.post_text, 16);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.followers_number_layout, 17);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.follower, 18);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.followers_text, 19);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.following_number_layout, 20);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.following, 21);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.following_text, 22);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.likes_number_layout, 23);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.likes, 24);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.likes_text, 25);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.fol_layout, 26);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.btn_follow, 27);
        sViewsWithIds.put(2131363213, 28);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.btnMessage, 29);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgReport, 30);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.profile_update_layout, 31);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.btn_update_profile, 32);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.notification_layout, 33);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.notification_layout_sub, 34);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.notification, 35);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.switch_notify, 36);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.progressNotify, 37);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.profile_user_status_text, 38);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.social_layout, 39);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.social_layout_inner, 40);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.my_social_profiles_text, 41);
        sViewsWithIds.put(2131362679, 42);
        sViewsWithIds.put(2131362464, 43);
        sViewsWithIds.put(2131363926, 44);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipsLinear, 45);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.chipGroup, 46);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.vdo, 47);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.img, 48);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.gif, 49);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txt, 50);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.ivSortBy, 51);
    }
    /**
     * The root AppBarLayout is held here because none of the superclass fields refers to it.
     */
    @NonNull
    private final AppBarLayout mboundView0;

    /**
     * The 52 is the array size: one slot for the root plus the 51 indexed ids, so the highest
     * index used, 51, still fits.
     */
    public AppBarWithProfileFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the count of observed local fields, which leaves onFieldChange nothing to react to.
     * Each cast must match the widget type at that index in the inflated layout, or construction
     * fails with a ClassCastException.
     */
    private AppBarWithProfileFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (MaterialCardView) bindings[11]
            , (ChipGroup) bindings[46]
            , (LinearLayoutCompat) bindings[45]
            , (ImageView) bindings[43]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[22]
            , (Chip) bindings[49]
            , (Chip) bindings[48]
            , (ImageView) bindings[30]
            , (ImageView) bindings[42]
            , (ImageView) bindings[51]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[41]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[38]
            , (ProgressBar) bindings[28]
            , (ProgressBar) bindings[37]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (SwitchMaterial) bindings[36]
            , (Toolbar) bindings[2]
            , (Chip) bindings[50]
            , (TextView) bindings[7]
            , (Chip) bindings[47]
            , (ImageView) bindings[44]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only reason to rebind is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings for later and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock the writers use, so it sees the latest value
            // set by invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body, so the all-ones value lasts only until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
