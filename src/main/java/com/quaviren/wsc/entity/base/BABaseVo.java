package com.quaviren.wsc.entity.base;

import java.io.Serializable;

/**
 * Base of the app's value objects.
 */
public class BABaseVo implements Serializable {
}
