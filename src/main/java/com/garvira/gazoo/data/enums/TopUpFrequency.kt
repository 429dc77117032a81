/*
 * Top-up schedule frequencies, each holding the string resource ID of its label, with a lookup by
 * name.
 */
package com.garvira.gazoo.data.enums

import com.garvira.gazoo.R
import java.io.Serializable

enum class TopUpFrequency(val stringID: Int) : Serializable {
    DAILY(R.string.top_up_schedule_calendar_recurrent_frequency_daily),
    BIWEEKLY(R.string.top_up_schedule_calendar_recurrent_frequency_biweekly),
    MONTHLY(R.string.top_up_schedule_calendar_recurrent_frequency_monthly);

    companion object {
        /**
         * Returns null for any text that is not an exact, case-sensitive constant name, such as
         * "monthly" or "WEEKLY", so callers must handle null.
         */
        fun getFromString(name: String): TopUpFrequency? {
            values().forEach { frequency ->
                if (frequency.name == name) {
                    return frequency
                }
            }
            return null
        }
    }
}
