/*
 * Wraps an inflated screen layout with a RelativeLayout root and sixteen views found by id,
 * including five FloatingActionButtons with their FloatingActionMenu, a ViewPager2 and a Toolbar.
 * mapBindings copies those views into an 18-slot array using the slot numbers in the static table.
 * The private constructor casts each slot and passes the views to the superclass in its parameter
 * order. There are no variables or observed fields, so binding only clears a pending flag.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class ActivityViewPagerBdFsBindingImpl extends ActivityViewPagerBdFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot for that id and must match the bindings[n] cast in the
        // private constructor. Every slot used must stay below the size 18 passed to mapBindings,
        // so whatsapp at 17 is the highest that fits.
        sViewsWithIds.put(R.id.adLAyout, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.emptyStoryLayout, 4);
        sViewsWithIds.put(R.id.fabDelete, 5);
        sViewsWithIds.put(R.id.fabRepost, 6);
        sViewsWithIds.put(R.id.fabSave, 7);
        sViewsWithIds.put(R.id.fabShare, 8);
        sViewsWithIds.put(R.id.fabWall, 9);
        sViewsWithIds.put(R.id.floatingMenu, 10);
        sViewsWithIds.put(R.id.media_options, 11);
        sViewsWithIds.put(R.id.recentViewPager, 12);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.wallpaper, 16);
        sViewsWithIds.put(R.id.whatsapp, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViewPagerBdFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityViewPagerBdFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Arguments follow the superclass
        // parameter order, not slot order, so the root RelativeLayout from slot 0 comes after the
        // ViewPager2 from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (com.github.clans.fab.FloatingActionMenu) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // this.root is an inherited field, not the constructor parameter of the same name;
        // clearing its tag leaves that view's tag free for other use.
        this.root.setTag(null);

        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Only flag bit 0x1 exists in the mapping, so this marks the one pending bind and requests a
     * rebind from the framework.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable ids are declared for this layout, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
