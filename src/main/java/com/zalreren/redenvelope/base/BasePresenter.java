/*
 * Lifecycle hooks a view forwards to its presenter to start, stop and release its work.
 */
package com.zalreren.redenvelope.base;

public interface BasePresenter {
    void start();

    void stop();

    void onDestroy();
}
