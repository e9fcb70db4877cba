/* Stand-in for the QBadgeView library's Badge (not served by any registry): only the members this app calls. */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge bindTarget(View view);

    void hide(boolean animate);
}
