/*
 * Fills RowViewHeaderUserLikeBdFsBinding from an inflated header row. The static id table gives
 * each of 14 view ids a slot from 1 to 14. mapBindings walks the tree into a 15-slot array, and
 * the private constructor casts those slots to the parent's field types in order. The root
 * LinearLayout stays in slot 0 and is kept privately. Without variables or observed fields, the
 * rebind cycle only sets, reports and clears one dirty flag under the instance lock. When this
 * binding is included in RowLoadListBdFsBindingImpl, the parent drives this cycle.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class RowViewHeaderUserLikeBdFsBindingImpl extends RowViewHeaderUserLikeBdFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the field order of the parent class, so the casts in the private
        // constructor line up with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHead, 1);
        sViewsWithIds.put(R.id.userLayout, 2);
        sViewsWithIds.put(R.id.imgUser, 3);
        sViewsWithIds.put(R.id.txtUserFullName, 4);
        sViewsWithIds.put(R.id.textUserStatus, 5);
        sViewsWithIds.put(R.id.tvUser, 6);
        sViewsWithIds.put(R.id.viewUser, 7);
        sViewsWithIds.put(R.id.follow, 8);
        sViewsWithIds.put(R.id.category, 9);
        sViewsWithIds.put(R.id.imgCate, 10);
        sViewsWithIds.put(R.id.tvCategory, 11);
        sViewsWithIds.put(R.id.tvLabel, 12);
        sViewsWithIds.put(R.id.imgClick, 13);
        sViewsWithIds.put(R.id.imgMore, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowViewHeaderUserLikeBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are used: the root plus 14 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowViewHeaderUserLikeBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 1 cast requires the layout to declare a ConstraintLayout at clHead. Each later
        // slot is cast likewise to its field type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);

        // Ties this binding to the root view so that a later bind returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag in place of the all-ones start, so hasPendingBindings stays
                // true until the next pass.
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is the only pending state the binding has, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every call returns false.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock keeps an invalidate made during the
            // pass for the next one.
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
