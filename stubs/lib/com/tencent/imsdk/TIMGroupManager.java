// Stand-in for Tencent IM (host: IM server): joining and quitting groups as the logged-in user.
package com.tencent.imsdk;

public class TIMGroupManager {

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The callback runs before this returns. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        answer(TIMLocalServer.join(groupId, TIMManager.getInstance().loginUser), callBack);
    }

    /** The callback runs before this returns. */
    public void quitGroup(String groupId, TIMCallBack callBack) {
        answer(TIMLocalServer.quit(groupId, TIMManager.getInstance().loginUser), callBack);
    }

    private static void answer(int code, TIMCallBack callBack) {
        if (code == 0) {
            callBack.onSuccess();
        } else {
            callBack.onError(code, "group operation failed");
        }
    }
}
