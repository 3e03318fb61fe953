// Stand-in for the old WeChat SDK (libammsdk, not served; host: WeChat): no member is called.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
}
