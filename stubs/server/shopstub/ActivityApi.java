// Stand-in for the shop server (not served): group-buy and bargain activities.
package shopstub;

final class ActivityApi {

    private ActivityApi() {
    }

    static void register(ShopServer s) {
    }
}
