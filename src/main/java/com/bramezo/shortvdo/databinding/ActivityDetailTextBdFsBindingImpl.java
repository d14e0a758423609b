/*
 * Connects the inflated text-detail layout to its binding object. The constructor walks the view
 * tree once into a 10-slot array, passes the typed views and three nested bindings (header row,
 * tags, bottom row) to the superclass, and registers the nested bindings as contained. One long,
 * mDirtyFlags, records what needs rebinding, and every read or write of it holds
 * synchronized(this). invalidateAll and onFieldChange set bits in it, hasPendingBindings reads it
 * together with the children's state, and executeBindings clears it and then rebinds each child.
 * The layout has no variables of its own, so a rebind only passes on to the three nested bindings.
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

public class ActivityDetailTextBdFsBindingImpl extends ActivityDetailTextBdFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 holds the card, 1 the RelativeLayout that hosts the includes, 2 to 4 the
        // included layouts, and 5 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three layouts are included inside the view at slot 1, and their roots go to slots 2,
        // 3 and 4 in the listed order. That is why viewHeader, tags and viewBottom are read from
        // bindings[2], [3] and [4] in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"row_view_header_user_like_bd_fs", "include_tags_bd_fs", "row_view_bottom_vid_fs"},
            new int[] {2, 3, 4},
            new int[] {R.layout.row_view_header_user_like_bd_fs, R.layout.include_tags_bd_fs, R.layout.row_view_bottom_vid_fs});
        // Views without a binding tag are found by resource id, and each id gets a fixed slot from
        // 5 to 9. The casts in the constructor must use the same numbers, or a view lands in the
        // wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeCatName, 5);
        sViewsWithIds.put(R.id.imgCatIcon, 6);
        sViewsWithIds.put(R.id.txtCatName, 7);
        sViewsWithIds.put(R.id.relativeContent, 8);
        sViewsWithIds.put(R.id.txtText, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDetailTextBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the superclass gets views that are
        // already located. The count 10 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDetailTextBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields the superclass observes, one per nested binding. It
        // matches the localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding) bindings[4]
            , (com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding) bindings[2]
            );
        // Clears the tags that the layout used to mark these views for mapping, leaving the card
        // and the include host with a null tag.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one as its container, so the children take part in
        // this binding's lifecycle and rebinds.
        setContainedBinding(this.tags);
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Marks the binding dirty, so the first pending-bindings pass does a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit for the whole layout. Assigning it instead of OR-ing it
                // in drops any per-child bits, because a full pass covers them anyway.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full pass also refreshes the header, tags and
        // bottom row.
        viewHeader.invalidateAll();
        tags.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock. Then it asks each child in turn and
            // returns true at the first one that has pending bindings.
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
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the local fields: 0 is tags, 1 is viewBottom and 2 is
        // viewHeader. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTags((com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding) object, fieldId);
            case 1 :
                return onChangeViewBottom((com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding) object, fieldId);
            case 2 :
                return onChangeViewHeader((com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTags(com.bramezo.shortvdo.databinding.IncludeTagsBdFsBinding Tags, int fieldId) {
        // Only a change reported as BR._all sets the tags bit. For example, flags at 0 become 0x1,
        // and hasPendingBindings then returns true. A narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(com.bramezo.shortvdo.databinding.RowViewBottomVidFsBinding ViewBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBinding ViewHeader, int fieldId) {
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
            // The flags are cleared before the children run, so a change raised while they rebind
            // sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The children rebind in the order header, tags, bottom row, which is the same order as
        // the includes.
        executeBindingsOn(viewHeader);
        executeBindingsOn(tags);
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tags
        flag 1 (0x2L): viewBottom
        flag 2 (0x4L): viewHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
