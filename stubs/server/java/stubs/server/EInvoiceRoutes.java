// Stand-in for the merchant back end: EInvoiceService (tax-platform login by SMS or QR code, invoice list/detail/issue, file, e-mail, face QR), answered from the seeded "einvoice".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.imageio.ImageIO;

/**
 * Seed: {@code "einvoice": {"account": {"invoiceUserName", "invoicePassword", "phone", "sms"}, "loggedIn": false,
 * "invoices": [EInvoiceDetailResp]}}. A login without an SMS code asks for one (loginType 2); with the seeded
 * code it succeeds (loginFlag 1), another code is refused. The legal person's face check is then due (needFaceAuth 0):
 * the face QR code carries {@code /einvoice/faceAuth}, which the tax bureau's app calls when it scans the code
 * ("faceAuthed"). Issuing an invoice moves it from status -1 (待开票) to 1 (开票成功); it needs the tax-platform
 * login ({@value #LOGIN_NEEDED} otherwise) and the face check ({@value #FACE_AUTH_NEEDED} otherwise), the codes
 * ReLoginEInvoiceInterceptor answers by opening the login page or the face QR code page.
 * An account with {@code "loginType": 1} logs in by QR code instead of SMS: the login answers a QR code image
 * (base64 PNG) carrying {@code /einvoice/qrLogin?ewmid=}, which the tax bureau's app calls when the legal person
 * scans it (logged in, face checked); the login resent with that ewmid then succeeds.
 */
final class EInvoiceRoutes implements Routes {

    private static final String BASE = "/uts-merchant/app/merchant/electronicInvoice/";
    static final int LOGIN_NEEDED = 999997;
    static final int FACE_AUTH_NEEDED = 999998;

    @Override
    public void register(Router router) {
        router.session(BASE + "queryFaceAuthState", call -> Reply.ok(Reply.obj("needFaceAuth",
                        loggedIn(call) && flag(call, "faceAuthed") ? 1 : 0)))
                .session(BASE + "loginDppt", EInvoiceRoutes::login)
                .session(BASE + "queryInvoiceList", EInvoiceRoutes::list)
                .session(BASE + "queryInvoiceDetail", EInvoiceRoutes::detail)
                .session(BASE + "getInvoiceFile", EInvoiceRoutes::file)
                .session(BASE + "sendInvoiceFile", EInvoiceRoutes::send)
                .session(BASE + "submitInvoice", EInvoiceRoutes::submit)
                .session(BASE + "getFaceQrCode", call -> Reply.ok(Reply.obj("ewm", call.baseUrl() + "/einvoice/faceAuth?rzid=RZ0001",
                        "ewmly", "swj", "nsrsbh", "91000000MA00000000", "rzid", "RZ0001", "slzt", 1)))
                // The tax bureau's app, scanning the face QR code: the legal person's face check is done.
                .open("/einvoice/faceAuth", call -> {
                    einvoice(call).addProperty("faceAuthed", true);
                    return Reply.ok("认证成功");
                })
                // The tax bureau's app, scanning the login QR code: logged in, the legal person's face checked.
                .open("/einvoice/qrLogin", call -> {
                    if (!sameQr(call)) {
                        return Reply.fail(Reply.BAD_PARAM, "二维码已失效");
                    }
                    einvoice(call).addProperty("loggedIn", true);
                    einvoice(call).addProperty("faceAuthed", true);
                    return Reply.ok("登录成功");
                });
    }

    private static JsonObject einvoice(Call call) {
        return call.state().object("einvoice");
    }

    private static boolean loggedIn(Call call) {
        return flag(call, "loggedIn");
    }

    private static boolean flag(Call call, String name) {
        JsonElement e = einvoice(call).get(name);
        return e != null && e.getAsBoolean();
    }

    /** The request names the login QR code last handed out. */
    private static boolean sameQr(Call call) {
        JsonElement e = einvoice(call).get("ewmid");
        return e != null && e.getAsString().equals(call.str("ewmid"));
    }

    /** A QR code of the text, as a base64 PNG. */
    private static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object login(Call call) {
        JsonObject account = einvoice(call).getAsJsonObject("account");
        String name = call.str("invoiceUserName");
        String pwd = call.str("invoicePassword");
        if (account == null || name == null || !name.equals(account.get("invoiceUserName").getAsString())
                || pwd == null || !pwd.equals(account.get("invoicePassword").getAsString())) {
            return Reply.fail(Reply.BAD_PARAM, "账号或密码错误");
        }
        String sms = call.str("sms");
        if ((sms == null || sms.isBlank()) && account.has("loginType") && account.get("loginType").getAsInt() == 1) {
            if (loggedIn(call) && sameQr(call)) {
                return Reply.ok(Reply.obj("loginFlag", 1, "loginType", 1));
            }
            String ewmid = "EWM" + System.nanoTime();
            einvoice(call).addProperty("ewmid", ewmid);
            return Reply.ok(Reply.obj("loginFlag", 0, "loginType", 1, "ewmid", ewmid,
                    "qrcode", qrPng(call.baseUrl() + "/einvoice/qrLogin?ewmid=" + ewmid)));
        }
        if (sms == null || sms.isBlank()) {
            return Reply.ok(Reply.obj("loginFlag", 0, "loginType", 2, "phone", account.get("phone").getAsString()));
        }
        if (account.has("sms") && !sms.equals(account.get("sms").getAsString())) {
            return Reply.fail(Reply.BAD_PARAM, "短信验证码错误");
        }
        einvoice(call).addProperty("loggedIn", true);
        return Reply.ok(Reply.obj("loginFlag", 1, "loginType", 2));
    }

    private static JsonArray invoices(Call call) {
        JsonElement e = einvoice(call).get("invoices");
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            einvoice(call).add("invoices", e);
        }
        return e.getAsJsonArray();
    }

    private static JsonObject find(Call call, String field, String value) {
        for (JsonElement e : invoices(call)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static Object list(Call call) {
        int status = call.num("status", -1);
        int pageNo = Math.max(1, call.num("pageNo", 1));
        int pageSize = Math.max(1, call.num("pageSize", 20));
        JsonArray all = new JsonArray();
        for (JsonElement e : invoices(call)) {
            if (e.getAsJsonObject().get("status").getAsInt() == status) {
                all.add(e);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(all.get(i));
        }
        return Reply.ok(Reply.obj("list", page, "total", all.size()));
    }

    private static Object detail(Call call) {
        JsonObject o = find(call, "id", call.str("id") == null ? null : String.valueOf(call.num("id", 0)));
        return o == null ? Reply.fail(Reply.BAD_PARAM, "发票不存在") : Reply.ok(o);
    }

    private static Object file(Call call) {
        JsonObject o = find(call, "invoiceNum", call.str("invoiceNum"));
        if (o == null) {
            return Reply.fail(Reply.BAD_PARAM, "发票不存在");
        }
        return Reply.ok(Reply.obj("invoiceUrl", call.baseUrl() + "/einvoice/" + o.get("invoiceNum").getAsString() + ".pdf"));
    }

    private static Object send(Call call) {
        JsonObject o = find(call, "invoiceNum", call.str("invoiceNum"));
        String email = call.str("email");
        if (o == null || email == null || !email.contains("@")) {
            return Reply.fail(Reply.BAD_PARAM, o == null ? "发票不存在" : "邮箱格式不正确");
        }
        o.addProperty("email", email);
        o.addProperty("noticeStatus", "1");
        return Reply.ok("发送成功");
    }

    private static Object submit(Call call) {
        if (!loggedIn(call)) {
            return Reply.fail(LOGIN_NEEDED, "请先登录发票平台");
        }
        if (!flag(call, "faceAuthed")) {
            return Reply.fail(FACE_AUTH_NEEDED, "请先完成人脸认证");
        }
        JsonObject o = find(call, "id", String.valueOf(call.num("id", 0)));
        if (o == null) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在");
        }
        if (o.get("status").getAsInt() != -1) {
            return Reply.fail(Reply.BAD_PARAM, "该订单已开票");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (String f : new String[]{"goodsName", "email", "invoiceHeader", "taxpayerId", "invoiceType"}) {
            if (call.str(f) != null) {
                o.addProperty(f, call.str(f));
            }
        }
        o.addProperty("taxRate", call.num("goodsTaxRate", 0));
        o.addProperty("submitTime", now);
        o.addProperty("invoiceTime", now);
        o.addProperty("invoiceNum", "FP" + o.get("id").getAsString() + System.currentTimeMillis() % 100000);
        o.addProperty("status", 1);
        return Reply.ok();
    }
}
