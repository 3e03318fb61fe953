// Stand-in for the shop server (not served): the live room (push, IM, co-host, products, lottery, coupons in the room).
package shopstub;

final class LiveRoomApi {

    private LiveRoomApi() {
    }

    static void register(ShopServer s) {
    }
}
