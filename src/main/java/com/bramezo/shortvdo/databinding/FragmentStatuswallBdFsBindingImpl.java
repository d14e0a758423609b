/*
 * Binds a layout whose root CoordinatorLayout directly includes an app bar layout and holds a
 * ViewPager. The constructor maps the view tree into a three-slot array and passes the include and
 * pager to the parent. It then registers the include as contained and forces a first rebind
 * through invalidateAll. With no variables of its own, its two dirty bits track a full
 * invalidation and a change in the included binding, and its lifecycle, pending and execute
 * methods forward to that binding.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatuswallBdFsBindingImpl extends FragmentStatuswallBdFsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout, which itself holds the include tag, slot 1 is the
        // included binding and slot 2 is the ViewPager found by id. The capacity 3 must equal the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_video_fs"},
            new int[] {1},
            new int[] {com.bramezo.shortvdo.R.layout.app_bar_video_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStatuswallBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStatuswallBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bramezo.shortvdo.databinding.AppBarVideoFsBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root held a binding tag used during mapping, and it is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        setContainedBinding(this.statuswallInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so the initial all-ones value becomes just the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh reaches its views too.
        statuswallInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, and the included binding
            // is asked only when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statuswallInclude.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data with the
        // same owner.
        statuswallInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only observed slot given the count of
                // 1 passed to the parent.
                return onChangeStatuswallInclude((com.bramezo.shortvdo.databinding.AppBarVideoFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatuswallInclude(com.bramezo.shortvdo.databinding.AppBarVideoFsBinding StatuswallInclude, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(statuswallInclude);
    }
}
