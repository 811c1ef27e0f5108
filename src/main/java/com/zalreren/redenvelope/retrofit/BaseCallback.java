/*
 * Subclasses implement onSuccess, onFailure and onFinish. RxJava calls onNext for each reply, then
 * either onComplete or onError, and both of those end in onFinish, so work needed after success
 * and failure alike belongs there.
 */
package com.zalreren.redenvelope.retrofit;

import android.util.Log;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the Api calls. Every parsed reply goes to onSuccess whatever its code (the views
 * branch on it); a transport or parse error goes to onFailure with a text to show. onFinish comes
 * last either way.
 */
public abstract class BaseCallback<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseCallback", "request failed", e);
        // No connection, timeout and the like have no message fit to show.
        if (e instanceof IOException || e.getMessage() == null) {
            onFailure("网络连接失败");
        } else {
            // Other errors pass on their own message. An example is a Retrofit HttpException for a
            // non-2xx reply, which reads like "HTTP 500 ...".
            onFailure(e.getMessage());
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
