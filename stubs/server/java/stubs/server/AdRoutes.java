// Stand-in for the merchant back end: AdService (open-screen, pop-up and banner ads, click count), answered from the seeded "ads".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed: {@code "ads": {"openScreen": CommonAdInfo, "popup": CommonAdInfo, "banners": [BannerAdInfo]}}; a
 * click adds one to the ad's "clickNum".
 */
final class AdRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.session("/uts-merchant/app/advert/openScreenAd", call -> Reply.ok(ads(call).get("openScreen")))
                .session("/uts-merchant/app/advert/popupPushAd", call -> Reply.ok(ads(call).get("popup")))
                .session("/uts-merchant/app/advert/bannerListPush", call -> Reply.ok(ads(call).get("banners")))
                .session("/uts-merchant/app/advert/refreshClickNum", AdRoutes::refreshClickNum);
    }

    private static JsonObject ads(Call call) {
        return call.state().object("ads");
    }

    private static Object refreshClickNum(Call call) {
        String id = call.str("advertConfigId");
        JsonObject ad = find(ads(call), id);
        if (ad == null) {
            return Reply.fail(Reply.BAD_PARAM, "广告不存在");
        }
        ad.addProperty("clickNum", (ad.has("clickNum") ? ad.get("clickNum").getAsInt() : 0) + 1);
        return Reply.ok();
    }

    private static JsonObject find(JsonObject ads, String id) {
        if (id == null) {
            return null;
        }
        JsonArray all = new JsonArray();
        for (String name : new String[]{"openScreen", "popup"}) {
            if (ads.has(name) && ads.get(name).isJsonObject()) {
                all.add(ads.get(name));
            }
        }
        if (ads.has("banners") && ads.get("banners").isJsonArray()) {
            all.addAll(ads.getAsJsonArray("banners"));
        }
        for (JsonElement e : all) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.has("advertConfigId") && id.equals(ad.get("advertConfigId").getAsString())) {
                return ad;
            }
        }
        return null;
    }
}
