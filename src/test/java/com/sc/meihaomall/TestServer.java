package com.sc.meihaomall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/** Starts the mall server stand-in in-process and points the app at it. */
public final class TestServer {
    private static MallServer server;

    private TestServer() {
    }

    /** The stand-in, started once on a free port and reset to its seed for each caller. */
    public static synchronized MallServer start() {
        if (server == null) {
            try {
                server = MallServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("meihaomall.server", "http://127.0.0.1:" + server.port() + "/");
        }
        server.reset();
        return server;
    }

    /**
     * Signs a user of the stand-in in as the login screen does (token and userCache stored) and
     * returns its server record.
     */
    public static JsonObject signIn(String phone) {
        JsonObject user;
        synchronized (server.db) {
            user = server.signIn(phone);
        }
        SharedPreferencesUtil.putData("token", user.get("token").getAsString());
        JsonObject cache = new JsonObject();
        cache.add("token", user.get("token"));
        cache.add("userCode", user.get("userCode"));
        SharedPreferencesUtil.putData("userCache", cache.toString());
        return user;
    }

    /** Runs the main looper until done holds (the server's reply has been handled), for up to 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
