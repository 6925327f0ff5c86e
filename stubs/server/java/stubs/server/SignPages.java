// Stand-in for the back end's signing H5 pages: /h5/sign (the merchant agreement, signed with a face video; SettingRoutes hands out its link) and /h5/face (the legal person's face check behind ManageRoutes' short link).
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * GET gives the page: a video file input (the face recording, which the app's chrome client answers with the
 * camera's video) and a button whose script posts the video, base64, with the page's merchantId to the same
 * path. POST /h5/sign records the signature in the merchant's state ("signature": video size and time, then
 * signed as copySign does); POST /h5/face passes the legal person's face check ("simpleFaceVerified"). The
 * page then shows the answer's message; the app reads the new state when its screen is back.
 */
final class SignPages {

    static final String SIGN = "/h5/sign";
    static final String FACE = "/h5/face";

    private SignPages() {
    }

    /** The page for a path, or null when the path is neither signing page. */
    static byte[] page(String path) {
        if (!SIGN.equals(path) && !FACE.equals(path)) {
            return null;
        }
        String title = SIGN.equals(path) ? "商户协议签署" : "法人人脸认证";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3>"
                + (SIGN.equals(path) ? "<p>本人已阅读并同意《商户服务协议》，以人脸视频确认签署。</p>" : "<p>请法人本人录制人脸视频完成认证。</p>")
                + "<p><label>人脸视频 <input id=\"video\" type=\"file\" accept=\"video/*\" capture=\"user\"></label></p>"
                + "<p><button id=\"submit\" onclick=\"submitVideo()\">" + (SIGN.equals(path) ? "确认签署" : "提交认证") + "</button></p>"
                + "<p id=\"result\"></p>"
                + "<script>function submitVideo(){var f=document.getElementById('video').files[0];"
                + "var out=document.getElementById('result');if(!f){out.textContent='请先录制人脸视频';return;}"
                + "var r=new FileReader();r.onload=function(){var id=new URLSearchParams(location.search).get('merchantId');"
                + "fetch(location.pathname,{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:'merchantId='+encodeURIComponent(id)+'&video='+encodeURIComponent(String(r.result).split(',')[1]||'')})"
                + ".then(function(x){return x.json();}).then(function(d){out.textContent=d.msg;});};r.readAsDataURL(f);}</script>"
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** POST of either page: the merchant of the link, a non-empty video. */
    static Object submit(Call call, boolean sign) {
        JsonObject merchant = call.state().object("merchant");
        if (!merchant.get("merchantId").getAsString().equals(call.str("merchantId"))) {
            return Reply.fail(Reply.BAD_PARAM, "商户不存在");
        }
        String video = call.str("video");
        if (video == null || video.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请先录制人脸视频");
        }
        if (!sign) {
            merchant.addProperty("simpleFaceVerified", true);
            return Reply.obj("code", 0, "msg", "认证成功");
        }
        merchant.add("signature", Reply.obj("videoBytes", java.util.Base64.getMimeDecoder().decode(video).length,
                "time", java.time.LocalDateTime.now().withNano(0).toString()));
        SettingRoutes.markSigned(call);
        return Reply.obj("code", 0, "msg", "签署成功");
    }
}
