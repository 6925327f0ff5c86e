package com.ixdevo.apm.useraction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdevo.apm.useraction.module.track.pageview.ApmPageTools;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;

import org.json.JSONObject;

/**
 * Turns the auto-track hooks into $AppClick / $AppViewScreen / $AppPageLeave / $AppCustomEvent events.
 */
class AppClickTrack {

    private static final String APP_CLICK = "$AppClick";
    private static final String APP_VIEW_SCREEN = "$AppViewScreen";
    private static final String APP_PAGE_LEAVE = "$AppPageLeave";
    private static final String APP_CUSTOM_EVENT = "$AppCustomEvent";

    static void trackViewOnClick(IUserActionApi sdk, View view, boolean isFromUser) {
        if (view == null) {
            return;
        }
        trackClick(sdk, view.getContext(), view, elementContent(view), view.getClass().getSimpleName());
    }

    static void trackSelfScreenView(IUserActionApi sdk, String page, boolean leave) {
        if (!sdk.isAutoTrackEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            if (!leave) {
                ApmPageTools.setCurrentScreenUrl(page);
            }
            properties.put("$screen_name", page);
            String referrer = ApmPageTools.getReferrer();
            if (referrer != null) {
                properties.put("$referrer", referrer);
            }
            sdk.track(leave ? APP_PAGE_LEAVE : APP_VIEW_SCREEN, properties);
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    static void trackSelfClick(IUserActionApi sdk, String event) {
        if (!sdk.isAutoTrackEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$my_click_event_name", event);
            sdk.track(APP_CLICK, properties);
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    static void trackEvent(IUserActionApi sdk, String event) {
        if (!sdk.isAutoTrackEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$my_event_name", event);
            sdk.track(APP_CUSTOM_EVENT, properties);
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    static void trackExpandableListViewOnGroupClick(IUserActionApi sdk, ExpandableListView listView, View view, int groupPosition) {
        if (listView == null) {
            return;
        }
        trackClick(sdk, listView.getContext(), listView, elementContent(view) + "#group" + groupPosition, "ExpandableListView");
    }

    static void trackExpandableListViewOnChildClick(IUserActionApi sdk, ExpandableListView listView, View view, int groupPosition, int childPosition) {
        if (listView == null) {
            return;
        }
        trackClick(sdk, listView.getContext(), listView,
                elementContent(view) + "#group" + groupPosition + "#child" + childPosition, "ExpandableListView");
    }

    static void trackTabHost(IUserActionApi sdk, String tabName) {
        trackClick(sdk, null, null, tabName, "TabHost");
    }

    static void trackTabLayoutSelected(IUserActionApi sdk, Object tabLayout, Object tab) {
        String content = null;
        if (tab != null) {
            try {
                Object text = tab.getClass().getMethod("getText").invoke(tab);
                content = text == null ? null : text.toString();
            } catch (Exception ignored) {
                content = tab.toString();
            }
        }
        View view = tabLayout instanceof View ? (View) tabLayout : null;
        trackClick(sdk, view == null ? null : view.getContext(), view, content, "TabLayout");
    }

    static void trackMenuItem(IUserActionApi sdk, Object obj, MenuItem menuItem) {
        if (menuItem == null) {
            return;
        }
        Context context = obj instanceof Context ? (Context) obj : null;
        CharSequence title = menuItem.getTitle();
        trackClick(sdk, context, null, title == null ? null : title.toString(), "MenuItem");
    }

    static void trackRadioGroup(IUserActionApi sdk, RadioGroup radioGroup, int checkedId) {
        if (radioGroup == null) {
            return;
        }
        View checked = radioGroup.findViewById(checkedId);
        trackClick(sdk, radioGroup.getContext(), radioGroup, elementContent(checked), "RadioButton");
    }

    static void trackDialog(IUserActionApi sdk, DialogInterface dialogInterface, int which) {
        Context context = dialogInterface instanceof Dialog ? ((Dialog) dialogInterface).getContext() : null;
        String content = null;
        if (dialogInterface instanceof android.app.AlertDialog) {
            android.widget.Button button = ((android.app.AlertDialog) dialogInterface).getButton(which);
            content = elementContent(button);
        } else if (dialogInterface instanceof androidx.appcompat.app.AlertDialog) {
            android.widget.Button button = ((androidx.appcompat.app.AlertDialog) dialogInterface).getButton(which);
            content = elementContent(button);
        }
        if (TextUtils.isEmpty(content)) {
            content = "button" + which;
        }
        trackClick(sdk, context, null, content, "Dialog");
    }

    static void trackListView(IUserActionApi sdk, AdapterView<?> adapterView, View view, int position) {
        if (adapterView == null) {
            return;
        }
        trackClick(sdk, adapterView.getContext(), adapterView, elementContent(view) + "#" + position,
                adapterView.getClass().getSimpleName());
    }

    static void trackDrawerOpened(IUserActionApi sdk, View view) {
        trackClick(sdk, view == null ? null : view.getContext(), view, "Open", "DrawerLayout");
    }

    static void trackDrawerClosed(IUserActionApi sdk, View view) {
        trackClick(sdk, view == null ? null : view.getContext(), view, "Close", "DrawerLayout");
    }

    private static void trackClick(IUserActionApi sdk, Context context, View view, String content, String type) {
        if (!sdk.isAutoTrackEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            Activity activity = activityOf(context);
            String screen = activity != null ? ApmPageTools.getScreenUrl(activity) : ApmPageTools.getCurrentScreenUrl();
            if (screen != null) {
                properties.put("$screen_name", screen);
            }
            properties.put("$element_content", content == null ? "" : content);
            properties.put("$element_type", type);
            if (view != null && view.getId() != View.NO_ID) {
                try {
                    properties.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception ignored) {
                    properties.put("$element_id", String.valueOf(view.getId()));
                }
            }
            sdk.track(APP_CLICK, properties);
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The text of a TextView / CompoundButton, or the texts of a ViewGroup's children joined by "-".
     */
    private static String elementContent(View view) {
        if (view == null) {
            return "";
        }
        if (view instanceof CompoundButton || view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        if (view instanceof ViewGroup) {
            StringBuilder builder = new StringBuilder();
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = elementContent(group.getChildAt(i));
                if (!TextUtils.isEmpty(child)) {
                    if (builder.length() > 0) {
                        builder.append('-');
                    }
                    builder.append(child);
                }
            }
            return builder.toString();
        }
        return "";
    }
}
