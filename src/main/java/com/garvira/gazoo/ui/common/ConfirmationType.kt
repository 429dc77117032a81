/*
 * Pairs each confirmation case with title and body string resources and an icon drawable.
 */
package com.garvira.gazoo.ui.common

import com.garvira.gazoo.R

enum class ConfirmationType(
    val titleId: Int,
    val messageId: Int,
    val iconId: Int = R.drawable.big_check_success
) {
    /**
     * No entry passes an icon, so each one uses the default success check drawable.
     */
    ON_RESUME(R.string.on_hold_resumed_confirmation_title, R.string.on_hold_resumed_confirmation_body),
    ON_HOLD(R.string.on_hold_confirmation_title, R.string.on_hold_confirmation_body),
    ON_CANCEL(R.string.cancellation_confirmation_modal_title, R.string.cancellation_confirmation_modal_body)
}
