/*
 * Binds a layout whose root RelativeLayout wraps a CoordinatorLayout, which includes an app bar
 * layout and holds a ViewPager. mapBindings fills a four-slot array from the view tree. The
 * private constructor passes the include and pager to the parent, keeps the two container views,
 * clears their binding tags and ends with invalidateAll. The layout binds no expressions, so its
 * dirty bits and its invalidate, pending, lifecycle and execute methods only track and forward to
 * the included binding.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideoOnlyFsBindingImpl extends FragmentVideoOnlyFsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the CoordinatorLayout holding the include tag, 2 the included
        // binding and 3 the ViewPager by id. The capacity 4 equals the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_videoonly_fragment_fs"},
            new int[] {2},
            new int[] {com.bramezo.shortvdo.R.layout.app_bar_videoonly_fragment_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoOnlyFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // this() must be the first statement, so the view mapping is done inside its argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOnlyFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bramezo.shortvdo.databinding.AppBarVideoonlyFragmentFsBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registering the include as contained lets its field changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.appbarVideoOnlyInclude);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the flags go from all ones to 0x2, so
                // hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        appbarVideoOnlyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarVideoOnlyInclude.hasPendingBindings()) {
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
        appbarVideoOnlyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarVideoOnlyInclude((com.bramezo.shortvdo.databinding.AppBarVideoonlyFragmentFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarVideoOnlyInclude(com.bramezo.shortvdo.databinding.AppBarVideoonlyFragmentFsBinding AppbarVideoOnlyInclude, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A change in the included binding takes the flags from 0 to 0x1, which makes
                    // hasPendingBindings true again.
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
        // Runs only the included binding's pending work, since there is nothing else to bind here.
        executeBindingsOn(appbarVideoOnlyInclude);
    }
}
