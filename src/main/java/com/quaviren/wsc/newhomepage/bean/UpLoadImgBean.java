package com.quaviren.wsc.newhomepage.bean;

/**
 * The reply of an image upload: err_msg is the stored image's URL.
 */
public class UpLoadImgBean extends BaseObjectBean<String> {
}
