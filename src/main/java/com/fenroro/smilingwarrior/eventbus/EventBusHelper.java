/*
 * Posts an EventMsg on EventBus's default bus for its registered subscribers.
 */
package com.fenroro.smilingwarrior.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void post(EventMsg eventMsg){
        EventBus.getDefault().post(eventMsg);
    }

}
