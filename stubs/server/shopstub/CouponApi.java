// Stand-in for the shop server (not served): live coupons.
package shopstub;

final class CouponApi {

    private CouponApi() {
    }

    static void register(ShopServer s) {
    }
}
