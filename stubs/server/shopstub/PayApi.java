// Stand-in for the shop server (not served): the retail cashier and its payments.
package shopstub;

final class PayApi {

    private PayApi() {
    }

    static void register(ShopServer s) {
    }
}
