package com.sc.meihaomall.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mallserver.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the mine screens' tests share: the seeded buyer, screens, lists and rows, toasts, dialogs, photos. */
final class OrderScreens {
    /** The seeded buyer (U0001) whose orders stubs/server/seed/order.json holds. */
    static final String PHONE = "13800000001";

    private OrderScreens() {
    }

    static MallServer signedIn() {
        MallServer server = TestServer.start();
        TestServer.signIn(PHONE);
        return server;
    }

    /** The server's record of an order, as the app reads it. */
    static OrderBean order(MallServer server, String code) {
        synchronized (server.db) {
            return FJsonUtils.fromJson(record(server, "orders", "orderCode", code).toString(), OrderBean.class);
        }
    }

    static JsonObject record(MallServer server, String list, String field, String value) {
        synchronized (server.db) {
            return server.db.find(list, field, value).deepCopy();
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The next screen started, which must be of that type; permission requests (no one answers them here) are passed over. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            next[0] = i != null && i.getComponent() != null ? i : next[0];
            return next[0] != null;
        });
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static BaseQuickAdapter<?, ?> adapter(View root, int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int listId) {
        return adapter(a.getWindow().getDecorView(), listId);
    }

    /** Waits until the list holds n rows. */
    static void awaitRows(Activity a, int listId, int n) {
        TestServer.await(() -> adapter(a, listId).getData().size() == n);
    }

    /** A view of row i of a list (viewId 0: the row), laid out first. */
    static View row(View root, int listId, int i, int viewId) {
        RecyclerView rv = root.findViewById(listId);
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View item = rv.findViewHolderForAdapterPosition(i).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    static View row(Activity a, int listId, int i, int viewId) {
        return row(a.getWindow().getDecorView(), listId, i, viewId);
    }

    /** Waits until no request's progress dialog shows (every reply handled). */
    static void awaitReplies() {
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static DialogFragment dialog(Activity a, String tag) {
        a.getFragmentManager().executePendingTransactions();
        return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    static void confirm(Activity a) {
        dialog(a, "confirmDialog").getView().findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the reason sheet (once the reasons are there) and picks reason i. */
    static void chooseReason(Activity a, int i) {
        TestServer.await(() -> {
            a.findViewById(R.id.ll_reason).performClick();
            return dialog(a, "dialog") != null;
        });
        row(dialog(a, "dialog").getView(), R.id.recyclerView, i, 0).performClick();
    }

    /** Calls the server as the signed-in user does (form fields), for a state the test starts from. */
    static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(BaseUrlConfig.BASE_URL + path)
                .header("token", SharedPreferencesUtil.getData("token", "").toString()).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Taps the add cell of a photo grid and answers the gallery with one picture file. */
    static void pickPhoto(Activity a, View grid) throws IOException {
        RecyclerView rv = (RecyclerView) grid;
        View add = row(rv, rv.getId(), rv.getAdapter().getItemCount() - 1, R.id.fiv);
        add.performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = File.createTempFile("photo", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3});
        }
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
