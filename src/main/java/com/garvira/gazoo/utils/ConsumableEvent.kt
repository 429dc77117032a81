/*
 * Wraps success or error outcomes in one-shot events: consume hands out the type once, while peek
 * returns it every time.
 */
package com.garvira.gazoo.utils

import com.garvira.gazoo.data.net.responses.ErrorCode

object ConsumableEvent {
    fun getErrorEvent(errorCode: ErrorCode): Event {
        return Event(ErrorEvent(errorCode))
    }

    fun getSuccessEvent(): Event {
        return Event(SuccessEvent())
    }

    interface EventType

    class Event(val type: EventType) {
        /**
         * Set on the first consume call and never reset, so later consumers get null.
         */
        private var consumed = false

        // Returns the type only on the first call, null afterwards
        fun consume(): EventType? {
            if (consumed) return null
            consumed = true
            return type
        }

        fun peek(): EventType {
            return type
        }
    }

    class SuccessEvent : EventType

    class ErrorEvent(val errorCode: ErrorCode) : EventType
}
