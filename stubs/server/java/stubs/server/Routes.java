// Stand-in for the merchant back end: one part of the app's endpoints; add a class like AdRoutes and list it in MerchantServer.ROUTES.
package stubs.server;

/** A group of endpoints, usually those of one Retrofit service or app part. */
public interface Routes {

    void register(Router router);
}
