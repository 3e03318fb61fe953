// Stand-in for the shop server (not served): the anchor centre.
package shopstub;

final class AnchorApi {

    private AnchorApi() {
    }

    static void register(ShopServer s) {
    }
}
