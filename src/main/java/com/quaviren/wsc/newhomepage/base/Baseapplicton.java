/*
 * Declares nothing: no fields, methods or constructors beyond the default.
 */
package com.quaviren.wsc.newhomepage.base;

public class Baseapplicton {
}
