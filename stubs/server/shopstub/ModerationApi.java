// Stand-in for the shop server (not served): viewer moderation, announcements, invitations, messages.
package shopstub;

final class ModerationApi {

    private ModerationApi() {
    }

    static void register(ShopServer s) {
    }
}
