package com.sc.meihaomall.ui.cart;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** Test helpers for the cart and checkout tests: the seeded user's cart, views, dialogs. */
public final class Carts {
    public static final String USER = "U0001";

    private Carts() {
    }

    /** Signs the seeded user in (it owns the seeded coupons and default address A0001) and sets its balances. */
    public static MallServer start(String shoppingBalance) {
        MallServer server = TestServer.start();
        JsonObject user = TestServer.signIn("13800000001");
        synchronized (server.db) {
            user.addProperty("shoppingBalance", shoppingBalance);
            user.addProperty("balance", "0.00");
        }
        return server;
    }

    /** Puts count of a good into the user's cart as addCart leaves it. */
    public static void put(MallServer server, String pluCode, int count) {
        synchronized (server.db) {
            JsonObject g = server.db.find("goods", "pluCode", pluCode);
            JsonObject l = new JsonObject();
            l.addProperty("userCode", USER);
            l.addProperty("detailCode", "D" + pluCode);
            l.add("gCode", g.get("pluCode"));
            l.add("pluCode", g.get("pluCode"));
            l.add("shopCode", g.get("shopCode"));
            l.add("shopType", g.get("shopType"));
            l.addProperty("gOrderCount", count);
            server.db.list("carts").add(l);
        }
    }

    /** Waits for the cart screen's list, then selects everything. */
    public static void loadAndSelectAll(Activity cart) {
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() > 0 && all(cart, R.id.fl_add).size() > 0);
        cart.findViewById(R.id.ll_all).performClick();
        TestServer.await(() -> true);
    }

    /** The checkout intent the cart screen starts with everything selected. */
    public static android.content.Intent submit() {
        Activity cart = org.robolectric.Robolectric.buildActivity(CartActivity.class).setup().get();
        loadAndSelectAll(cart);
        cart.findViewById(R.id.btn_submit).performClick();
        return org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity();
    }

    /** Waits until the screen starts another of its screens and returns that intent. */
    public static android.content.Intent next(Activity a) {
        android.content.Intent[] next = new android.content.Intent[1];
        TestServer.await(() -> {
            next[0] = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** Every laid-out view with this id, in screen order. */
    public static List<View> all(Activity a, int id) {
        List<View> out = new ArrayList<>();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps "confirm" in the ConfirmDialog the screen shows. */
    public static void confirm(Activity a) {
        TestServer.await(() -> a.getFragmentManager().findFragmentByTag("confirmDialog") != null);
        a.getFragmentManager().executePendingTransactions();
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag("confirmDialog");
        d.getView().findViewById(R.id.tv_confirm).performClick();
    }
}
