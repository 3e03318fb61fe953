// Stand-in for the shop server (not served): live rooms (list, create, edit, start code).
package shopstub;

final class LiveApi {

    private LiveApi() {
    }

    static void register(ShopServer s) {
    }
}
