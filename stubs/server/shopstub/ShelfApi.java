// Stand-in for the shop server (not served): the anchor shelf and the platform goods library.
package shopstub;

final class ShelfApi {

    private ShelfApi() {
    }

    static void register(ShopServer s) {
    }
}
