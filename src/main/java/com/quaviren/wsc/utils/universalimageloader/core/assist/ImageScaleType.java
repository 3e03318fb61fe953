/*
 * Mirrors the library's scale types by name, for DisplayImageOptions.Builder to map.
 */
package com.quaviren.wsc.utils.universalimageloader.core.assist;

public enum ImageScaleType {
    NONE, NONE_SAFE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED
}
