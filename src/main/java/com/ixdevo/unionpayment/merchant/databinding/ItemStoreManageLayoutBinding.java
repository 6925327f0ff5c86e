/*
 * Binds the fifteen child views of the item_store_manage_layout layout under a LinearLayout root:
 * nine TextViews, one ImageView, one plain View and four CustomUniversalLayout rows. The inflate
 * overloads produce the view tree and pass the root to bind. bind looks up each child by id in
 * declaration order, stops at the first id that yields null and raises a NullPointerException
 * naming it; otherwise it constructs the binding with all fields non-null. The AppMethodBeat.i and
 * o calls around getRoot, inflate and bind share one number per method and are closed on every
 * exit path.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public final class ItemStoreManageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allInforCopy;

    /**
     * Typed only as View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View botMargin;

    @NonNull
    public final TextView merchantNumb;

    /**
     * The four rl fields are CustomUniversalLayout instances. bind assigns them from
     * findChildViewById without a visible cast because that method is generic in its return type.
     */
    @NonNull
    public final CustomUniversalLayout rlAccount;

    @NonNull
    public final CustomUniversalLayout rlCashPoint;

    @NonNull
    public final CustomUniversalLayout rlCashier;

    @NonNull
    public final CustomUniversalLayout rlShopEmpower;

    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final ImageView storeLogIcon;

    @NonNull
    public final TextView storeMcmName;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView storeNumber;

    @NonNull
    public final TextView storePcdArea;

    @NonNull
    public final TextView storePhoneNo;

    @NonNull
    public final TextView tvHasFrozen;

    /**
     * Argument order must match the order bind passes them. Several share the type TextView, so
     * swapping two would compile and bind the wrong views without any error.
     */
    private ItemStoreManageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView allInforCopy,
            @NonNull View botMargin, @NonNull TextView merchantNumb, @NonNull CustomUniversalLayout rlAccount,
            @NonNull CustomUniversalLayout rlCashPoint, @NonNull CustomUniversalLayout rlCashier,
            @NonNull CustomUniversalLayout rlShopEmpower, @NonNull TextView storeAddress,
            @NonNull ImageView storeLogIcon, @NonNull TextView storeMcmName, @NonNull TextView storeName,
            @NonNull TextView storeNumber, @NonNull TextView storePcdArea, @NonNull TextView storePhoneNo,
            @NonNull TextView tvHasFrozen) {
        this.rootView = rootView;
        this.allInforCopy = allInforCopy;
        this.botMargin = botMargin;
        this.merchantNumb = merchantNumb;
        this.rlAccount = rlAccount;
        this.rlCashPoint = rlCashPoint;
        this.rlCashier = rlCashier;
        this.rlShopEmpower = rlShopEmpower;
        this.storeAddress = storeAddress;
        this.storeLogIcon = storeLogIcon;
        this.storeMcmName = storeMcmName;
        this.storeName = storeName;
        this.storeNumber = storeNumber;
        this.storePcdArea = storePcdArea;
        this.storePhoneNo = storePhoneNo;
        this.tvHasFrozen = tvHasFrozen;
    }

    /**
     * Returns View for the interface. getRootView returns the same LinearLayout typed.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Storing the root in a local and calling the exit marker before returning keeps i and o
        // paired on this method.
        AppMethodBeat.i(6282);
        LinearLayout root = getRootView();
        AppMethodBeat.o(6282);
        return root;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemStoreManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6278);
        // Equivalent to inflating with no parent and no attach.
        ItemStoreManageLayoutBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6278);
        return binding;
    }

    @NonNull
    public static ItemStoreManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(6279);
        // Passing the parent with attach false gives the root layout params from the parent
        // without adding it, so the addView below is the only place it joins the parent.
        View root = inflater.inflate(R.layout.item_store_manage_layout, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent when bind runs, so a bind failure leaves it attached.
        ItemStoreManageLayoutBinding binding = bind(root);
        AppMethodBeat.o(6279);
        return binding;
    }

    @NonNull
    public static ItemStoreManageLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6280);
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.allInforCopy;
        // Fifteen lookups run in field order. For example, if storeName and tvHasFrozen are both
        // absent, id equals R.id.storeName at the break, the later ids are never searched, and
        // only storeName appears in the message.
        missingId: {
            TextView allInforCopy = ViewBindings.findChildViewById(rootView, R.id.allInforCopy);
            if (allInforCopy == null) {
                break missingId;
            }

            id = R.id.botMargin;
            // Any view type satisfies this lookup, since the local is declared as View.
            View botMargin = ViewBindings.findChildViewById(rootView, R.id.botMargin);
            if (botMargin == null) {
                break missingId;
            }

            id = R.id.merchantNumb;
            TextView merchantNumb = ViewBindings.findChildViewById(rootView, R.id.merchantNumb);
            if (merchantNumb == null) {
                break missingId;
            }

            id = R.id.rlAccount;
            CustomUniversalLayout rlAccount = ViewBindings.findChildViewById(rootView, R.id.rlAccount);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rlCashPoint;
            CustomUniversalLayout rlCashPoint = ViewBindings.findChildViewById(rootView, R.id.rlCashPoint);
            if (rlCashPoint == null) {
                break missingId;
            }

            id = R.id.rlCashier;
            CustomUniversalLayout rlCashier = ViewBindings.findChildViewById(rootView, R.id.rlCashier);
            if (rlCashier == null) {
                break missingId;
            }

            id = R.id.rlShopEmpower;
            CustomUniversalLayout rlShopEmpower = ViewBindings.findChildViewById(rootView, R.id.rlShopEmpower);
            if (rlShopEmpower == null) {
                break missingId;
            }

            id = R.id.storeAddress;
            TextView storeAddress = ViewBindings.findChildViewById(rootView, R.id.storeAddress);
            if (storeAddress == null) {
                break missingId;
            }

            id = R.id.storeLogIcon;
            ImageView storeLogIcon = ViewBindings.findChildViewById(rootView, R.id.storeLogIcon);
            if (storeLogIcon == null) {
                break missingId;
            }

            id = R.id.storeMcmName;
            TextView storeMcmName = ViewBindings.findChildViewById(rootView, R.id.storeMcmName);
            if (storeMcmName == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = ViewBindings.findChildViewById(rootView, R.id.storeName);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.storeNumber;
            TextView storeNumber = ViewBindings.findChildViewById(rootView, R.id.storeNumber);
            if (storeNumber == null) {
                break missingId;
            }

            id = R.id.storePcdArea;
            TextView storePcdArea = ViewBindings.findChildViewById(rootView, R.id.storePcdArea);
            if (storePcdArea == null) {
                break missingId;
            }

            id = R.id.storePhoneNo;
            TextView storePhoneNo = ViewBindings.findChildViewById(rootView, R.id.storePhoneNo);
            if (storePhoneNo == null) {
                break missingId;
            }

            id = R.id.tvHasFrozen;
            TextView tvHasFrozen = ViewBindings.findChildViewById(rootView, R.id.tvHasFrozen);
            if (tvHasFrozen == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            ItemStoreManageLayoutBinding binding =  new ItemStoreManageLayoutBinding((LinearLayout) rootView, allInforCopy,
                    botMargin, merchantNumb, rlAccount, rlCashPoint, rlCashier, rlShopEmpower, storeAddress,
                    storeLogIcon, storeMcmName, storeName, storeNumber, storePcdArea, storePhoneNo,
                    tvHasFrozen);
            AppMethodBeat.o(6280);
            return binding;
        }
        // id is the first missing view's id, resolved to its full resource name for the error
        // text.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        // Closes the trace marker opened at entry so the failing path stays balanced like the
        // success path.
        AppMethodBeat.o(6280);
        throw e;
    }
}
