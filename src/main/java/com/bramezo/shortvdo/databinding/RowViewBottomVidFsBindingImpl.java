/*
 * Fills RowViewBottomVidFsBinding from an inflated row_view_bottom_vid_fs view. The static id
 * table assigns each of 23 view ids a slot from 1 to 23. mapBindings walks the tree into a 24-slot
 * array, and the private constructor casts slots 1 to 23 to the parent's field types in order.
 * There are no variables or observed fields, so the binding cycle only manages the dirty flag.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it under the same lock.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class RowViewBottomVidFsBindingImpl extends RowViewBottomVidFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 23, and slot 0 is left for the root. The constructor
        // casts read the slots by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLike, 1);
        sViewsWithIds.put(R.id.imgLike, 2);
        sViewsWithIds.put(R.id.txtLike, 3);
        sViewsWithIds.put(R.id.btnLike, 4);
        sViewsWithIds.put(R.id.btnCountLike, 5);
        sViewsWithIds.put(R.id.linearComment, 6);
        sViewsWithIds.put(R.id.txtComment, 7);
        sViewsWithIds.put(R.id.linearWhatsApp, 8);
        sViewsWithIds.put(R.id.imgWhatsApp, 9);
        sViewsWithIds.put(R.id.txtWhatsApp, 10);
        sViewsWithIds.put(R.id.linearAllShare, 11);
        sViewsWithIds.put(R.id.btnShareAll, 12);
        sViewsWithIds.put(R.id.btnShareImage, 13);
        sViewsWithIds.put(R.id.imgViewShare, 14);
        sViewsWithIds.put(R.id.imgViewWhatsapp, 15);
        sViewsWithIds.put(R.id.linearDownload, 16);
        sViewsWithIds.put(R.id.imgViewDownload, 17);
        // The ids video_prog and img_done map through slots 18 and 19 to the fields videoProg and
        // imgDone.
        sViewsWithIds.put(R.id.video_prog, 18);
        sViewsWithIds.put(R.id.img_done, 19);
        sViewsWithIds.put(R.id.tvDone, 20);
        sViewsWithIds.put(R.id.imgPlay, 21);
        sViewsWithIds.put(R.id.tvCount, 22);
        sViewsWithIds.put(R.id.txtViewd, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowViewBottomVidFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are used: the root plus 23 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowViewBottomVidFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class declared in the layout. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);

        // Stores this binding on the root so that binding the same view again finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag, which stays set until
                // executeBindings runs.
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
        boolean variableSet = true;
            // No variable ids exist for this layout, so every call returns false.
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0, no observable is registered, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero inside the lock lets an invalidate during the pass
            // schedule another one.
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
