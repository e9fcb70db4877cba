/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach (the served SDK fetches
 * its tiles from AMap's servers): only the members this app calls. A plain background holding the
 * map's state and a text line for the info window of the marker shown; no tiles, no network. */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final TextView infoWindow;
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EEF0F3"));
        infoWindow = new TextView(context);
        infoWindow.setGravity(Gravity.CENTER);
        infoWindow.setBackgroundColor(Color.WHITE);
        infoWindow.setTextColor(Color.BLACK);
        infoWindow.setTextSize(12);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        infoWindow.setPadding(pad, pad / 2, pad, pad / 2);
        infoWindow.setVisibility(View.GONE);
        addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Makes the map; nothing was saved for it, as nothing here outlives the view. */
    public void onCreate(Bundle savedInstanceState) {
        map = new AMap(infoWindow);
    }

    public AMap getMap() {
        return map;
    }

    /** Nothing is drawn live, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is drawn live, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}
