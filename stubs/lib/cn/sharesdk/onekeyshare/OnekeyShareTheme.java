// Stand-in for ShareSDK's OnekeyShare (not served; a share service): the look of its share panel.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
