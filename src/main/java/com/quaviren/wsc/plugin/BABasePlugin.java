/*
 * Base type for plugins; its getClass(Object) overload returns null for any argument.
 */
package com.quaviren.wsc.plugin;

/**
 * 插件基类
 *
 */
public class BABasePlugin {
    public Object getClass(Object object) {
        return null;
    }
}
