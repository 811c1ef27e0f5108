/*
 * Sends app messages on EventBus's default bus.
 */
package com.zalreren.redenvelope.utils;

import com.zalreren.redenvelope.entity.BaseMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a message to every live BaseActivity and BaseFragment (their onEventBase, on the main
 * thread).
 */
public class EventUtil {

    public static void post(BaseMessage<String> message) {
        // Posts synchronously to subscribers of the default bus.
        EventBus.getDefault().post(message);
    }
}
