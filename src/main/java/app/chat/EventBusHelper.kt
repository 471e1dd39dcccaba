package app.chat

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    fun isRegistered2(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    fun post2(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun register2(subscriber: Any) {
        // Checking first makes repeated register calls harmless; EventBus throws when the same
        // subscriber registers twice.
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
