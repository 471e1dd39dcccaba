/*
 * Wraps the default EventBus. register2 and unregister2 check isRegistered2 first, so repeat calls
 * do nothing, and post, register and unregister just forward to the "2" methods.
 */
package app.chat

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    fun isRegistered2(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    // post, register and unregister are the names most callers use.
    fun post(event: Any) = post2(event)
    fun register(subscriber: Any) = register2(subscriber)
    fun unregister(subscriber: Any) = unregister2(subscriber)

    fun post2(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun register2(subscriber: Any) {
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!isRegistered2(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister2(subscriber: Any) {
        if (isRegistered2(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

}
