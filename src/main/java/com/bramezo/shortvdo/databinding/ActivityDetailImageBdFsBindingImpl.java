/*
 * Binds the image detail layout. The public constructor maps the inflated tree into 22 slots. The
 * private constructor gives those slots to the parent's fields and registers the caption, tags,
 * bottom and header bindings as children. With no variables of its own, each rebind only clears
 * mDirtyFlags and forwards to the children in a fixed order. A whole-object change in a child sets
 * that child's bit through onFieldChange, and invalidateAll resets the flags to this binding's own
 * bit before invalidating every child. The flags are guarded by synchronizing on this instance.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.BR;

public class ActivityDetailImageBdFsBindingImpl extends ActivityDetailImageBdFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: slot 0 is the root card, slot 1 is the include host, slots 2 to 5 are the
        // included bindings, and slots 6 to 21 are the sixteen views with ids. That makes 22
        // slots, the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The four include tags inside slot 1 fill slots 2 to 5 in list order. For example,
        // include_captiontext_fs is third and goes to slot 4, which becomes the caption field.
        sIncludes.setIncludes(1, 
            new String[] {"row_view_header_user_like_bd_fs", "include_tags_bd_fs", "include_captiontext_fs", "row_view_bottom_vid_fs"},
            new int[] {2, 3, 4, 5},
            new int[] {com.bramezo.shortvdo.R.layout.row_view_header_user_like_bd_fs, com.bramezo.shortvdo.R.layout.include_tags_bd_fs,
                com.bramezo.shortvdo.R.layout.include_captiontext_fs, com.bramezo.shortvdo.R.layout.row_view_bottom_vid_fs});
        // Each id gets a fixed slot. For example, imgFullScreen is slot 21 and tv_down is slot 16,
        // and the private constructor reads those same slots when it fills the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.relativeCatName, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgCatIcon, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txtCatName, 8);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.relativeContent, 9);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txtText, 10);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.relativeImage, 11);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.llDetail, 12);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.iv_logo, 13);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.rtl_play, 14);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.iv_play_store, 15);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.tv_down, 16);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgMainImage, 17);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.mainBottomRelative, 18);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.linearfullScreen, 19);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.txtfullScreen, 20);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.imgFullScreen, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Maps the root tree into the 22-slot array once, then passes it to the private constructor.
     */
    public ActivityDetailImageBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. For example, the fourth
     * argument is imgFullScreen from slot 21. 4 is the number of local observable fields handled
     * in onFieldChange.
     */
    private ActivityDetailImageBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding) bindings[5]
            , (com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding) bindings[2]
            );
        // Marks all bits dirty before the children are registered. invalidateAll at the end
        // narrows the flags to 0x10.
        this.mDirtyFlags = -1L;
        // Registering each included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.caption);
        // Clears the tags the mapping step read on the root card and the include host, so neither
        // view keeps them.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tags);
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewHeader);
        // Records this binding on the root view, so binding that root again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to only this binding's own bit, then invalidates each child itself before
     * scheduling a rebind, so no child work is lost.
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
     * Checks this binding's own flags under the lock first, then each child in order. It returns
     * true at the first one with pending work.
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
     * The layout has no variables, so every call is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Forwards the owner to all four children after setting it on this binding.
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
     * Ids 0 to 3 match the caption, tags, bottom and header bits 0x1 to 0x8. An unknown id returns
     * false and requests nothing.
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
     * Reacts only to BR._all, meaning the whole caption binding changed. Other field ids return
     * false without touching the flags. The handlers for tags, bottom and header below behave the
     * same way.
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
     * Zeroes the flags before binding the children, so a change that arrives during this pass sets
     * its bit again instead of being lost.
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
