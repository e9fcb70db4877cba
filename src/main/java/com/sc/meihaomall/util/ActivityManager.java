/*
 * Keeps a process-wide registry of open activities so that exit() can finish them all at once.
 * Activities register and unregister through the synchronized add and remove methods. exit() takes
 * a snapshot of the shared stack under the same lock, empties the stack, then finishes each
 * snapshot entry on the main thread.
 */
package com.sc.meihaomall.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 界面堆栈管理：BaseActivity 与两个主界面在创建时加入、销毁时移除，exit() 关闭全部界面。
 */
public class ActivityManager {

    private static ActivityManager instance;
    /**
     * Guarded by this instance's monitor: every read or write happens inside a synchronized method
     * or block.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // The contains check keeps one entry per activity even if the same activity registers
        // twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭所有已加入的界面。可在任意线程调用（如网络回调的 io 线程），finish 总在主线程执行。
     */
    public void exit() {
        final List<Activity> list;
        synchronized (this) {
            // Copying and clearing under the lock means later removeActivity calls from onDestroy
            // run against an empty stack, never against the list being iterated.
            list = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        Runnable finishAll = new Runnable() {
            @Override
            public void run() {
                for (Activity activity : list) {
                    // Skips activities that are already finishing, so finish is not requested
                    // twice.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        };
        // On the main thread the activities are finished before exit() returns; from any other
        // thread the work is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishAll.run();
        } else {
            new Handler(Looper.getMainLooper()).post(finishAll);
        }
    }
}
