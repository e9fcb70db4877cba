package com.sc.meihaomall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import mallserver.MallServer;

import org.robolectric.RuntimeEnvironment;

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
        RxAndroidPlugins.setMainThreadSchedulerHandler(TestServer::ofThisTest);
        return server;
    }

    /**
     * The main thread as observeOn(main) sees it, except that a reply to an earlier test's screen
     * (subscribed under another application) is dropped instead of reaching the next test's looper.
     */
    private static Scheduler ofThisTest(Scheduler main) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Object app = RuntimeEnvironment.getApplication();
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return app == RuntimeEnvironment.getApplication() ? worker.schedule(run, delay, unit) : Disposables.disposed();
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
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
