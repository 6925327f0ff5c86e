// Stand-in for the merchant back end: PushServiceApi (bind/unbind the push token of a device to a merchant, push log acks) the push monitor (MonitorService) and marketing-push clicks (MarketPushService).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Bindings are kept in {@code state "pushBindings": [{deviceId, merchantId, userId, ability ...}]}, one per
 * device (a new bind replaces it, unbind removes it); acks in {@code "pushAcks": [{id, attach}]}; the
 * monitor's arrival/failure logs (app/up.gif) in {@code "pushLogs": [{logType, failReason, state, pushContent ...}]};
 * marketing-push clicks in {@code "pushClicks": [{clickFlag, messageId, pushNo, targetId, timestamp}]}.
 */
final class PushRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.session("/uts-merchant/app/merchant/transmitdevice/bind", PushRoutes::bind)
                .open("/uts-merchant/app/merchant/transmitdevice/unbind", call -> { // logout ends the session first: the device finds its binding
                    remove(call.state().list("pushBindings"), call.str("deviceId"));
                    return Reply.ok();
                })
                .open("/app/up.gif", call -> {
                    JsonObject log = call.params().deepCopy();
                    log.remove("sign");
                    call.state().list("pushLogs").add(log);
                    return Reply.ok();
                })
                .open("/uts-adv/push/collectPush", call -> { // a tapped marketing push (MarketPushService.trackPushClick)
                    JsonObject click = call.params().deepCopy();
                    click.remove("sign");
                    call.state().list("pushClicks").add(click);
                    return Reply.ok();
                })
                .open("/transmit/device/pushuLogAck", call -> {
                    call.state().list("pushAcks").add(Reply.obj("id", call.str("id"), "attach", call.str("attach")));
                    return Reply.ok();
                });
    }

    private static Object bind(Call call) {
        String deviceId = call.str("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "缺少参数:deviceId");
        }
        JsonArray bindings = call.state().list("pushBindings");
        remove(bindings, deviceId);
        JsonObject b = call.params().deepCopy();
        b.remove("sign");
        bindings.add(b);
        return Reply.ok();
    }

    private static void remove(JsonArray bindings, String deviceId) {
        for (int i = bindings.size() - 1; i >= 0; i--) {
            JsonElement id = bindings.get(i).getAsJsonObject().get("deviceId");
            if (id != null && id.getAsString().equals(deviceId)) {
                bindings.remove(i);
            }
        }
    }
}
