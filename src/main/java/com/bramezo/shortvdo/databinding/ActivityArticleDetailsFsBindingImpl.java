/*
 * Concrete binding for the article details layout. It fills a twenty-six-slot array from the
 * inflated tree, hands the typed views to the base class and manages three nested bindings for
 * included layouts. Each nested binding is observed as a local field with its own dirty bit, and
 * one further bit marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all forward to the three children. No expressions are evaluated here; a
 * rebind only clears the flags and runs the children.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.BR;
import com.bramezo.shortvdo.R;

public class ActivityArticleDetailsFsBindingImpl extends ActivityArticleDetailsFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 and 2 are the LinearLayouts that contain includes, 3 to 5 are
        // the included bindings and 6 to 25 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The app bar is included directly in the root (slot 0), and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_articledetail_fs"},
            new int[] {3},
            new int[] { R.layout.app_bar_articledetail_fs});
        // Slot numbers do not follow include order. The no-data layout inside slot 1 maps to slot
        // 5, while tags inside slot 2 maps to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"nodata_layout_fs"},
            new int[] {5},
            new int[] { R.layout.nodata_layout_fs});
        sIncludes.setIncludes(2, 
            new String[] {"include_tags_bd_fs"},
            new int[] {4},
            new int[] { R.layout.include_tags_bd_fs});
        // Each id maps to a fixed slot that the private constructor reads back. A slot number and
        // the cast applied to it there must agree, or construction fails with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbar, 6);
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.ll_detail, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.rtl_play, 10);
        sViewsWithIds.put(R.id.iv_play_store, 11);
        sViewsWithIds.put(R.id.tv_down, 12);
        sViewsWithIds.put(R.id.articleTitle, 13);
        sViewsWithIds.put(R.id.articleImageTop, 14);
        sViewsWithIds.put(R.id.play, 15);
        sViewsWithIds.put(R.id.parentLayout, 16);
        sViewsWithIds.put(R.id.relatedRelative, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.articleTitleRelated, 19);
        sViewsWithIds.put(R.id.recyclerViewArticles, 20);
        sViewsWithIds.put(R.id.adLAyout, 21);
        sViewsWithIds.put(R.id.text_ad, 22);
        sViewsWithIds.put(R.id.banner_container, 23);
        sViewsWithIds.put(R.id.ad_view, 24);
        sViewsWithIds.put(R.id.ImageOverlayadview, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArticleDetailsFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one; a smaller size would leave slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailsFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: indexes 0, 1 and 2 are dispatched to actionBar, includeNoDataLayout and
        // tags in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[25]
            , (com.bramezo.shortvdo.databinding.AppBarArticledetailFsBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[18]
            , (com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            );
        // Each included binding is linked to this one as its containing binding; tags is linked a
        // few lines below, after the tag clearing.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.includeNoDataLayout);
        // Tags are cleared only on the two LinearLayouts that hold includes and on the root.
        this.inerMainLinear.setTag(null);
        this.mainLIneaar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tags);
        setRootTag(root);
        // Starts with a full invalidation, so this binding and all three children are dirty before
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not tied to any child; it marks only this binding dirty, and the calls
                // below reset each child's own flags.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        tags.invalidateAll();
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of pending work: this binding's own flags, then
            // actionBar, tags and includeNoDataLayout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (tags.hasPendingBindings()) {
            return true;
        }
        if (includeNoDataLayout.hasPendingBindings()) {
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
        // All three children observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        tags.setLifecycleOwner(lifecycleOwner);
        includeNoDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes here follow local-field order, not slot order: actionBar is 0 but sits at slot
        // 3, and tags is 2 but sits at slot 4. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.bramezo.shortvdo.databinding.AppBarArticledetailFsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoDataLayout((com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) object, fieldId);
            case 2 :
                return onChangeTags((com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.bramezo.shortvdo.databinding.AppBarArticledetailFsBinding ActionBar, int fieldId) {
        // Only BR._all, a whole-object change of the child, sets a bit. For example, with flags at
        // 0, a BR._all from actionBar makes mDirtyFlags 0x1, and hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoDataLayout(com.bramezo.shortvdo.databinding.NodataLayoutFsBinding IncludeNoDataLayout, int fieldId) {
        // A BR._all from the no-data binding sets bit 0x2; other field ids leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTags(com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding Tags, int fieldId) {
        // A BR._all from tags sets bit 0x4, so all three child bits can be set together, for
        // example 0x7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change they report during execution sets a
            // new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in the order actionBar, tags, includeNoDataLayout, the same order that
        // invalidateAll and hasPendingBindings use.
        executeBindingsOn(actionBar);
        executeBindingsOn(tags);
        executeBindingsOn(includeNoDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): includeNoDataLayout
        flag 2 (0x4L): Tags
        flag 3 (0x8L): null
    flag mapping end*/
}
