/*
 * Thin wrappers over the default EventBus that make register and unregister safe to repeat and
 * build MessageEvents from three ints.
 */
package com.renviza.hdzg.util.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Registration and posting of MessageEvents on the default EventBus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // The isRegistered check matters because EventBus throws when one subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Arguments go to MessageEvent in the same code, type, message order.
     */
    public static void sendEvent(int code, int type, int message) {
        sendEvent(new MessageEvent(code, type, message));
    }
}
