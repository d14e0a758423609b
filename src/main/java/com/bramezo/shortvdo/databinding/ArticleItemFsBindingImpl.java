/*
 * Implements the article item binding. It maps five view ids to array slots, and the constructor
 * passes those views to the superclass. The root view in slot 0 doubles as the mainRelativeLayout
 * field. With no variables or observed fields, binding work consists only of setting and clearing
 * one dirty-flag word under this object's monitor, and requestRebind schedules the pass.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ArticleItemFsBindingImpl extends ArticleItemFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to indices 1 through 5. Index 0 is the root, which is found directly rather
        // than by id.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.textLinearLayout, 2);
        sViewsWithIds.put(R.id.articleText, 3);
        sViewsWithIds.put(R.id.articleImage, 4);
        sViewsWithIds.put(R.id.play, 5);
    }

    /**
     * Six slots cover the root plus the five ids, which gives indices 0 to 5.
     */
    public ArticleItemFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleItemFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as mainRelativeLayout, so no separate root field is needed
        // here.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            );
        // Clearing the root's tag before setRootTag lets this binding be stored on the root view
        // for later lookup.
        this.mainRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full invalidation, the only reason to rebind.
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
        // No variables exist in this layout, so nothing is stored for any id.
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
            // With no expressions to evaluate, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
