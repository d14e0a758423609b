/*
 * Connects the inflated video-detail layout to its binding object. It works the same way as the
 * text-detail binding but adds a fourth nested binding, the caption, and image and size views. The
 * constructor maps 14 slots, passes them to the superclass and registers the four nested bindings.
 * mDirtyFlags is guarded by synchronized(this). onFieldChange sets one bit per child,
 * invalidateAll sets the whole-layout bit, and executeBindings clears everything and then rebinds
 * each child in include order. There are no variables of its own, so the only rebinding work is
 * done by the nested bindings.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bramezo.shortvdo.BR;
import com.bramezo.shortvdo.R;

public class ActivityDetailVideoBdFsBindingImpl extends ActivityDetailVideoBdFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 holds the card, 1 the include host, 2 to 5 the four included layouts,
        // and 6 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes inside the view at slot 1 go to slots 2 to 5 in the listed order: header, tags,
        // caption, bottom row. So caption is bindings[4] and viewBottom is bindings[5], even
        // though caption comes first in the constructor's argument list.
        sIncludes.setIncludes(1, 
            new String[] {"row_view_header_user_like_bd_fs", "include_tags_bd_fs", "include_captiontext_fs", "row_view_bottom_vid_fs"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.row_view_header_user_like_bd_fs, R.layout.include_tags_bd_fs, R.layout.include_captiontext_fs, R.layout.row_view_bottom_vid_fs});
        // Each id gets a fixed slot from 6 to 13, for example imgVideo is 12 and txtVideoSize is
        // 13. The casts in the constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeCatName, 6);
        sViewsWithIds.put(R.id.imgCatIcon, 7);
        sViewsWithIds.put(R.id.txtCatName, 8);
        sViewsWithIds.put(R.id.txtText, 9);
        sViewsWithIds.put(R.id.relativeContent, 10);
        sViewsWithIds.put(R.id.imgMainImage, 11);
        sViewsWithIds.put(R.id.imgVideo, 12);
        sViewsWithIds.put(R.id.txtVideoSize, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDetailVideoBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDetailVideoBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one per nested binding. Their order (caption, tags,
        // viewBottom, viewHeader) gives localFieldId 0 to 3 and the flag bits 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding) bindings[5]
            , (com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding) bindings[2]
            );
        // Links each of the four nested bindings to this one as its container, so they take part
        // in its rebinds.
        setContainedBinding(this.caption);
        this.card.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tags);
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // The first pending-bindings pass after construction is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-layout bit. It sits one position higher than in the
                // text-detail binding because the caption adds a fourth child bit.
                mDirtyFlags = 0x10L;
        }
        viewHeader.invalidateAll();
        tags.invalidateAll();
        // The caption is invalidated along with the other three children, so a full pass refreshes
        // all four.
        caption.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock. Then it checks header, tags, caption and
            // bottom row in turn, and returns true at the first one that is pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every id is accepted and gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        tags.setLifecycleOwner(lifecycleOwner);
        caption.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers follow the local-field order: 0 caption, 1 tags, 2 viewBottom, 3
        // viewHeader. Any other id returns false.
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
    private boolean onChangeCaption(com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBinding Caption, int fieldId) {
        // Only BR._all marks the caption. For example, if flags were 0x8 from a header change,
        // OR-ing in 0x1 gives 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTags(com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding Tags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding ViewBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding ViewHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children rebind, so changes they raise during the
            // pass set fresh bits.
            mDirtyFlags = 0;
        }
        // The rebinding order is header, tags, caption, bottom row, which follows the include
        // order, not the bit order.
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
