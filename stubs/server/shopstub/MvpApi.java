// Stand-in for the shop server (not served): write-off, commission, withdrawal, earnings, draws, live-room orders, associated anchors, user centre.
package shopstub;

final class MvpApi {

    private MvpApi() {
    }

    static void register(ShopServer s) {
    }
}
