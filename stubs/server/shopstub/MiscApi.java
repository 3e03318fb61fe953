// Stand-in for the shop server (not served): the remaining screens.
package shopstub;

final class MiscApi {

    private MiscApi() {
    }

    static void register(ShopServer s) {
    }
}
