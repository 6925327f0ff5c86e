/*
 * Maps this module's 23 Android layout resources to their data binding classes and back, on top of
 * the androidx DataBinderMapper contract. A static SparseIntArray turns a layout resource id into
 * a local index from 1 to 23, and that index drives the switch in getDataBinder, where the root
 * view's tag must equal "layout/<name>_0" before the matching binding class is built. getLayoutId
 * goes the other way, from such a tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 * collectDependencies returns the base adapters mapper as the single dependency. Each method and
 * static initializer brackets its body with AppMethodBeat.i and AppMethodBeat.o, using one id per
 * block.
 */
package com.ixdevo.receipt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.databinding.ActivityCreateReceiptBindingImpl;
import com.ixdevo.receipt.databinding.ActivityCreateReceiptPreviewBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptCountEditBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptDetailBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptFilterBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptNoteBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptPreviewBindingImpl;
import com.ixdevo.receipt.databinding.ActivityReceiptQrBindingImpl;
import com.ixdevo.receipt.databinding.ActivitySelectReceiptTypeBindingImpl;
import com.ixdevo.receipt.databinding.DialogReceiptTypePreviewBindingImpl;
import com.ixdevo.receipt.databinding.ItemCreateReceiptRadioBindingImpl;
import com.ixdevo.receipt.databinding.ItemCreateReceiptSelectBindingImpl;
import com.ixdevo.receipt.databinding.ItemCreateReceiptTextBindingImpl;
import com.ixdevo.receipt.databinding.ItemReceiptPaymentListBindingImpl;
import com.ixdevo.receipt.databinding.ItemReceiptPaymentListItemBindingImpl;
import com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBindingImpl;
import com.ixdevo.receipt.databinding.LayoutReceiptDetailBindingImpl;
import com.ixdevo.receipt.databinding.LayoutReceiptPreviewTitle1BindingImpl;
import com.ixdevo.receipt.databinding.LayoutReceiptPreviewTitle2BindingImpl;
import com.ixdevo.receipt.databinding.ReceiptBannerViewBindingImpl;
import com.ixdevo.receipt.databinding.ReceiptRemarkMenuBindingImpl;
import com.ixdevo.receipt.databinding.ReceiptSaveQrCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookup tables are static and filled once in static initializers, so
 * every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key, so
   * 0 is kept to mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCREATERECEIPT = 1;

  private static final int LAYOUT_ACTIVITYCREATERECEIPTPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYRECEIPT = 3;

  private static final int LAYOUT_ACTIVITYRECEIPTCOUNTEDIT = 4;

  private static final int LAYOUT_ACTIVITYRECEIPTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRECEIPTFILTER = 6;

  private static final int LAYOUT_ACTIVITYRECEIPTNOTE = 7;

  private static final int LAYOUT_ACTIVITYRECEIPTPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYRECEIPTQR = 9;

  private static final int LAYOUT_ACTIVITYSELECTRECEIPTTYPE = 10;

  private static final int LAYOUT_DIALOGRECEIPTTYPEPREVIEW = 11;

  private static final int LAYOUT_ITEMCREATERECEIPTRADIO = 12;

  private static final int LAYOUT_ITEMCREATERECEIPTSELECT = 13;

  private static final int LAYOUT_ITEMCREATERECEIPTTEXT = 14;

  private static final int LAYOUT_ITEMRECEIPTPAYMENTLIST = 15;

  private static final int LAYOUT_ITEMRECEIPTPAYMENTLISTITEM = 16;

  private static final int LAYOUT_ITEMSELECTRECEIPTTYPE = 17;

  private static final int LAYOUT_LAYOUTRECEIPTDETAIL = 18;

  private static final int LAYOUT_LAYOUTRECEIPTPREVIEWTITLE1 = 19;

  private static final int LAYOUT_LAYOUTRECEIPTPREVIEWTITLE2 = 20;

  private static final int LAYOUT_RECEIPTBANNERVIEW = 21;

  private static final int LAYOUT_RECEIPTREMARKMENU = 22;

  private static final int LAYOUT_RECEIPTSAVEQRCODE = 23;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* indices above. The capacity of 23
   * equals the number of layouts put below. A second put with an existing resource id would
   * replace the earlier index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Opens a trace bracket that the AppMethodBeat.o call with the same id closes after the last
    // put, so the whole table fill sits inside one traced block.
    AppMethodBeat.i(47540);
    // Each layout must appear here and also as a case in getDataBinder and a key in
    // InnerLayoutIdLookup. A layout put only here reaches the switch without a matching case and
    // falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_receipt, LAYOUT_ACTIVITYCREATERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_receipt_preview, LAYOUT_ACTIVITYCREATERECEIPTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_count_edit, LAYOUT_ACTIVITYRECEIPTCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_detail, LAYOUT_ACTIVITYRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_filter, LAYOUT_ACTIVITYRECEIPTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_note, LAYOUT_ACTIVITYRECEIPTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_preview, LAYOUT_ACTIVITYRECEIPTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_qr, LAYOUT_ACTIVITYRECEIPTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_receipt_type, LAYOUT_ACTIVITYSELECTRECEIPTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt_type_preview, LAYOUT_DIALOGRECEIPTTYPEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_receipt_radio, LAYOUT_ITEMCREATERECEIPTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_receipt_select, LAYOUT_ITEMCREATERECEIPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_receipt_text, LAYOUT_ITEMCREATERECEIPTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_payment_list, LAYOUT_ITEMRECEIPTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_payment_list_item, LAYOUT_ITEMRECEIPTPAYMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_receipt_type, LAYOUT_ITEMSELECTRECEIPTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_detail, LAYOUT_LAYOUTRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_preview_title_1, LAYOUT_LAYOUTRECEIPTPREVIEWTITLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_preview_title_2, LAYOUT_LAYOUTRECEIPTPREVIEWTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_banner_view, LAYOUT_RECEIPTBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_remark_menu, LAYOUT_RECEIPTREMARKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_save_qr_code, LAYOUT_RECEIPTSAVEQRCODE);
    AppMethodBeat.o(47540);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every exit of this method, including the three kinds of throw, calls AppMethodBeat.o(47529)
    // first, so the bracket opened here is always closed.
    AppMethodBeat.i(47529);
    // An unknown layoutId yields 0 and skips the whole block, so the method returns null at the
    // end instead of throwing. For example, a layout id from another module maps to 0 and gets
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. A view without a tag is rejected with a
      // RuntimeException before the layout-specific check, so this message shows up for any of the
      // 23 layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(47529);
        throw e;
      }
      // The switch has a case for each index from 1 to 23, and each case either returns a new
      // binding or throws. No case falls through, so a mapped layout never reaches the null return
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATERECEIPT: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String for another layout, fails the test without an exception and reaches the
          // IllegalArgumentException. For example, layout id R.layout.activity_create_receipt
          // gives index 1, and a root tagged "layout/activity_receipt_0" then throws with that tag
          // in the message.
          if("layout/activity_create_receipt_0".equals(tag)) {
            ActivityCreateReceiptBindingImpl binding = new ActivityCreateReceiptBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          // The received tag is placed in the message so a layout inflated with the wrong root tag
          // can be found from the exception alone.
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_create_receipt is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYCREATERECEIPTPREVIEW: {
          if("layout/activity_create_receipt_preview_0".equals(tag)) {
            ActivityCreateReceiptPreviewBindingImpl binding = new ActivityCreateReceiptPreviewBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_create_receipt_preview is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if("layout/activity_receipt_0".equals(tag)) {
            ActivityReceiptBindingImpl binding = new ActivityReceiptBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYRECEIPTCOUNTEDIT: {
          if("layout/activity_receipt_count_edit_0".equals(tag)) {
            ActivityReceiptCountEditBindingImpl binding = new ActivityReceiptCountEditBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt_count_edit is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYRECEIPTDETAIL: {
          if("layout/activity_receipt_detail_0".equals(tag)) {
            ActivityReceiptDetailBindingImpl binding = new ActivityReceiptDetailBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt_detail is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYRECEIPTFILTER: {
          if("layout/activity_receipt_filter_0".equals(tag)) {
            ActivityReceiptFilterBindingImpl binding = new ActivityReceiptFilterBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt_filter is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYRECEIPTNOTE: {
          if("layout/activity_receipt_note_0".equals(tag)) {
            ActivityReceiptNoteBindingImpl binding = new ActivityReceiptNoteBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt_note is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        // Index 8 is the plain preview layout. Index 2 above is the create-receipt preview, and
        // each checks its own distinct tag string.
        case  LAYOUT_ACTIVITYRECEIPTPREVIEW: {
          if("layout/activity_receipt_preview_0".equals(tag)) {
            ActivityReceiptPreviewBindingImpl binding = new ActivityReceiptPreviewBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt_preview is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYRECEIPTQR: {
          if("layout/activity_receipt_qr_0".equals(tag)) {
            ActivityReceiptQrBindingImpl binding = new ActivityReceiptQrBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_receipt_qr is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ACTIVITYSELECTRECEIPTTYPE: {
          if("layout/activity_select_receipt_type_0".equals(tag)) {
            ActivitySelectReceiptTypeBindingImpl binding = new ActivitySelectReceiptTypeBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_select_receipt_type is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_DIALOGRECEIPTTYPEPREVIEW: {
          if("layout/dialog_receipt_type_preview_0".equals(tag)) {
            DialogReceiptTypePreviewBindingImpl binding = new DialogReceiptTypePreviewBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_receipt_type_preview is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ITEMCREATERECEIPTRADIO: {
          if("layout/item_create_receipt_radio_0".equals(tag)) {
            ItemCreateReceiptRadioBindingImpl binding = new ItemCreateReceiptRadioBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_create_receipt_radio is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ITEMCREATERECEIPTSELECT: {
          if("layout/item_create_receipt_select_0".equals(tag)) {
            ItemCreateReceiptSelectBindingImpl binding = new ItemCreateReceiptSelectBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_create_receipt_select is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ITEMCREATERECEIPTTEXT: {
          if("layout/item_create_receipt_text_0".equals(tag)) {
            ItemCreateReceiptTextBindingImpl binding = new ItemCreateReceiptTextBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_create_receipt_text is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ITEMRECEIPTPAYMENTLIST: {
          if("layout/item_receipt_payment_list_0".equals(tag)) {
            ItemReceiptPaymentListBindingImpl binding = new ItemReceiptPaymentListBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_receipt_payment_list is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ITEMRECEIPTPAYMENTLISTITEM: {
          if("layout/item_receipt_payment_list_item_0".equals(tag)) {
            ItemReceiptPaymentListItemBindingImpl binding = new ItemReceiptPaymentListItemBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_receipt_payment_list_item is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_ITEMSELECTRECEIPTTYPE: {
          if("layout/item_select_receipt_type_0".equals(tag)) {
            ItemSelectReceiptTypeBindingImpl binding = new ItemSelectReceiptTypeBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_select_receipt_type is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_LAYOUTRECEIPTDETAIL: {
          if("layout/layout_receipt_detail_0".equals(tag)) {
            LayoutReceiptDetailBindingImpl binding = new LayoutReceiptDetailBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for layout_receipt_detail is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        // The title_1 and title_2 layouts differ only by their suffix. The tag literal carries
        // both that suffix and the trailing "_0", as in "layout/layout_receipt_preview_title_1_0".
        case  LAYOUT_LAYOUTRECEIPTPREVIEWTITLE1: {
          if("layout/layout_receipt_preview_title_1_0".equals(tag)) {
            LayoutReceiptPreviewTitle1BindingImpl binding = new LayoutReceiptPreviewTitle1BindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for layout_receipt_preview_title_1 is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_LAYOUTRECEIPTPREVIEWTITLE2: {
          if("layout/layout_receipt_preview_title_2_0".equals(tag)) {
            LayoutReceiptPreviewTitle2BindingImpl binding = new LayoutReceiptPreviewTitle2BindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for layout_receipt_preview_title_2 is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_RECEIPTBANNERVIEW: {
          if("layout/receipt_banner_view_0".equals(tag)) {
            ReceiptBannerViewBindingImpl binding = new ReceiptBannerViewBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for receipt_banner_view is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_RECEIPTREMARKMENU: {
          if("layout/receipt_remark_menu_0".equals(tag)) {
            // This layout's binding class takes an array of root views, so the single view is
            // wrapped in a one-element array. Both getDataBinder overloads therefore reach the
            // same constructor.
            ReceiptRemarkMenuBindingImpl binding = new ReceiptRemarkMenuBindingImpl(component, new View[]{view});
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for receipt_remark_menu is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
        case  LAYOUT_RECEIPTSAVEQRCODE: {
          if("layout/receipt_save_qr_code_0".equals(tag)) {
            ReceiptSaveQrCodeBindingImpl binding = new ReceiptSaveQrCodeBindingImpl(component, view);
            AppMethodBeat.o(47529);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for receipt_save_qr_code is invalid. Received: " + tag);
          AppMethodBeat.o(47529);
          throw e;
        }
      }
    }
    // Only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this point.
    AppMethodBeat.o(47529);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(47532);
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(47532);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, but the whole array is handed to the binding
      // constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(47532);
        throw e;
      }
      // Only receipt_remark_menu has a case in this overload. Every other mapped layout leaves the
      // switch and returns null. For example, R.layout.activity_receipt gives index 3, which has
      // no case here, so the result is null even with a valid tag.
      switch(localizedLayoutId) {
        case  LAYOUT_RECEIPTREMARKMENU: {
          if("layout/receipt_remark_menu_0".equals(tag)) {
            ReceiptRemarkMenuBindingImpl binding = new ReceiptRemarkMenuBindingImpl(component, views);
            AppMethodBeat.o(47532);
            return binding;
          }
          // This throw is reached when the first view's tag is present but does not equal
          // "layout/receipt_remark_menu_0".
          IllegalArgumentException e = new IllegalArgumentException("The tag for receipt_remark_menu is invalid. Received: " + tag);
          AppMethodBeat.o(47532);
          throw e;
        }
      }
    }
    AppMethodBeat.o(47532);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(47534);
    // A null tag gives 0 without touching the map.
    if(tag == null) {
      AppMethodBeat.o(47534);
      return 0;
    }
    // The first use of InnerLayoutIdLookup here is what runs its static initializer, so the map is
    // built lazily on the first getLayoutId call. An unknown tag gets null from HashMap.get, which
    // becomes 0 on the next line. For example, "layout/activity_receipt_0" yields
    // R.layout.activity_receipt, while "layout/activity_receipt" without the "_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int value = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(47534);
    return value;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(47535);
    // SparseArray.get returns null for ids that were never put. For example, 3 gives "title",
    // while 5 or -1 gives null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(47535);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(47536);
    // The list has exactly one entry, the base adapters mapper, sized to that one element. A new
    // list is built on each call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(47536);
    return result;
  }

  /**
   * Loaded only on first access from convertBrIdToString, so its table is filled on demand and not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 4 are contiguous, with "_all" at 0 and the variable names in alphabetical order
     * after it. The capacity of 5 matches the five puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      AppMethodBeat.i(47477);
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      sKeys.put(2, "subtitle");
      sKeys.put(3, "title");
      sKeys.put(4, "viewModel");
      AppMethodBeat.o(47477);
    }
  }

  /**
   * Loaded only on first access from getLayoutId. It holds the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and not by local index.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same "layout/<name>_0" strings that getDataBinder compares against view
     * tags. When a layout is renamed, the key here, the tag literal in the switch and the R.layout
     * entry in the outer table must all change together, or the two directions of lookup disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Uses its own trace id, separate from the outer initializer, so this lazy fill is traced as
      // its own block.
      AppMethodBeat.i(47487);
      sKeys.put("layout/activity_create_receipt_0", R.layout.activity_create_receipt);
      sKeys.put("layout/activity_create_receipt_preview_0", R.layout.activity_create_receipt_preview);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_receipt_count_edit_0", R.layout.activity_receipt_count_edit);
      sKeys.put("layout/activity_receipt_detail_0", R.layout.activity_receipt_detail);
      sKeys.put("layout/activity_receipt_filter_0", R.layout.activity_receipt_filter);
      sKeys.put("layout/activity_receipt_note_0", R.layout.activity_receipt_note);
      sKeys.put("layout/activity_receipt_preview_0", R.layout.activity_receipt_preview);
      sKeys.put("layout/activity_receipt_qr_0", R.layout.activity_receipt_qr);
      sKeys.put("layout/activity_select_receipt_type_0", R.layout.activity_select_receipt_type);
      sKeys.put("layout/dialog_receipt_type_preview_0", R.layout.dialog_receipt_type_preview);
      sKeys.put("layout/item_create_receipt_radio_0", R.layout.item_create_receipt_radio);
      sKeys.put("layout/item_create_receipt_select_0", R.layout.item_create_receipt_select);
      sKeys.put("layout/item_create_receipt_text_0", R.layout.item_create_receipt_text);
      sKeys.put("layout/item_receipt_payment_list_0", R.layout.item_receipt_payment_list);
      sKeys.put("layout/item_receipt_payment_list_item_0", R.layout.item_receipt_payment_list_item);
      sKeys.put("layout/item_select_receipt_type_0", R.layout.item_select_receipt_type);
      sKeys.put("layout/layout_receipt_detail_0", R.layout.layout_receipt_detail);
      sKeys.put("layout/layout_receipt_preview_title_1_0", R.layout.layout_receipt_preview_title_1);
      sKeys.put("layout/layout_receipt_preview_title_2_0", R.layout.layout_receipt_preview_title_2);
      sKeys.put("layout/receipt_banner_view_0", R.layout.receipt_banner_view);
      sKeys.put("layout/receipt_remark_menu_0", R.layout.receipt_remark_menu);
      sKeys.put("layout/receipt_save_qr_code_0", R.layout.receipt_save_qr_code);
      AppMethodBeat.o(47487);
    }
  }
}
