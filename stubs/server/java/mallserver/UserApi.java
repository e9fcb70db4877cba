package mallserver;

import com.google.gson.JsonObject;

import java.util.UUID;

/** The account endpoints: codes, log in, passwords, log out. */
final class UserApi {
    private UserApi() {
    }

    static void register(MallServer s) {
    }

    /** Finds or creates the user of a phone number and gives it a new session token. */
    static JsonObject signIn(Db db, String phone) {
        JsonObject u = db.find("users", "userMobile", phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userCode", "U" + db.nextId());
            u.addProperty("userMobile", phone);
            u.addProperty("userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            db.list("users").add(u);
        }
        u.addProperty("token", UUID.randomUUID().toString());
        return u;
    }
}
