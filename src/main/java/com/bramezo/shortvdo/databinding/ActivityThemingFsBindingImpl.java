/*
 * Binds activity_theming_fs and nests the binding of an included hoy_banner_ad_wld_common_fs
 * layout inside it. mapBindings fills a five-slot array: slot 0 is the root RelativeLayout, slot 1
 * is adLAyout, slot 2 is the included banner binding, and slots 3 and 4 are title and
 * recyclerViewTheme. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on the nested one, so the banner is refreshed in step with its
 * parent.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class ActivityThemingFsBindingImpl extends ActivityThemingFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count. setIncludes(1, ...) records that the include sits inside the
        // view at slot 1 (adLAyout) and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"hoy_banner_ad_wld_common_fs"},
            new int[] {2},
            new int[] {R.layout.hoy_banner_ad_wld_common_fs});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain views take slots 3 and 4, after the include's slot 2.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerViewTheme, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding mboundView1;

    public ActivityThemingFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityThemingFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // adLAyout holds the include, so it was tagged for mapping; that tag is cleared once the
        // view has been found.
        this.adLAyout.setTag(null);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBinding) bindings[2];
        // Registers the banner binding as contained, so this binding becomes its container for
        // rebind passes.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child here means the next pass rebinds the banner as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the banner is dirty.
        if (mboundView1.hasPendingBindings()) {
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
        // Forwarded so the banner observes against the same lifecycle owner as its parent.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the banner's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
