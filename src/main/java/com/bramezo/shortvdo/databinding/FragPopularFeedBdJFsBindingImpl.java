/*
 * Wires the views of the popular-feed layout into the fields that FragPopularFeedBdJFsBinding
 * declares, and keeps one included sub-binding in step with this one. The static tables tell
 * mapBindings which slot each id-bearing view and the included layout go into. The private
 * constructor casts those slots into the superclass fields and then calls invalidateAll to
 * schedule a first pass. One long of dirty bits tracks pending work: bit 0 is set when the
 * included binding reports a change, and bit 1 is set by invalidateAll. No variables or
 * expressions are bound, so each pass only runs the included binding.
 */
package com.bramezo.shortvdo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.R;

public class FragPopularFeedBdJFsBindingImpl extends FragPopularFeedBdJFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 37 slots, the same count passed to mapBindings. Slot 0 is the root
        // RelativeLayout and slot 1 is the layout that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 includes nodata_layout_fs, and that layout's binding goes into slot
        // 2, which becomes includeNoDataLayout.
        sIncludes.setIncludes(1, 
            new String[] {"nodata_layout_fs"},
            new int[] {2},
            new int[] {R.layout.nodata_layout_fs});
        // Each put maps a view id to the slot where mapBindings stores that view. The constructor
        // reads slots by these indexes, so changing a number here means changing the matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svMain, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.ivUserStory, 5);
        sViewsWithIds.put(R.id.ivOne, 6);
        sViewsWithIds.put(R.id.tvOne, 7);
        sViewsWithIds.put(R.id.ivTwo, 8);
        sViewsWithIds.put(R.id.tvTwo, 9);
        sViewsWithIds.put(R.id.ivThree, 10);
        sViewsWithIds.put(R.id.tvThree, 11);
        sViewsWithIds.put(R.id.ivFour, 12);
        sViewsWithIds.put(R.id.tvFour, 13);
        sViewsWithIds.put(R.id.ivFive, 14);
        sViewsWithIds.put(R.id.tvFive, 15);
        sViewsWithIds.put(R.id.ivSix, 16);
        sViewsWithIds.put(R.id.tvSix, 17);
        sViewsWithIds.put(R.id.ivSeven, 18);
        sViewsWithIds.put(R.id.tvSeven, 19);
        sViewsWithIds.put(R.id.ivEight, 20);
        sViewsWithIds.put(R.id.tvEight, 21);
        sViewsWithIds.put(R.id.ivMore, 22);
        sViewsWithIds.put(R.id.tvMore, 23);
        sViewsWithIds.put(2131363520, 24);
        sViewsWithIds.put(2131363256, 25);
        sViewsWithIds.put(R.id.mcvMain, 26);
        sViewsWithIds.put(R.id.sampleHeader, 27);
        sViewsWithIds.put(R.id.tvHeader, 28);
        sViewsWithIds.put(R.id.tvNotagsHeader, 29);
        sViewsWithIds.put(R.id.recycleviewTrendingHome, 30);
        sViewsWithIds.put(R.id.headerIndicator, 31);
        sViewsWithIds.put(2131362448, 32);
        // Slot 33 is keyed by an id from com.cgfay.scan's R class rather than this app's R, and
        // the constructor casts it to LinearLayout.
        sViewsWithIds.put(com.cgfay.scan.R.id.container, 33);
        sViewsWithIds.put(R.id.tvNotags, 34);
        sViewsWithIds.put(R.id.recycleviewTrendingInner, 35);
        sViewsWithIds.put(2131362450, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragPopularFeedBdJFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 must equal the highest slot index, 36, plus one, or views in the higher
        // slots would not be mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragPopularFeedBdJFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, known as local
        // field id 0 in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order, which is why bindings[33] comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[33]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Marks this binding as the container of includeNoDataLayout, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.includeNoDataLayout);
        // The view tag was needed only while mapping, and clearing it leaves the tag free for
        // other use.
        this.mainLinear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once at construction, so the first frame gets a binding pass and the field's
        // all-ones starting value is replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites bit 0, so only the full-invalidation bit stays set.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full rebind reaches it as well.
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of this binding's own is enough. Otherwise the answer comes from the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every variableId, including unknown ones, reports
        // true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeNoDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoDataLayout((com.bramezo.shortvdo.databinding.NodataLayoutFsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoDataLayout(com.bramezo.shortvdo.databinding.NodataLayoutFsBinding IncludeNoDataLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the whole included binding, and it sets bit 0. Any
            // other field id is ignored.
            case 0: {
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
            // Flags are cleared before the child runs, so a change reported during that pass sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNoDataLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
