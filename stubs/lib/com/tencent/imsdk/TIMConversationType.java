// Stand-in for Tencent IM (host: IM server): the conversation kinds the app names.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
