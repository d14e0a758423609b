/*
 * Binds videoonly_item_user_bd_fs, whose tree holds six id-mapped views and three included layouts
 * with bindings of their own. mapBindings fills a ten-slot array using both static tables, the
 * private constructor casts each slot, and the nested bindings are then registered as children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then forward to viewHeader, tags and viewBottom, keeping the children in step
 * with the parent.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class VideoonlyItemUserBdFsBindingImpl extends VideoonlyItemUserBdFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten matches the slot count passed to mapBindings: the root at 0, the includes at 1, 8
        // and 9, and the id-mapped views at 2 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes belong to the view at slot 0, the root. The three arrays line up by
        // position; for example, include_tags_bd_fs lands at slot 8.
        sIncludes.setIncludes(0,
            new String[] {"row_view_header_user_like_bd_fs", "include_tags_bd_fs", "row_view_bottom_vid_fs"},
            new int[] {1, 8, 9},
            new int[] {R.layout.row_view_header_user_like_bd_fs, R.layout.include_tags_bd_fs, R.layout.row_view_bottom_vid_fs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeContent, 2);
        sViewsWithIds.put(R.id.imgMainImage, 3);
        sViewsWithIds.put(R.id.txtText, 4);
        sViewsWithIds.put(R.id.relativeCatName, 5);
        sViewsWithIds.put(R.id.txtCatName, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VideoonlyItemUserBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds [0] the root LinearLayout, [1] the header binding, [2] to [7] the
        // id-mapped views, [8] the tags binding and [9] the bottom binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoonlyItemUserBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RowViewHeaderUserLikeBdFsBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs) bindings[7]
            , (IncludeTagsBdFsBinding) bindings[8]
            , (RowViewBottomVidFsBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each nested binding with this parent ties its rebind requests to this
        // binding.
        setContainedBinding(this.viewHeader);
        setContainedBinding(this.tags);
        setContainedBinding(this.viewBottom);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so their own flags are set before the shared rebind
        // request.
        viewHeader.invalidateAll();
        tags.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state includes the children, so a change in any included layout makes this
        // return true even when this binding's own flags are 0.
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
        boolean variableSet = true;
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested bindings use the same owner.
        viewHeader.setLifecycleOwner(lifecycleOwner);
        tags.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, in header, tags,
        // bottom order.
        executeBindingsOn(viewHeader);
        executeBindingsOn(tags);
        executeBindingsOn(viewBottom);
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
