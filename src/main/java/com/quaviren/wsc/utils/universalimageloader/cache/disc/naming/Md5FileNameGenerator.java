/*
 * Exposes the image library's MD5 disk-cache file namer in this package.
 */
package com.quaviren.wsc.utils.universalimageloader.cache.disc.naming;

public class Md5FileNameGenerator extends com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator {
}
