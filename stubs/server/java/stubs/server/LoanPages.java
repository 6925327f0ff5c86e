// Stand-in for the Lejie loan H5 hosts (LeloanServerUrl: /home, /creditFund/home): a page whose buttons call the loan container's JS bridges "yeahkalepos" / "yeahkaleposFacepp" and which shows what the app calls back.
package stubs.server;

import java.nio.charset.StandardCharsets;

/**
 * One page for the loan home paths. Each button calls a bridge method with the page's keys (fqKey "fq-key",
 * productId "100"); the functions the app calls back (toApp, getIdHeadCard, getBankCard, gotoMGLivenessCallback
 * ...) write their name and arguments into the element "result".
 */
final class LoanPages {

    private LoanPages() {
    }

    static boolean isLoanPage(String path) {
        return path.equals("/home") || path.startsWith("/creditFund/");
    }

    static byte[] page(String path) {
        String title = path.replace("<", "").replace(">", "").replace("&", "");
        StringBuilder callbacks = new StringBuilder();
        for (String f : new String[]{"toApp", "getIdHeadCard", "getIdBackCard", "getBankCard", "gotoMGLivenessCallback",
                "getDevFingerprintCallback", "onNavigationBack", "tabEnter"}) {
            callbacks.append("function ").append(f).append("(){show('").append(f)
                    .append("', Array.prototype.slice.call(arguments));}");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>乐借</title><script>"
                + "function show(n,a){document.getElementById('result').textContent=n+':'+JSON.stringify(a);}"
                + callbacks
                + "</script></head><body>"
                + "<h3>" + title + "</h3><p id=\"result\"></p>"
                + H5Pages.button("getDeviceInfo", "yeahkalepos.getDeviceInfo()")
                + H5Pages.button("getDevFingerprint", "yeahkalepos.getDevFingerprint('100','fq-key','fq-token')")
                + H5Pages.button("openFaceRecognize", "yeahkalepos.openFaceRecognize(true,'','','fq-key','fq-token','1','100','third-1')")
                + H5Pages.button("gotoMGLiveness", "yeahkalepos.gotoMGLiveness('bd-token','bd-key')")
                + H5Pages.button("getIdCardFront", "yeahkalepos.getIdCardFront('','','fq-key','fq-token','1','100','third-1')")
                + H5Pages.button("getIdCardBack", "yeahkalepos.getIdCardBack('','','fq-key','fq-token','1','100','third-1')")
                + H5Pages.button("getBankCardFront", "yeahkalepos.getBankCardFront('','','fq-key','fq-token','1','100','third-1')")
                + H5Pages.button("copyurlToBoard", "yeahkalepos.copyurlToBoard(location.href)")
                + H5Pages.button("openNav", "yeahkalepos.openNav()")
                + H5Pages.button("closeNav", "yeahkalepos.closeNav()")
                + H5Pages.button("gotoUserLogin", "yeahkalepos.gotoUserLogin()")
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
