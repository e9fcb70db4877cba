/*
 * Tests withdrawal accounts for a user signed in through TestServer.signIn before each test. An
 * account is added from AccountListActivity (type 1) through AddAccountActivity, then checked in
 * the server's accounts table by userCode. A second add of the same account is refused. The
 * account appears in the list once the list resumes and is deleted from its row.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallserver.MallServer;

/** Withdrawal accounts, added per channel and deleted from their sliding row. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Both fields are set in setUp, so each test gets its own server and signed-in user.
     */
    private MallServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13900000051");
    }

    /**
     * Reads the current user's account rows while holding the db's monitor; call it again after
     * each change.
     */
    private List<JsonObject> accounts() {
        synchronized (server.db) {
            return server.db.all("accounts", "userCode", user.get("userCode").getAsString());
        }
    }

    @Test
    public void anAddedAccountIsListedAndDeletedFromItsRow() {
        // type 1 selects the channel whose form is titled 微信账号 and saved with bcChannel "1".
        ActivityController<AccountListActivity> list = Robolectric.buildActivity(AccountListActivity.class,
                new Intent().putExtra("type", 1)).setup();
        list.get().findViewById(R.id.ll_add).performClick();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("微信账号", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) add.findViewById(R.id.et_account)).setText("wx_zhang");
        // Without a name, saving only toasts and stores nothing.
        add.findViewById(R.id.button).performClick();
        assertEquals("请输入认证姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        add.findViewById(R.id.button).performClick();
        TestServer.await(() -> accounts().size() == 1);
        assertEquals("1", accounts().get(0).get("bcChannel").getAsString());
        // Saving the same account again is refused with a toast, and nothing more is added.
        add.findViewById(R.id.button).performClick();
        awaitToast("该账号已添加");

        // The list shows the new row only after a pause and resume.
        list.pause().resume();
        awaitRows(list.get(), R.id.recyclerView, 1);
        assertEquals("wx_zhang", ((TextView) row(list.get(), R.id.recyclerView, 0, R.id.tv_account)).getText().toString());

        // tv_delete sits in the row itself. After the click the list empties and so does the
        // server table.
        row(list.get(), R.id.recyclerView, 0, R.id.tv_delete).performClick();
        awaitRows(list.get(), R.id.recyclerView, 0);
        assertEquals(0, accounts().size());
    }
}
