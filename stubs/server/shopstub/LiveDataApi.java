// Stand-in for the shop server (not served): live data, history, recorded replays.
package shopstub;

final class LiveDataApi {

    private LiveDataApi() {
    }

    static void register(ShopServer s) {
    }
}
