/*
 * Tests shipping addresses for a user signed in before each test. The add helper opens
 * AddAddressActivity from the list, fills name, phone and detail, and accepts the region picker
 * dialog's first entries by clicking its confirm text. It then sets the default switch and saves.
 * The tests check the saved area code and default flag on the server, and the pick mode that
 * returns an AddressBean as its result. They also check that a single default is kept and listed
 * first, and that edits and deletes reach the server.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.AddressBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallserver.MallServer;

/** Shipping addresses, added through the region picker, edited, chosen and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Both fields are set in setUp, so each test gets its own server and signed-in user.
     */
    private MallServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13900000044");
    }

    /**
     * Reads the current user's address rows while holding the db's monitor. Index 0 is the first
     * address added, as the later checks rely on, while the screen lists the default first.
     */
    private List<JsonObject> addresses() {
        synchronized (server.db) {
            return server.db.all("addresses", "userCode", user.get("userCode").getAsString());
        }
    }

    /** Fills the add form (region: the picker's first entries) and saves it. */
    private AddAddressActivity add(ActivityController<AddressListActivity> list, String name, String detail, boolean isDefault) {
        list.get().findViewById(R.id.button).performClick();
        // Takes the intent the list's add button started, so the form gets the list's extras.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_address1)).setText(detail);
        add.findViewById(R.id.tv_address).performClick();
        // Clicks the view whose text is 确定 in the picker dialog, accepting its first entries. That
        // region shows as 北京市北京市东城区 and is stored with area code 110101.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((CompoundButton) add.findViewById(R.id.sw_address)).setChecked(isDefault);
        add.findViewById(R.id.button).performClick();
        return add;
    }

    /**
     * Depth-first search from v for the first TextView whose text equals text, which includes
     * Buttons since they are TextViews. Returns that view's performClick result, and false when
     * nothing matches.
     */
    private static boolean clickText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anAddedAddressIsListedAndChosenAsDefault() {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddAddressActivity add = add(list, "张三", "文三路100号", true);
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        awaitToast("添加成功");
        assertTrue(add.isFinishing());

        list.pause().resume();
        awaitRows(list.get(), R.id.recycler_view, 1);
        JsonObject saved = addresses().get(0);
        assertEquals("110101", saved.get("areaCode").getAsString());
        assertEquals("1", saved.get("isDefault").getAsString());

        // Chosen from the order screen (form 1): the row goes back as the result.
        Activity pick = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("form", 1)).setup().get();
        awaitRows(pick, R.id.recycler_view, 1);
        row(pick, R.id.recycler_view, 0, 0).performClick();
        AddressBean chosen = (AddressBean) shadowOf(pick).getResultIntent().getSerializableExtra("bean");
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("文三路100号", chosen.getAddrAddr());
        assertEquals("1", chosen.getIsDefault());
    }

    @Test
    public void aNewDefaultReplacesTheOldOneAndEditsAndDeletesReachTheServer() {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        add(list, "张三", "文三路100号", true);
        awaitToast("添加成功");
        // The reset makes the next awaitToast wait for the second add's toast, not the first.
        ShadowToast.reset();
        add(list, "李四", "天目山路8号", true);
        awaitToast("添加成功");
        list.pause().resume();
        awaitRows(list.get(), R.id.recycler_view, 2);
        // The server keeps one default and lists it first.
        assertEquals("李四", ((TextView) row(list.get(), R.id.recycler_view, 0, R.id.tv_name)).getText().toString());
        // The first address, at db index 0, was demoted to "0" when the second was saved as
        // default.
        assertEquals("0", addresses().get(0).get("isDefault").getAsString());

        // Edit the second row (张三).
        row(list.get(), R.id.recycler_view, 1, R.id.btn_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_address1)).setText("");
        // With the detail emptied, saving is refused with a toast.
        edit.findViewById(R.id.button).performClick();
        awaitToast("请填写详细地址");
        ((EditText) edit.findViewById(R.id.et_address1)).setText("文二路5号");
        edit.findViewById(R.id.button).performClick();
        awaitToast("修改成功");
        assertEquals("文二路5号", addresses().get(0).get("addrAddr").getAsString());
        // The edit changed the existing row rather than adding one.
        assertEquals(2, addresses().size());

        // Delete from the edit screen.
        AddAddressActivity again = Robolectric.buildActivity(AddAddressActivity.class, edit.getIntent()).setup().get();
        again.findViewById(R.id.tv_delete).performClick();
        awaitToast("删除成功");
        assertEquals(1, addresses().size());
        assertEquals("李四", addresses().get(0).get("userName").getAsString());
    }
}
