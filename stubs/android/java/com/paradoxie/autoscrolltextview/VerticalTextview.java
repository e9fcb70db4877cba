/* Stand-in for the AutoScrollTextView library's VerticalTextview (not served by any registry): only the members this app uses, i.e. its OnItemClickListener type (the app's own widget.MyVeerticalTextview does the scrolling). */
package com.paradoxie.autoscrolltextview;

public class VerticalTextview {

    /** Tells which line of the scrolling list was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
