package com.quaviren.wsc.entity.storecreate;

/**
 * An industry category of the store forms (行业分类); no member is read yet.
 */
public class Categories {
}
