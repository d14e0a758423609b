/*
 * Implements the article screen binding. A four-slot array holds the root RelativeLayout, a
 * CoordinatorLayout, the included app bar binding and the ViewPager. The included binding is
 * registered as observed field 0, so a change to the whole child sets a dirty bit here.
 * Invalidation, pending checks, lifecycle owner and binding passes are all forwarded to that
 * child. The article model is only stored, and setVariable routes to it by id.
 */
package com.bramezo.shortvdo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bramezo.shortvdo.BR;
import com.bramezo.shortvdo.R;
import com.bramezo.shortvdo.sdownloaderfs.viewmodelfs.ArticleViewModelFs;

public class DbActivityArticleFsBindingImpl extends DbActivityArticleFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, CoordinatorLayout 1, included app bar 2, ViewPager 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at index 1, and its binding is placed in slot 2 and
        // built from the app bar article layout.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_article_fs"},
            new int[] {2},
            new int[] {R.layout.app_bar_article_fs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;

    public DbActivityArticleFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DbActivityArticleFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the included binding with local id 0.
        super(bindingComponent, root, 1
            , (AppBarArticleFsBinding) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Registers the child binding with this one, so changes in the child reach onFieldChange.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is the full-invalidation flag and is separate from the 0x1 bit that
                // child changes set.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the app bar as well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of articleModel
        if (1 == variableId) {
            setArticleModel((ArticleViewModelFs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleModel(@Nullable ArticleViewModelFs ArticleModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so no view is
        // refreshed by this call alone.
        this.mArticleModel = ArticleModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child keeps both bindings tied to the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included app bar binding; any other id reports no change.
                return onChangeIncludedLayout((AppBarArticleFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AppBarArticleFsBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // A change to the whole child sets bit 0x1 and returns true, which tells the base
            // class to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, and then the child's own pending bindings run.
        executeBindingsOn(includedLayout);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
