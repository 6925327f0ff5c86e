/*
 * Writes assembled track events to the logger as short readable messages. The event name picks a
 * page-view, click or custom log channel, along with a message prefix and a type code. Page names
 * are cut to the part after their last dot. Null and non-track events are skipped, and storeData
 * returns 0 in every case.
 */
package com.ixdevo.apm.useraction.event.impl;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.apm.logger.api.YkApmLogger;
import com.ixdevo.apm.useraction.EventProcessor;
import com.ixdevo.apm.useraction.event.Event;
import com.ixdevo.apm.useraction.event.TrackEvent;

import org.json.JSONObject;

public class StoreDataImpl implements EventProcessor.IStoreData {

    private static final String TAG = "Ixdevo.StoreDataImpl";

    /**
     * Keeps the text after the last dot, so "com.app.ui.LoginActivity" gives "LoginActivity". A
     * value with no dot comes back whole, and a missing key gives the empty string because
     * optString returns "".
     */
    private String getScreenName(JSONObject properties, String key){
        AppMethodBeat.i(39458);
        String ret = properties.optString(key);
        int splitIdx = ret.lastIndexOf(".");
        if(splitIdx == -1 ){
            AppMethodBeat.o(39458);
            return ret;
        }
        ret = ret.substring(splitIdx + 1, ret.length());
        AppMethodBeat.o(39458);
        return ret;
    }

    @Override
    public int storeData(Event event) {
        AppMethodBeat.i(39477);

        //只处理埋点数据
        if (event == null) {
            AppMethodBeat.o(39477);
            return 0;
        }
        if (event instanceof TrackEvent) {
            TrackEvent trackEvent = (TrackEvent)event;
            // Stays -1 for event names not listed below, so those events reach no logger channel.
            int type = -1;/**0是页面事件  1是点击事件  2是自定义事件*/
            StringBuilder message = new StringBuilder();
            JSONObject properties = trackEvent.getProperties();
            switch(trackEvent.getEventName()){

                case "$AppClick":
                    message.append("点击了:");
                    String clickname = properties.optString("$my_click_event_name");
                    // A custom click name, when set, replaces the element details. Without one,
                    // content "OK", screen "a.b.Login", id "btn" and type "Button" give
                    // "[OK](/Login/btn/Button)" after the prefix. Missing fields leave empty
                    // slots.
                    if (!TextUtils.isEmpty(clickname)) {
                        message.append("[").append(clickname).append("]");
                    } else {
                        String screen_name = getScreenName(properties, "$screen_name");
                        message.append("[").append(properties.optString("$element_content")).append("]")
                                .append("(").append("/").append(screen_name).append("/").append(properties.optString("$element_id")).append("/").append(properties.optString("$element_type")).append(")");
                    }
                    type = 1;
                    break;
                case "$AppViewScreen":
                    message.append("进入页面:");
                    getScreenName(properties, "$referrer");
                    String name = getScreenName(properties, "$screen_name");
                    message.append(name);
                    type = 0;
                    break;
                case "$AppCustomEvent":
                    message.append("事件:");
                    String event_name = properties.optString("$my_event_name");
                    message.append(event_name);
                    type = 2;
                    break;
                // App start and app end go to the page-view channel as fixed messages, and no
                // properties are read for them.
                case "$AppStart":
                    message.append("app进入前台");
                    type = 0;
                    break;
                case "$AppEnd":
                    message.append("app进入后台");
                    type = 0;
                    break;
                case "$AppPageLeave":
                    //退出页面
                    message.append("退出页面:");
                    String leave_name = getScreenName(properties, "$screen_name");
                    getScreenName(properties, "$referrer");
                    properties.optDouble("event_duration");
                    message.append(leave_name);
                    type = 0;
                    break;
                default:
                    //其他时间先不处理
                    break;
            }
            // Only codes 0, 1 and 2 write a message, each to its matching channel through
            // YkApmLogger.getApi().
            if( type == 0 ){
                YkApmLogger.getApi().writePageViewEvent(message.toString());
            }else if( type == 1){
                YkApmLogger.getApi().writeClickEvent(message.toString());
            }else if( type == 2){
                YkApmLogger.getApi().writeCustomEvent(message.toString());
            }

        }

        AppMethodBeat.o(39477);
        return 0;
    }
}
