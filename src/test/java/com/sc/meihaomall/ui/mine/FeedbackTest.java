/*
 * Sends feedback from SendMessageActivity and then checks that SendMessageListActivity lists it.
 * It also checks that blank input is refused and that each contact button opens another app or a
 * dialog. Each test signs in its own account, so the history holds only that test's message.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent and shows in the history; service contacts lead to other apps. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void aSentMessageShowsInTheHistory() {
        TestServer.start();
        TestServer.signIn("13900000055");
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        // tv_time is filled from the server, so waiting for it means the screen has loaded before
        // anything is typed.
        TestServer.await(() -> ((TextView) send.findViewById(R.id.tv_time)).getText().length() > 0);
        ((EditText) send.findViewById(R.id.et_remark)).setText("配送很快，点赞");
        send.findViewById(R.id.button).performClick();
        awaitToast("提交信息成功");
        // A successful send closes the screen.
        assertTrue(send.isFinishing());

        SendMessageListActivity history = Robolectric.buildActivity(SendMessageListActivity.class).setup().get();
        awaitRows(history, R.id.recyclerView, 1);
        assertEquals("配送很快，点赞", ((TextView) row(history, R.id.recyclerView, 0, R.id.tv_content)).getText().toString());
        // The ll_res block of a freshly sent message is gone.
        assertEquals(View.GONE, row(history, R.id.recyclerView, 0, R.id.ll_res).getVisibility());
    }

    @Test
    public void blankFeedbackIsRefusedAndTheContactsOpenOtherApps() {
        TestServer.start();
        TestServer.signIn("13900000056");
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        send.findViewById(R.id.button).performClick();
        // The empty-field refusal happens during the click, so the toast is read without waiting.
        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        // Resetting means the wait below can only match a toast from the second tap.
        ShadowToast.reset();
        ((EditText) send.findViewById(R.id.et_remark)).setText("   ");
        send.findViewById(R.id.button).performClick();
        awaitToast("请输入反馈的内容");

        send.findViewById(R.id.btn_phone).performClick();
        Intent dial = shadowOf(send).getNextStartedActivity();
        // The phone button opens the dialer rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        send.findViewById(R.id.btn_qq).performClick();
        assertEquals("mqqwpa", shadowOf(send).getNextStartedActivity().getData().getScheme());
        send.findViewById(R.id.btn_weichat).performClick();
        // The WeChat button shows a DialogFragment tagged "dialog"; pending transactions are run
        // so that findFragmentByTag can see it.
        send.getFragmentManager().executePendingTransactions();
        assertNotNull(send.getFragmentManager().findFragmentByTag("dialog"));
    }
}
