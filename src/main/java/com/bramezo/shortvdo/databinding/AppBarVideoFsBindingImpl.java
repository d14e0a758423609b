/*
 * Fills the nine view fields of AppBarVideoFsBinding from an inflated app_bar_video_fs hierarchy.
 * mapBindings walks the root into a nine-slot array using sViewsWithIds, and the private
 * constructor casts each slot into the base constructor. The root, slot 0, becomes the inherited
 * appbarLayout field. The layout has no variables or observable fields, so rebinding only sets and
 * clears mDirtyFlags.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppBarVideoFsBindingImpl extends AppBarVideoFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 8 with 0 for the root, hence the array size 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cgfay.scan.R.id.toolbar, 1);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.optionMenu, 2);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.languageMenu, 3);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.searchMenu, 4);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.menuRight, 5);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.linear, 6);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.videos, 7);
        sViewsWithIds.put(com.bramezo.shortvdo.R.id.viewpagertab, 8);
    }
    private long mDirtyFlags = -1L;

    public AppBarVideoFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppBarVideoFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the base takes views alphabetically by field
        // name, so for example languageMenu is slot 3 but the second view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // No separate root field exists here; the root is reached through the inherited
        // appbarLayout, and its tag is cleared before setRootTag records this binding on the root
        // view.
        this.appbarLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a first binding pass is requested.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
