package com.sc.meihaomall.ui.mine;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.TestServer;

import org.robolectric.shadows.ShadowToast;

/** Small helpers the mine screens' tests share: lists, rows and toasts. */
final class Screens {
    private Screens() {
    }

    /** The adapter of a screen's list. */
    static BaseQuickAdapter<?, ?> adapter(Activity a, int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter();
    }

    /** Waits until the list holds n rows. */
    static void awaitRows(Activity a, int listId, int n) {
        TestServer.await(() -> adapter(a, listId).getData().size() == n);
    }

    /** A view of row i, laid out first. */
    static View row(Activity a, int listId, int i, int viewId) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(i).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    /** Waits for a toast with this text. */
    static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
