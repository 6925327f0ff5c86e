/*
 * Binds a title string, a subtitle string and an icon drawable to one list-item layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the changed values into the views.
 * mapBindings finds the root ConstraintLayout and the three bound views through their binding
 * tags, and finds ivArrow by id through sViewsWithIds. Method bodies are bracketed by paired
 * AppMethodBeat.i and AppMethodBeat.o calls sharing one number, for Matrix method tracing.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.BR;
import com.ixdevo.receipt.R;

public class ItemSelectReceiptTypeBindingImpl extends ItemSelectReceiptTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48805);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivArrow is looked up by id, into slot 4 of the five-slot bindings array; slots 0 to
        // 3 are filled from tagged views.
        sViewsWithIds.put(R.id.ivArrow, 4);
        AppMethodBeat.o(48805);
    }
    // bit 0: title, bit 1: icon, bit 2: subtitle, bit 3: invalidate all
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectReceiptTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48795);
        AppMethodBeat.o(48795);
    }
    private ItemSelectReceiptTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(48796);
        this.mDirtyFlags = -1L;
        // Clears the binding tags, which are only needed while mapBindings locates these views.
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48796);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48797);
        synchronized(this) {
                // Bit 3 is part of all three masks tested in executeBindings (0x9, 0xa, 0xc), so
                // the next pass rewrites title, icon and subtitle together. Plain assignment
                // rather than OR is enough because this bit already covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(48797);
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
        AppMethodBeat.i(48798);
        boolean variableSet = true;
        // Routes a generic variable by its BR id to the typed setter. The cast throws
        // ClassCastException if the value has the wrong type, and an unknown id returns false
        // without touching the flags.
        if (BR.title == variableId) {
            setTitle((String) variable);
            AppMethodBeat.o(48798);
            return true; 
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
            AppMethodBeat.o(48798);
            return true; 
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
            AppMethodBeat.o(48798);
            return true; 
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(48798);
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        AppMethodBeat.i(48799);
        this.mTitle = Title;
        synchronized(this) {
            // Setting bit 0 before requestRebind means the next executeBindings sees 0x1 and,
            // through mask 0x9, updates only tvTitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
        AppMethodBeat.o(48799);
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        AppMethodBeat.i(48800);
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
        AppMethodBeat.o(48800);
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        AppMethodBeat.i(48802);
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
        AppMethodBeat.o(48802);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(48804);
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and triggers another rebind, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String subtitle = mSubtitle;
        long subtitleJavaLangObjectNull;
        long titleJavaLangObjectNull;
        long iconJavaLangObjectNull;

        // Each mask pairs a variable's own bit with the invalidate-all bit 0x8. For example, after
        // setSubtitle alone the flags are 0x4: 0x4 & 0xc is nonzero, so tvSubtitle is set, while
        // 0x4 & 0x9 and 0x4 & 0xa are zero, so the title and icon views are left as they are.
        subtitleJavaLangObjectNull = (dirtyFlags & 0xcL);
        titleJavaLangObjectNull = (dirtyFlags & 0x9L);
        iconJavaLangObjectNull = (dirtyFlags & 0xaL);

        if (iconJavaLangObjectNull != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivType, icon);
        }
        if (subtitleJavaLangObjectNull != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if (titleJavaLangObjectNull != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        AppMethodBeat.o(48804);
    }
}
