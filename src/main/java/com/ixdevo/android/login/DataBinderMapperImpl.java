/*
 * Resolves view bindings for five layouts. INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to
 * a local number from 1 to 5. The view's tag is then checked against the expected
 * "layout/<name>_0" string, and the matching BindingImpl is constructed. getLayoutId maps the
 * other way, from tag to layout id, and convertBrIdToString turns a BR id into its property name.
 * collectDependencies adds the base adapters mapper. Every return and throw is preceded by
 * AppMethodBeat.o, so each i call stays paired.
 */
package com.ixdevo.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.databinding.ActivityAuthorizationBindingImpl;
import com.ixdevo.android.login.databinding.DialogCaptchaCodeBindingImpl;
import com.ixdevo.android.login.databinding.DialogMultiUserBindingImpl;
import com.ixdevo.android.login.databinding.DialogSmsCodeBindingImpl;
import com.ixdevo.android.login.databinding.ItemRecycleMultiUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 1;

  private static final int LAYOUT_DIALOGCAPTCHACODE = 2;

  private static final int LAYOUT_DIALOGMULTIUSER = 3;

  private static final int LAYOUT_DIALOGSMSCODE = 4;

  private static final int LAYOUT_ITEMRECYCLEMULTIUSER = 5;

  /**
   * Sized for the five layouts; it is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    AppMethodBeat.i(100738);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha_code, LAYOUT_DIALOGCAPTCHACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_user, LAYOUT_DIALOGMULTIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_code, LAYOUT_DIALOGSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_multi_user, LAYOUT_ITEMRECYCLEMULTIUSER);
    AppMethodBeat.o(100738);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(100708);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the switch and fall through to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched, so it fails with RuntimeException instead of
      // returning null.
      if(tag == null) {
        AppMethodBeat.o(100708);
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHORIZATION: {
          // Only the _0 tag variant is accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_authorization_0".equals(tag)) {
            ActivityAuthorizationBindingImpl binding = new ActivityAuthorizationBindingImpl(component, view);
            AppMethodBeat.o(100708);
            return binding;
          }
          AppMethodBeat.o(100708);
          throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAPTCHACODE: {
          if ("layout/dialog_captcha_code_0".equals(tag)) {
            DialogCaptchaCodeBindingImpl binding = new DialogCaptchaCodeBindingImpl(component, view);
            AppMethodBeat.o(100708);
            return binding;
          }
          AppMethodBeat.o(100708);
          throw new IllegalArgumentException("The tag for dialog_captcha_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIUSER: {
          if ("layout/dialog_multi_user_0".equals(tag)) {
            DialogMultiUserBindingImpl binding = new DialogMultiUserBindingImpl(component, view);
            AppMethodBeat.o(100708);
            return binding;
          }
          AppMethodBeat.o(100708);
          throw new IllegalArgumentException("The tag for dialog_multi_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSCODE: {
          if ("layout/dialog_sms_code_0".equals(tag)) {
            DialogSmsCodeBindingImpl binding = new DialogSmsCodeBindingImpl(component, view);
            AppMethodBeat.o(100708);
            return binding;
          }
          AppMethodBeat.o(100708);
          throw new IllegalArgumentException("The tag for dialog_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEMULTIUSER: {
          if ("layout/item_recycle_multi_user_0".equals(tag)) {
            ItemRecycleMultiUserBindingImpl binding = new ItemRecycleMultiUserBindingImpl(component, view);
            AppMethodBeat.o(100708);
            return binding;
          }
          AppMethodBeat.o(100708);
          throw new IllegalArgumentException("The tag for item_recycle_multi_user is invalid. Received: " + tag);
        }
      }
    }
    AppMethodBeat.o(100708);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(100711);
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(100711);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every path here returns null: none of the five layouts is bound from a view array, and only
    // a null tag on views[0] throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        AppMethodBeat.o(100711);
        throw new RuntimeException("view must have a tag");
      }
    }
    AppMethodBeat.o(100711);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(100718);
    if (tag == null) {
      AppMethodBeat.o(100718);
      return 0;
    }
    // Unknown tags map to 0; for example "layout/dialog_sms_code_0" yields
    // R.layout.dialog_sms_code.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int result = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(100718);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(100725);
    // Only id 0 is registered, so 0 returns "_all" and every other BR id returns null; 1 for
    // beneficiaryInfo is one example.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(100725);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(100729);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the databinding base adapters library, so its bindings resolve
    // alongside these five.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(100729);
    return result;
  }

  /**
   * As a nested holder, its table is built on first use of sKeys rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      AppMethodBeat.i(100677);
      sKeys.put(0, "_all");
      AppMethodBeat.o(100677);
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also built on first access. Its keys are the same tags
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      AppMethodBeat.i(100694);
      sKeys.put("layout/activity_authorization_0", com.ixdevo.android.login.R.layout.activity_authorization);
      sKeys.put("layout/dialog_captcha_code_0", com.ixdevo.android.login.R.layout.dialog_captcha_code);
      sKeys.put("layout/dialog_multi_user_0", com.ixdevo.android.login.R.layout.dialog_multi_user);
      sKeys.put("layout/dialog_sms_code_0", com.ixdevo.android.login.R.layout.dialog_sms_code);
      sKeys.put("layout/item_recycle_multi_user_0", com.ixdevo.android.login.R.layout.item_recycle_multi_user);
      AppMethodBeat.o(100694);
    }
  }
}
