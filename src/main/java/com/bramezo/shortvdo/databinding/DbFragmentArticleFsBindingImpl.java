/*
 * Concrete binding for the article fragment layout. It finds its five views in one pass over the
 * inflated tree, hands them to the parent's fields, and nests the binding of the included no-data
 * layout. It declares no variables or observable fields, so its only rebind work is to forward to
 * that child: invalidation, pending checks, lifecycle owner and execution all reach both this
 * binding and includeNoDataLayout. mDirtyFlags, read and written under synchronized(this), is the
 * state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class DbFragmentArticleFsBindingImpl extends DbFragmentArticleFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds a single include, nodata_layout_fs, whose binding is placed at
        // index 1; the 5 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"nodata_layout_fs"},
            new int[] {1},
            new int[] {R.layout.nodata_layout_fs});
        // Maps view ids to array slots, so mapBindings stores mainLinear at bindings[2],
        // recyclerViewArticles at [3] and swipeRefreshLayout at [4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLinear, 2);
        sViewsWithIds.put(R.id.recyclerViewArticles, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DbFragmentArticleFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array in one walk of root, and the private constructor
        // relies on that slot order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DbFragmentArticleFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is cast to the included layout's binding, not to a View, because sIncludes
        // placed it there.
        super(bindingComponent, root, 0
            , (NodataLayoutFsBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished reading it.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so it is handled as part of this
        // binding.
        setContainedBinding(this.includeNoDataLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, the single flag defined here, which marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well; skipping this would leave the included layout's views
        // stale after this call.
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts, so a clean parent still
        // reports true while its child is dirty.
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id is refused and false is returned.
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle as this one.
        includeNoDataLayout.setLifecycleOwner(lifecycleOwner);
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
            // Flags are read and cleared under the lock, so an invalidateAll that arrives during
            // execution sets them again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind, so only the included layout's pending bindings run.
        executeBindingsOn(includeNoDataLayout);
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
