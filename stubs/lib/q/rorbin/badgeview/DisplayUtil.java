// Stand-in for q.rorbin BadgeView (not served): its dp-to-pixel helper.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    /** Rounds dp times the screen density to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
