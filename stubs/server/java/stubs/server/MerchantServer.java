// Stand-in for the merchant back end (the hosts of Config.URL_*_BASE and the app's other fixed hosts): a local HTTP server.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Binds 127.0.0.1 on a free port and answers the app's calls from a {@link State} seeded from
 * stubs/server/data/merchant.json. The app reaches it when the system property {@value #PROPERTY} holds
 * its URL (Config reads it once, when it loads); {@link #start()} sets it.
 * <p>
 * Per call: the query and body become {@link Call#params()}; a "sign" there must match ({@link Sign});
 * a {@link Router.Access#SESSION} path needs a live sessionId (else code -1005, as the real server's
 * expired-session answer that ReLoginInterceptor reacts to); then the handler's result is written as
 * JSON, with every "{server}" in it replaced by this server's URL (so seeded picture URLs point here).
 * GET /static/&lt;name&gt;.png gives a one-colour placeholder picture (a captcha's with its digits).
 * <p>
 * Endpoints: one {@link Routes} class per part, listed in {@link #ROUTES}.
 */
public final class MerchantServer {

    /** The system property that points the app at a server: scheme://host:port. */
    public static final String PROPERTY = "merchant.server";

    /** Every part's endpoints; add a Routes class here. */
    static final List<Routes> ROUTES = List.of(
            new AdRoutes(),
            new LoginRoutes(),
            new HomeRoutes(),
            new GmRoutes(),
            new ReceiptRoutes(),
            new ManageRoutes(),
            new EInvoiceRoutes(),
            new TradeRoutes(),
            new PayoutRoutes(),
            new DeviceRoutes(),
            new StoreRoutes(),
            new SettingRoutes(),
            new LoanRoutes(),
            new FaceRoutes(),
            new ApmRoutes(),
            new PushRoutes(),
            new UpdateRoutes(),
            new UniRoutes()
    );

    private static MerchantServer shared;

    private volatile State state;
    private final Router router = new Router();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService executor;
    private String url;

    public MerchantServer(State state) {
        this.state = state;
        for (Routes routes : ROUTES) {
            routes.register(router);
        }
    }

    /**
     * Starts the shared server of this class loader once (seeded from the data file), sets
     * {@value #PROPERTY} to its URL and returns that URL. Call it before the app's Config class loads.
     */
    public static synchronized String start() {
        if (shared == null) {
            shared = new MerchantServer(State.seed()).listen(0);
        }
        System.setProperty(PROPERTY, shared.url());
        return shared.url();
    }

    /** The server {@link #start()} started, or null. */
    public static synchronized MerchantServer shared() {
        return shared;
    }

    /** Binds 127.0.0.1 on the port (0 = any free one). */
    public MerchantServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::exchange);
        // One thread: calls are handled one at a time, so handlers change the State without locks.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "merchant-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** Base URL without trailing slash, e.g. http://127.0.0.1:40123. */
    public String url() {
        return url;
    }

    public State state() {
        return state;
    }

    /** Back to the seed data (sessions included) and no recorded calls; the URL stays. */
    public void reset() {
        state = State.seed();
        calls.clear();
    }

    /** The calls received so far, oldest first (a copy). */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The calls received so far to this path. */
    public List<Call> calls(String path) {
        String p = Router.normalize(path);
        List<Call> found = new ArrayList<>();
        for (Call c : calls()) {
            if (c.path().equals(p)) {
                found.add(c);
            }
        }
        return found;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = Router.normalize(ex.getRequestURI().getPath());
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/static/")) {
                send(ex, 200, "image/png", placeholder(path, ex.getRequestURI().getRawQuery()));
                return;
            }
            byte[] page = ex.getRequestMethod().equals("GET") ? H5Pages.page(path) : null;
            if (page != null) {
                send(ex, 200, "text/html;charset=UTF-8", page);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Call call = new Call(this, ex.getRequestMethod(), path, headers, body,
                    params(ex.getRequestURI().getRawQuery(),
                            path.equals(DeviceRoutes.UPLOAD) || ApmRoutes.RAW.contains(path) ? "" : body));
            call.bytes = raw;
            calls.add(call);
            // Files to download (update list and APK, mini-program packages): the bytes as they are.
            byte[] file = ex.getRequestMethod().equals("GET") ? UpdateRoutes.file(path, url, state) : null;
            file = file == null && ex.getRequestMethod().equals("GET") ? UniRoutes.file(path) : file;
            if (file != null) {
                send(ex, 200, "application/octet-stream", file);
                return;
            }
            JsonElement reply = Reply.tree(answer(call));
            String json = Reply.GSON.toJson(reply).replace("{server}", url);
            // An unknown path gets HTTP 404 (the app sees an HttpException), every answer of a handler 200.
            int status = router.find(path) == null ? 404 : 200;
            send(ex, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    Reply.GSON.toJson(Reply.fail(500, String.valueOf(t))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(Call call) throws Exception {
        Router.Route route = router.find(call.path());
        if (route == null) {
            System.err.println("[merchant-server] no stand-in for " + call.method() + " " + call.path());
            return Reply.fail(404, "no stand-in for " + call.path());
        }
        // Tencent's KYC server (/api/server/*) checks its own sign in FaceRoutes.
        // A sign in the body covers the body alone (MonitorService adds ?pid=app to a signed log).
        if (call.signed() && !call.path().startsWith("/api/server/") && !Sign.verify(call.params())
                && !Sign.verify(params(null, call.body()))) {
            return Reply.fail(Reply.SIGN_INVALID, "签名错误");
        }
        String sessionId = call.str("sessionId");
        if (sessionId == null || sessionId.isEmpty()) {
            sessionId = call.str("saasSessionId");
        }
        call.session = state.session(sessionId);
        if (route.access == Router.Access.SESSION && call.session == null) {
            return sessionId == null || sessionId.isEmpty()
                    ? Reply.fail(Reply.SESSION_INVALID, "缺少参数:sessionId")
                    : Reply.fail(Reply.SESSION_INVALID, "登录已失效，请重新登录");
        }
        return route.handler.handle(call);
    }

    /** Query parameters, then the body's: a JSON object, or a form. */
    private static JsonObject params(String query, String body) {
        JsonObject params = new JsonObject();
        form(query, params);
        String b = body.trim();
        if (b.startsWith("{")) {
            try {
                JsonElement json = JsonParser.parseString(b);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                }
            } catch (RuntimeException e) {
                System.err.println("[merchant-server] body is not JSON: " + b);
            }
        } else {
            form(b, params);
        }
        return params;
    }

    private static void form(String text, JsonObject into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!name.isEmpty()) {
                into.addProperty(name, value);
            }
        }
    }

    /** Seven-segment digits 0-9: bits a (top), b, c, d (bottom), e, f, g (middle). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /**
     * A PNG of one colour (picked from the name), w x h from the query, 600 x 900 by default; a captcha's
     * ({@code captcha.png?key=}) carries the digits of the code issued under that key.
     */
    private byte[] placeholder(String path, String query) throws IOException {
        JsonObject q = new JsonObject();
        form(query, q);
        int w = q.has("w") ? Integer.parseInt(q.get("w").getAsString()) : 600;
        int h = q.has("h") ? Integer.parseInt(q.get("h").getAsString()) : 900;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        JsonObject captchas = state.data().has("userCenter") ? state.data().getAsJsonObject("userCenter").getAsJsonObject("captcha") : null;
        String code = q.has("key") && captchas != null && captchas.has(q.get("key").getAsString())
                ? captchas.get(q.get("key").getAsString()).getAsString() : "";
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.DARK_GRAY);
        int cw = w / Math.max(1, code.length() + 1), t = Math.max(2, cw / 8), dh = h * 3 / 5, top = (h - dh) / 2;
        for (int i = 0; i < code.length(); i++) {
            int bits = SEGMENTS[Character.digit(code.charAt(i), 10)], x = cw / 2 + i * cw + cw / 8, dw = cw * 3 / 4 - t;
            int[][] rects = {{x, top, dw, t}, {x + dw - t, top, t, dh / 2}, {x + dw - t, top + dh / 2, t, dh / 2},
                    {x, top + dh - t, dw, t}, {x, top + dh / 2, t, dh / 2}, {x, top, t, dh / 2}, {x, top + (dh - t) / 2, dw, t}};
            for (int seg = 0; seg < 7; seg++) {
                if ((bits >> seg & 1) != 0) {
                    g.fillRect(rects[seg][0], rects[seg][1], rects[seg][2], rects[seg][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** {@code java ... stubs.server.MerchantServer [port]}: runs until stopped, printing its URL. */
    public static void main(String[] args) throws InterruptedException {
        MerchantServer server = new MerchantServer(State.seed()).listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
        System.out.println("run the app with -D" + PROPERTY + "=" + server.url());
        Thread.currentThread().join();
    }
}
