/*
 * Concrete binding for frag_new_features_j_fs: it maps eighteen view slots once and then only
 * drives its two nested bindings. mapBindings walks the root, and the private constructor casts
 * the slots into the parent's fields. A whole-object change from the banner or app bar binding
 * sets a bit in mDirtyFlags through onFieldChange. hasPendingBindings reports those bits, or work
 * pending in either child. executeBindings clears the bits and runs both children, because this
 * binding has no expressions of its own.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class FragNewFeaturesJFsBindingImpl extends FragNewFeaturesJFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the inner RelativeLayout, 2 adLAyout, 3 and 4 the
        // nested bindings, and 5 to 17 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The app bar include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_new_features_fs"},
            new int[] {3},
            new int[] {R.layout.app_bar_new_features_fs});
        // The banner include sits inside adLAyout in slot 2, and its binding goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"hoy_banner_ad_wld_common_fs"},
            new int[] {4},
            new int[] {R.layout.hoy_banner_ad_wld_common_fs});
        sViewsWithIds = new SparseIntArray();
        // llMain takes slot 5. From slot 6 on, each card id is followed by a tvNewFeature id:
        // mcInShot at 6, tvNewFeatureOne at 7, and so on up to 17.
        sViewsWithIds.put(R.id.llMain, 5);
        sViewsWithIds.put(R.id.mcInShot, 6);
        sViewsWithIds.put(R.id.tvNewFeatureOne, 7);
        sViewsWithIds.put(R.id.mcPipVideoMaker, 8);
        sViewsWithIds.put(R.id.tvNewFeaturetwo, 9);
        sViewsWithIds.put(R.id.mcLovePhotoEffectVideoMaker, 10);
        sViewsWithIds.put(R.id.tvNewFeatureThree, 11);
        sViewsWithIds.put(R.id.mcBirthDayVideoMaker, 12);
        sViewsWithIds.put(R.id.tvNewFeatureFoure, 13);
        sViewsWithIds.put(R.id.mcAnimationVideoMaker, 14);
        sViewsWithIds.put(R.id.tvNewFeatureFive, 15);
        sViewsWithIds.put(R.id.mcWhatsAppStatusSaver, 16);
        sViewsWithIds.put(R.id.tvNewFeatureSix, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragNewFeaturesJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragNewFeaturesJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the two observed nested bindings. Arguments follow the parent's name-ordered
        // parameters, not slot order; mcAnimationVideoMaker comes from slot 14 even though
        // mcInShot in slot 6 is the first card mapped.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bramezo.shortvdo.databinding.AppBarNewFeaturesFsBinding) bindings[3]
            , (com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag used to find adLAyout while mapping, as is also done for the two untyped
        // containers below.
        this.adLAyout.setTag(null);
        // Registers both nested bindings as contained in this one, so they are rebound through it.
        setContainedBinding(this.appBarDownloads);
        setContainedBinding(this.banerAd);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) belongs to no variable, but it still keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty before the rebind is requested, so the scheduled pass
        // includes them.
        appBarDownloads.invalidateAll();
        banerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own bits are checked under the lock first; the app bar is then asked before the
        // banner.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarDownloads.hasPendingBindings()) {
            return true;
        }
        if (banerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on, so views inside both included layouts observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarDownloads.setLifecycleOwner(lifecycleOwner);
        banerAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is banerAd and 1 is appBarDownloads, the reverse of the declaration
        // order. The bits 0x1 and 0x2 follow the same numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeBanerAd((com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) object, fieldId);
            case 1 :
                return onChangeAppBarDownloads((com.bramezo.shortvdo.databinding.AppBarNewFeaturesFsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeBanerAd(com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding BanerAd, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks anything. For example, flags at 0
        // become 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarDownloads(com.bramezo.shortvdo.databinding.AppBarNewFeaturesFsBinding AppBarDownloads, int fieldId) {
        // Sets 0x2; if the banner bit was already set, the flags become 0x3.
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
            // Bits are reset before the children run, so a change raised during their pass is kept
            // as a new bit.
            mDirtyFlags = 0;
        }
        // The app bar binds before the banner, each through the helper that runs that child's
        // pending bindings.
        executeBindingsOn(appBarDownloads);
        executeBindingsOn(banerAd);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so the value is ignored and true is returned for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banerAd
        flag 1 (0x2L): appBarDownloads
        flag 2 (0x4L): null
    flag mapping end*/
}
