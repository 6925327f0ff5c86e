// Stand-in for the merchant back end's H5 hosts (H5Const, agreements, customer service): small HTML pages whose buttons call the app's JS bridge "yeahkalepos".
package stubs.server;

import java.nio.charset.StandardCharsets;

/**
 * Every GET under /wap/, /pos/help/, /lepos/help/, /help/, /illegalFundsIdentify/ or /webchatclient answers one page: its
 * path as the title and buttons for the bridge methods the app's pages call (share to WeChat, save a
 * picture, set the top-right button, go back/home, reload).
 */
final class H5Pages {

    private H5Pages() {
    }

    /** The page for a path, or null when the path is not an H5 page. */
    static byte[] page(String path) {
        if (LoanPages.isLoanPage(path)) {
            return LoanPages.page(path);
        }
        byte[] signPage = SignPages.page(path);
        if (signPage != null) {
            return signPage;
        }
        if (!(path.startsWith("/wap/") || path.startsWith("/pos/help/") || path.startsWith("/lepos/help/") || path.startsWith("/help/")
                || path.startsWith("/illegalFundsIdentify/") || path.startsWith("/webchatclient"))) {
            return null;
        }
        String title = path.replace("<", "").replace(">", "").replace("&", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3>"
                + button("shareSession", "yeahkalepos.shareSession(document.title, '" + title + "', location.href)")
                + button("shareTimeline", "yeahkalepos.shareTimeline(document.title, '" + title + "', location.href)")
                + button("savePicByUrl", "yeahkalepos.savePicByUrl(location.origin + '/static/h5.png')")
                + button("setTopRightButton", "yeahkalepos.setTopRightButton('分享')")
                + button("showTitleBar", "yeahkalepos.showTitleBar(false)")
                + button("reload", "yeahkalepos.reload()")
                + button("goBack", "yeahkalepos.goBack()")
                + button("goHome", "yeahkalepos.goHome()")
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    static String button(String id, String js) {
        return "<p><button id=\"" + id + "\" onclick=\"" + js.replace("\"", "&quot;") + "\">" + id + "</button></p>";
    }
}
