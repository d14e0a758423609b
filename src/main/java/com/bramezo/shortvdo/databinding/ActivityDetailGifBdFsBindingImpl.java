/*
 * Binds the gif detail layout. The public constructor maps the inflated tree into a 14-slot array.
 * The private constructor passes those slots to the parent's fields and registers the four
 * included bindings as children. No variables are bound here, and each rebind only forwards work
 * to the children. mDirtyFlags records pending work: onFieldChange sets one bit per child,
 * invalidateAll sets this binding's own bit, and executeBindings clears them all before binding
 * each child. Reads and writes of the flags are synchronized on this instance, while calls into
 * the children happen outside the lock.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.BR;

public class ActivityDetailGifBdFsBindingImpl extends ActivityDetailGifBdFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: slot 0 is the root card, slot 1 is the RelativeLayout that hosts the
        // includes, slots 2 to 5 hold the four included bindings, and slots 6 to 13 hold the views
        // found by id. That is 14 slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 contains four include tags, stored in slots 2, 3, 4 and 5 in the order the layout
        // names are listed. For example, the header row goes to slot 2 and is later cast to
        // RowViewHeaderUserLikeBdFsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"row_view_header_user_like_bd_fs", "include_tags_bd_fs", "include_captiontext_fs", "row_view_bottom_vid_fs"},
            new int[] {2, 3, 4, 5},
            new int[] {com.bramezo.shortvdo.R.layout.row_view_header_user_like_bd_fs, com.bramezo.shortvdo.R.layout.include_tags_bd_fs,
                com.bramezo.shortvdo.R.layout.include_captiontext_fs, com.bramezo.shortvdo.R.layout.row_view_bottom_vid_fs});
        // View ids map to fixed slots so that mapBindings can place each view that has an id. For
        // example, txtText lands in slot 9 and becomes the HtmlTextView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.relativeCatName, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgCatIcon, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txtCatName, 8);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txtText, 9);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.relativeContent, 10);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgMainImage, 11);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txtGif, 12);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.progressGif, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Mapping the tree to slots happens once, here, before the array is passed to the private
     * constructor.
     */
    public ActivityDetailGifBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's parameter order, not in slot order, so changing either the
     * slot table or the parent signature means updating this list. The 4 is the number of
     * observable fields, matching the cases in onFieldChange.
     */
    private ActivityDetailGifBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding) bindings[5]
            , (com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding) bindings[2]
            );
        // This marks everything dirty immediately. invalidateAll at the end then narrows the flags
        // to this binding's own bit.
        this.mDirtyFlags = -1L;
        // Registers caption as a child of this binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.caption);
        // Clears the tags on the root card and the include host after mapping has read them, so
        // these views carry no leftover tag.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tags);
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewHeader);
        // Stores this binding on the root view, so a later bind on that root returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the own bit 0x10, which drops any child bits. This loses nothing,
     * because each child is then invalidated directly before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        viewHeader.invalidateAll();
        tags.invalidateAll();
        caption.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are non-zero or if any child has pending work. Children
     * are checked in the order header, tags, caption, bottom, and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (tags.hasPendingBindings()) {
            return true;
        }
        if (caption.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and success is reported
     * for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same owner to each child, so the included layouts follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        tags.setLifecycleOwner(lifecycleOwner);
        caption.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId values 0 to 3 select caption, tags, viewBottom and viewHeader, matching the
     * flag bits 0x1 to 0x8. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCaption((com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBinding) object, fieldId);
            case 1 :
                return onChangeTags((com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) object, fieldId);
            case 2 :
                return onChangeViewBottom((com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding) object, fieldId);
            case 3 :
                return onChangeViewHeader((com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks caption dirty. A change to one named property
     * returns false and leaves the flags unchanged. The three handlers below follow the same rule
     * for their own bits.
     */
    private boolean onChangeCaption(com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBinding CaptionObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTags(com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding TagsObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding ViewBottomObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding ViewHeaderObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run. That way, a change reported while a child is
     * binding sets its bit again and is handled by a later pass, rather than being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewHeader);
        executeBindingsOn(tags);
        executeBindingsOn(caption);
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): tags
        flag 2 (0x4L): viewBottom
        flag 3 (0x8L): viewHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
