/*
 * Wraps a request in a progress dialog through an ObservableTransformer. The dialog is created
 * when the request is subscribed and dismissed from doFinally, which fires on completion, error or
 * disposal. Both steps go through the activity's runOnUiThread, because subscription and the end
 * of the request can happen on other threads.
 */
package com.sc.meihaomall.net.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.trello.rxlifecycle2.components.RxActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shows a "加载中..." progress dialog over the activity while a request runs and closes it when the
 * request ends, fails or is disposed (the activity's lifecycle binding disposes it).
 */
public class ProgressUtils {

    /**
     * The three overloads accept only RxLifecycle activity types, and all of them funnel into the
     * same private apply.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(RxActivity activity) {
        return apply(activity);
    }

    public static <T> ObservableTransformer<T, T> applyProgressBar(RxFragmentActivity activity) {
        return apply(activity);
    }

    public static <T> ObservableTransformer<T, T> applyProgressBar(RxAppCompatActivity activity) {
        return apply(activity);
    }

    private static <T> ObservableTransformer<T, T> apply(final Activity activity) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // A one-slot array lets the subscribe and finally callbacks share the dialog. It
                // is created per compose call, so each composed request gets its own slot.
                final ProgressDialog[] dialog = new ProgressDialog[1];
                return upstream
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A finishing activity gets no dialog, and dialog[0] then
                                        // stays null, which the dismiss step checks for.
                                        if (activity.isFinishing()) {
                                            return;
                                        }
                                        dialog[0] = new ProgressDialog(activity);
                                        dialog[0].setMessage("加载中...");
                                        // Touches outside the dialog do not close it while the
                                        // request runs.
                                        dialog[0].setCanceledOnTouchOutside(false);
                                        dialog[0].show();
                                    }
                                });
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // The request ends on the io thread; the dialog is closed on the UI thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Dismissing is skipped once the activity is destroyed.
                                        // The reference is still cleared, so the dialog is not
                                        // held after the request ends.
                                        if (dialog[0] != null && dialog[0].isShowing() && !activity.isDestroyed()) {
                                            dialog[0].dismiss();
                                        }
                                        dialog[0] = null;
                                    }
                                });
                            }
                        });
            }
        };
    }
}
