/*
 * Holds the pin sets and the flag shared with IWebViewSslClient, and builds the OkHttp client that
 * fetches marked pages below 7.0. Every host pattern is paired with every root key pin. Pins apply
 * only below 7.0 and before the built-in expiry; otherwise the client keeps OkHttp's default
 * checks. addCert must run before webviewCheckClient is first read, since checkSSL runs only once,
 * inside its lazy initializer.
 */
package com.ixdevo.androd.ssl.checker

import android.os.Build
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/***
 * CertificatePinner ssl安全校验框架
 */
class YkSslChecker {
    companion object {
        /**
         * isExpired compares this against the current time; once it has passed, checkSSL
         * configures no pins.
         */
        private const val DEFAULT_EXPIRE_DATE = "2028-01-28"

        // 根证书公钥的sha256 pin
        private val defaultRootCertSha256Set : HashSet<String> by lazy {
            // Entries use OkHttp's pin form: the sha256/ prefix followed by a Base64 public key
            // hash. addCert can add more at run time.
            hashSetOf(
                "sha256/AG1751Vd2CAmRCxPGieoDomhmJy4ezREjtIZTBgZbV4=",
                "sha256/58qRu/uxh4gFezqAcERupSkRYBlBAvfcw7mEjGPLnNU=",
                "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=",
                "sha256/vRU+17BDT2iGsXvOi76E7TQMcTLXAqj0+jGPdW7L1vM=",
                "sha256/I/Lt/z7ekCWanjD0Cvj5EqXls2lOaThEA0H2Bg4BT/o=",
                "sha256/8ca6Zwz8iOTfUpc8rkIPCgid1HQUT+WAbEIAZOFZEik=",
                "sha256/Fe7TOVlLME+M+Ee0dzcdjW/sYfTbKwGvWJ58U7Ncrkw=",
                "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
                "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=",
                "sha256/uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc=",
                "sha256/Wd8xe/qfTwq3ylFNd3IpaqLHZbh2ZNCLluVzmeNkcpw=",
                "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",
                "sha256/SQVGZiOrQXi+kqxcvWWE96HhfydlLVqFr4lQTqI5qqo=",
                "sha256/vPtEqrmtAhAVcGtBIep2HIHJ6IlnWQ9vlK50TciLePs=",
                "sha256/q5hJUnat8eyv8o81xTBIeB5cFxjaucjmelBPT2pRMo8=",
                "sha256/lpkiXF3lLlbN0y3y6W0c/qWqPKC7Us2JM8I7XCdEOCA=",
                "sha256/fKoDRlEkWQxgHlZ+UhSOlSwM/+iQAFMP4NlbbVDqrkE=",
                "sha256/CLOmM1/OXvSPjw5UOYbAf9GKOxImEp9hhku9W90fHMk=",
                "sha256/fg6tdrtoGdwvVFEahDVPboswe53YIFjqbABPAdndpd8=",
                "sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q=",
                "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=",
                "sha256/aCdH+LpiG4fN07wpXtXKvOciocDANj0daLOJKNJ4fx4=",
                "sha256/knobhWIoBXbQSMUDIa2kPYcD0tlSGhjCi4xGzGquTv0=",
                "sha256/ICGRfpgmOUXIWcQ/HXPLQTkFPEFPoDyjvH7ohhQpjzs=",
                "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=",
                "sha256/rn+WLLnmp9v3uDP7GPqbcaiRdd+UnCMrap73yz3yu/w=",
                "sha256/4EoCLOMvTM8sf2BGKHuCijKpCfXnUUR/g/0scfb9gXM=",
                "sha256/ape1HIIZ6T5d7GS61YBs3rD4NVvkfnVwELcCRW4Bqv0=",
                "sha256/oC+voZLIy4HLE0FVT5wFtxzKKokLDRKY1oNkfJYe+98=",
                "sha256/Douxi77vs4G+Ib/BogbTFymEYq0QSFXwSgVCaZcI09Q=",
                "sha256/sLVjNUaFYfW7n6EtgBeEpjOlcnBdNPMrZDRF36iwBdE=",
                "sha256/+c6VEHP/pw8riB0K1I9CL9/k67VNocjNTfflAMJGhNM=",
                "sha256/nMRFx4zNVJJ8VTj4Y+C0unU+cgmgLok9d1ubtaecICw="
            )
        }

        private val DEFAULT_ROOT_CERT_SHA256_SET : HashSet<String>
            get() = defaultRootCertSha256Set

        private val defaultHostNameSet : HashSet<String> by lazy {
            // Each domain is listed bare and with a wildcard, so the domain and its subdomains
            // both match; OkHttp's single star covers one label.
            hashSetOf(
                "site01.example", "*.site01.example",
                "site02.example", "*.site02.example",
                "site03.example", "*.site03.example",
                "site04.example", "*.site04.example",
                "site05.example", "*.site05.example",
                "site06.example", "*.site06.example",
                "site07.example", "*.site07.example",
                "site08.example", "*.site08.example",
                "site09.example", "*.site09.example",
                "site10.example", "*.site10.example",
                "site11.example", "*.site11.example",
                "site12.example", "*.site12.example",
                "site13.example", "*.site13.example",
                "site14.example", "*.site14.example",
                "site15.example", "*.site15.example",
                "site16.example", "*.site16.example"
            )
        }

        private val DEFAULT_HOST_NAME_SET : HashSet<String>
            get() = defaultHostNameSet

        /**
         *
         * 为okBuilder配置证书锁定；7.0及以上版本、已过期或集合为空时不配置
         *
         * @param okBuilder okBuilder
         */
        @Synchronized
        fun checkSSL(okBuilder: OkHttpClient.Builder) {
            // 7.0及以上使用webview原生校验
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From 7.0 on, the interceptor hands requests back to the WebView, so no pins are
                // needed.
                return
            }
            if (isExpired()) {
                // Past the expiry no pins are set, so pages load with the default certificate
                // checks only.
                return
            }
            // With either set empty there is nothing to pair, so okBuilder is left unchanged.
            if (DEFAULT_HOST_NAME_SET.isEmpty()) {
                return
            }
            if (DEFAULT_ROOT_CERT_SHA256_SET.isEmpty()) {
                return
            }
            // Builds the cross product: the default 32 host patterns and 33 pins give 1,056
            // entries. A host passes when any of its pins matches a certificate in the chain.
            val builder = CertificatePinner.Builder()
            for (hostName in DEFAULT_HOST_NAME_SET) {
                for (sha256Pin in DEFAULT_ROOT_CERT_SHA256_SET) {
                    builder.add(hostName, sha256Pin)
                }
            }
            okBuilder.certificatePinner(builder.build())
        }

        private fun isExpired(): Boolean {
            // Parsed in the device's default time zone, so the cut-off falls at local midnight at
            // the start of that day.
            val df = SimpleDateFormat("yyyy-MM-dd")
            return System.currentTimeMillis() > df.parse(DEFAULT_EXPIRE_DATE)!!.time
        }

        /**
         * New entries join the cross product, so a new pin covers every existing host and a new
         * host covers every existing pin.
         */
        @Synchronized
        fun addCert(hostname: String, sha256: String) {
            if (!DEFAULT_HOST_NAME_SET.contains(hostname)) {
                DEFAULT_HOST_NAME_SET.add(hostname)
            }
            if (!DEFAULT_ROOT_CERT_SHA256_SET.contains(sha256)) {
                DEFAULT_ROOT_CERT_SHA256_SET.add(sha256)
            }
        }

        /**
         * Built on first access to webviewCheckClient, with checkSSL applied once. Kotlin's
         * default lazy is synchronized, so concurrent interceptor threads share one client.
         */
        private val webviewCheckClientDelegate: Lazy<OkHttpClient> = lazy {
            val builder = OkHttpClient.Builder()
            checkSSL(builder)
            builder.build()
        }

        internal val webviewCheckClient: OkHttpClient
            get() = webviewCheckClientDelegate.value

        /**
         * Starts true, so the first intercepted request below 7.0 is checked even without
         * safeLoadUrl; safeLoadUrl sets it again, and the interceptor clears it after one request.
         */
        private val webViewLoadFlagValue = AtomicBoolean(true)

        internal val webViewLoadFlag: AtomicBoolean
            get() = webViewLoadFlagValue
    }
}
