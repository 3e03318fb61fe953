/*
 * Holds four int settings, each with a plain getter and setter and no logic.
 */
package com.quaviren.wsc.entity.live;

/**
 * 直播间美颜设置实体
 */
public class BeautyManager {


    //（0为光滑磨皮，1为自然磨皮）0-100 磨皮
    private int beautyStyle;
    /**
     * Has no range note of its own; all four fields start at 0 before any setter runs.
     */
    private int beautyLevel;
    //0-100 美白
    private int whitenessLevel;
    //0-100 红润
    private int ruddyLevel;

    public int getBeautyStyle()
    {
        return beautyStyle;
    }
    /**
     * Setters store the value as given with no clamping, so callers must keep values within the
     * ranges noted on the fields.
     */
    public void setBeautyStyle(int beautyStyle)
    {
        this.beautyStyle = beautyStyle;
    }

    public int getBeautyLevel()
    {
        return beautyLevel;
    }
    public void setBeautyLevel(int beautyLevel)
    {
        this.beautyLevel = beautyLevel;
    }

    public int getWhitenessLevel()
    {
        return whitenessLevel;
    }
    public void setWhitenessLevel(int whitenessLevel)
    {
        this.whitenessLevel = whitenessLevel;
    }

    public int getRuddyLevel()
    {
        return ruddyLevel;
    }
    public void setRuddyLevel(int ruddyLevel)
    {
        this.ruddyLevel = ruddyLevel;
    }

}
