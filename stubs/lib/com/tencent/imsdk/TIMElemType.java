// Stand-in for Tencent IM (host: IM server): the element types the app names.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Image, Custom
}
