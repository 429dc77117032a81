/*
 * Card block reasons, each holding the string resource ID of its label, with a lookup by constant
 * name.
 */
package com.garvira.gazoo.data.enums

import com.garvira.gazoo.R
import java.io.Serializable

enum class EnumCardBlockReasons(val stringID: Int) : Serializable {
    STOLEN(R.string.card_actions_report_card_reason_STOLEN),
    LOST(R.string.card_actions_report_card_reason_LOST);

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so "lost" yields null rather than LOST;
         * no match returns null instead of throwing as valueOf does.
         */
        fun find(name: String): EnumCardBlockReasons? {
            values().forEach { reason ->
                if (reason.name == name) {
                    return reason
                }
            }
            return null
        }
    }
}
