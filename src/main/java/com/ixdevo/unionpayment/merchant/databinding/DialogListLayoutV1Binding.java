/*
 * Gives typed access to the v1 list dialog layout, whose LinearLayout root holds a RecyclerView
 * with the id listView. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and pass the root to bind. bind is the only place the RecyclerView is looked up and
 * the binding is constructed.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogListLayoutV1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    private DialogListLayoutV1Binding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5547);
        // No parent and no attachment, so the root is returned detached.
        DialogListLayoutV1Binding dialogListLayoutV1Binding = inflate(inflater, null, false);
        AppMethodBeat.o(5547);
        return dialogListLayoutV1Binding;
    }

    @NonNull
    public static DialogListLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5549);
        // attachToParent is never passed to the inflater; the view is added afterwards so that
        // bind gets the inflated root. A null parent with attachToParent set to true throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_list_layout_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        DialogListLayoutV1Binding dialogListLayoutV1Binding = bind(root);
        AppMethodBeat.o(5549);
        return dialogListLayoutV1Binding;
    }

    @NonNull
    public static DialogListLayoutV1Binding bind(@NonNull View rootView) {
        AppMethodBeat.i(5553);
        
        // missing resource IDs
        String resourceName;
        int id = R.id.listView;
        // listView is the only id checked. When it is absent, the NullPointerException carries its
        // resource name from getResourceName.
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: " .concat(resourceName));
            AppMethodBeat.o(5553);
            throw nullPointerException;
        }
        // rootView must itself be a LinearLayout; any other root type fails this cast.
        DialogListLayoutV1Binding dialogListLayoutV1Binding = new DialogListLayoutV1Binding((LinearLayout) rootView, listView);
        AppMethodBeat.o(5553);
        return dialogListLayoutV1Binding;
    }

}
