/*
 * Checks that profile edits reach the server. setUp turns the signed-in user's JSON into a
 * UserInfoBean and opens UserInfoActivity with it as the "bean" extra. Name and phone edits go
 * through UpdateUserInfoActivity, which is built from the intent the tapped row started. The
 * avatar goes through a gallery result. The test judges each change by the toast and by the
 * server's user record, and for the name also by the label after the edit screen's result comes
 * back. The phone screen that nothing opens is started directly and needs the SMS code the server
 * stored.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.util.FJsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import mallserver.MallServer;

/** Avatar, name and phone reach the server (also from the unreached UpdatePhoneActivity). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private MallServer server;
    private JsonObject user;
    private UserInfoActivity info;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13900000042");
        UserInfoBean bean = FJsonUtils.fromJson(user.toString(), UserInfoBean.class);
        info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("bean", bean)).setup().get();
    }

    /**
     * Robolectric only records started activities, so the edit screen is built from the recorded
     * intent. The screen is returned so its result can be handed back to the profile.
     */
    private Activity edit(int row, int field, String value) {
        info.findViewById(row).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(UpdateUserInfoActivity.class, next).setup().get();
        ((EditText) edit.findViewById(field)).setText(value);
        edit.findViewById(R.id.button).performClick();
        return edit;
    }

    @Test
    public void aNewNameIsSavedAndShown() {
        Activity edit = edit(R.id.ll_name, R.id.et_name, "王小明");
        awaitToast("更新成功");
        assertEquals("王小明", user.get("userName").getAsString());
        // Delivers the edit screen's result as if it had finished. The check uses endsWith, which
        // allows for text before the name in the label.
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(((TextView) info.findViewById(R.id.tv_name)).getText().toString().endsWith("王小明"));
    }

    @Test
    public void aPhoneMustBeValidAndFree() {
        // Eleven digits starting with 2 fail the phone format check.
        edit(R.id.ll_phone, R.id.et_phone, "23456789012");
        awaitToast("请输入正确的手机号码");
        // The old toast is cleared so that the next awaitToast matches only the reply to this
        // attempt.
        ShadowToast.reset();
        // This number belongs to another signed-in account, so the server refuses it.
        edit(R.id.ll_phone, R.id.et_phone, "13800000001");
        awaitToast("该手机号已被其他账号使用");
        ShadowToast.reset();
        edit(R.id.ll_phone, R.id.et_phone, "13900000043");
        awaitToast("更新成功");
        assertEquals("13900000043", user.get("userMobile").getAsString());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        info.findViewById(R.id.ll_photo).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivity();
        File picture = new File(info.getCacheDir(), "me.png");
        // A few bytes beginning with the PNG signature are enough for the upload. The picture is
        // never decoded here.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Answers the gallery intent with a file Uri, as a picker would.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitToast("更新成功");
        String photo = user.get("userPhoto").getAsString();
        // The avatar URL must begin with the server base from the meihaomall.server property
        // followed by "upload/head". Its last path segment is the key the server filed the upload
        // under.
        assertTrue(photo, photo.startsWith(System.getProperty("meihaomall.server") + "upload/head"));
        assertNotNull(server.db.uploads.get(photo.substring(photo.lastIndexOf('/') + 1)));
    }

    @Test
    public void theUnreachedPhoneScreenNeedsTheSmsCode() {
        UpdatePhoneActivity phone = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000142");
        phone.findViewById(R.id.btn_code).performClick();
        awaitToast("验证码获取成功");
        ((EditText) phone.findViewById(R.id.et_code)).setText("000000x");
        phone.findViewById(R.id.btn_login).performClick();
        awaitToast("验证码错误");
        String code;
        synchronized (server.db) {
            // Reads the code the server issued for this number, under the db lock because the
            // server thread writes it.
            code = server.db.find("codes", "phone", "13900000142").get("code").getAsString();
        }
        ((EditText) phone.findViewById(R.id.et_code)).setText(code);
        phone.findViewById(R.id.btn_login).performClick();
        awaitToast("修改成功");
        assertEquals("13900000142", user.get("userMobile").getAsString());
    }
}
