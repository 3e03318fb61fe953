/*
 * Pairs two strings, blueString and grayString, which the only constructor sets together.
 */
package com.quaviren.wsc.entity.live;

public class LiveRvData {

    private String blueString, grayString;

    /**
     * Stores both arguments as given, null included; the setters can replace either one later.
     */
    public LiveRvData(String blueString, String grayString) {
        this.blueString = blueString;
        this.grayString = grayString;
    }

    public String getBlueString() {
        return blueString;
    }

    public void setBlueString(String blueString) {
        this.blueString = blueString;
    }

    public String getGrayString() {
        return grayString;
    }

    public void setGrayString(String grayString) {
        this.grayString = grayString;
    }
}
