/*
 * Runs a request Observable of BaseResponse through one shared pipeline. Each response is logged,
 * then either unwrapped into a DataAndMessage on success or turned into a DataFaultException on
 * failure. The stream is subscribed on the io scheduler, bound to the given Rx activity's
 * lifecycle, and observed on the main thread by a BaseObserver that wraps the listener. The six
 * entry points differ only in the activity type and in whether ProgressUtils.applyProgressBar is
 * composed in. Each call overwrites the shared context field, which the mapping step reads to open
 * LoginActivity after a 501 or 302 code.
 */
package com.sc.meihaomall.net.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sc.meihaomall.net.utils.ProgressUtils;
import com.sc.meihaomall.ui.login.LoginActivity;
import com.sc.meihaomall.util.ActivityManager;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.trello.rxlifecycle2.components.RxActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BaseSubscribe {

    /**
     * Holds the last context passed to any subscribe call; the mapping function reads it when a
     * response arrives, so a response handled after a later call uses that later context.
     */
    private Context context;

    protected <T> void toDetachAndSubscribe(Context context, Observable<? extends BaseResponse<T>> observable,
                                            final ResponseListener<T> listener, RxActivity activity) {
        // Stored before the chain is built because detachDataAndMessageFrom's mapping reads it.
        this.context = context;
        // subscribeOn starts the upstream request on the io scheduler, and bindToLifecycle ends
        // the stream with the activity's lifecycle. Because observeOn comes last, only
        // BaseObserver's callbacks run on the main thread.
        detachDataAndMessageFrom(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .compose(ProgressUtils.applyProgressBar(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(listener));
    }

    protected <T> void toDetachAndSubscribe(Context context, Observable<? extends BaseResponse<T>> observable,
                                            final ResponseListener<T> listener, RxFragmentActivity activity) {
        this.context = context;
        detachDataAndMessageFrom(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .compose(ProgressUtils.applyProgressBar(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(listener));
    }

    protected <T> void toDetachAndSubscribe(Context context, Observable<? extends BaseResponse<T>> observable,
                                            final ResponseListener<T> listener, RxAppCompatActivity activity) {
        this.context = context;
        detachDataAndMessageFrom(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .compose(ProgressUtils.applyProgressBar(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(listener));
    }

    /**
     * Same pipeline as the matching toDetachAndSubscribe overload, but without composing the
     * ProgressUtils.applyProgressBar transformer.
     */
    protected <T> void toDetachAndSubscribeNoLoading(Context context, Observable<? extends BaseResponse<T>> observable,
                                            final ResponseListener<T> listener, RxActivity activity) {
        this.context = context;
        detachDataAndMessageFrom(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(listener));
    }

    protected <T> void toDetachAndSubscribeNoLoading(Context context, Observable<? extends BaseResponse<T>> observable,
                                            final ResponseListener<T> listener, RxFragmentActivity activity) {
        this.context = context;
        detachDataAndMessageFrom(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(listener));
    }

    protected <T> void toDetachAndSubscribeNoLoading(Context context, Observable<? extends BaseResponse<T>> observable,
                                            final ResponseListener<T> listener, RxAppCompatActivity activity) {
        this.context = context;
        detachDataAndMessageFrom(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(listener));
    }

    /**
     * Splits each BaseResponse into its message and data or fails the stream; an exception thrown
     * inside map reaches the subscriber's onError instead of an emitted item.
     */
    private <T> Observable<DataAndMessage<T>> detachDataAndMessageFrom(Observable<? extends BaseResponse<T>> observable) {
        return observable.map(new Function<BaseResponse<T>, DataAndMessage<T>>() {
            @Override
            public DataAndMessage<T> apply(BaseResponse<T> response) throws Exception {
                // Logs every response, successful or not, serialized with GsonUtils.
                Log.i("TAG", GsonUtils.getInstance().gsonToString(response));
                if (response.isSuccess()) {
                    return new DataAndMessage<>(response.msg, response.data);
                } else {
                    // 501 / 302: session invalid, clear cached user and go back to login
                    if (response.getCode() == 501||response.getCode()==302){
                        // A code of 501, for example, runs these three steps and then still
                        // reaches the throw below, so the stream also errors with
                        // DataFaultException(501, msg).
                        ActivityManager.getInstance().exit();
                        SharedPreferencesUtil.putData("userCache","");
                        context.startActivity(new Intent(context,LoginActivity.class));

                    }
                    // Any other failing code, say 400, skips the redirect and only errors the
                    // stream with the response's code and msg.
                    throw new DataFaultException(response.code, response.msg);
                }
            }
        });
    }

}
