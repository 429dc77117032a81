/*
 * Names the error codes the app recognises and turns each one into an Android string resource id
 * for display. A code name string goes through findError to become a constant, with NOT_FOUND
 * standing in for anything that does not match. The constant's getTextForError, or the
 * textForError property, then picks the message. Neither step keeps state, so they can be called
 * in any order.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.R

import java.io.Serializable

/**
 * findError matches constants by their exact declared name, so renaming a constant changes which
 * incoming strings map to it.
 */
enum class ErrorCode : Serializable {
    NO_NETWORK_CONNECTION,
    EMAIL_NOT_VERIFIED,
    ALREADY_EXISTS, EXPIRED_OTP, OTP_NOT_MATCHED,
    UNSUPPORTED_MEDIA_TYPE,
    USER_ACCOUNT_ALREADY_REGISTERED,
    DEPRECATED_API_VERSION,
    TWO_FACTOR_REQUIRED,
    CLIENT_BLOCKED,
    INVALID_PARAMETER,
    NOT_FOUND,
    PROMOTION_UNDER_INITIAL_INVESTMENT,
    INSUFFICIENT_FUNDS_ACCOUNT,
    UNDER_MINIMUM_INVESTMENT,
    PROMOTION_DISABLED,
    PROMOTION_NOT_WITHIN_DATES,
    PROMOTION_OVER_PROFILE_LIMIT,
    PROMOTION_NOT_FOR_PRODUCT,
    PROMOTION_NOT_FOUND,
    PROFILE_PRODUCT_BONUS_OVER_LIMIT,
    CARD_PIN_SAME_DIGITS,
    CARD_PIN_SEQUENCE,
    CARD_LAST4_MISMATCH,
    INVALID_CARD_STATUS,
    DUPLICATED_CARD_ORDER,
    DUPLICATED_ONBOARDING,
    NOT_CARD_ELIGIBLE,
    INVALID_CARD_HOLDER_NAME,
    INVALID_CARD_USER_FULL_NAME,
    DIRECT_DEBIT_HOLDER_NAME_DOES_NOT_MATCH,
    DIRECT_DEBIT_FISCAL_NUMBER_DOES_NOT_MATCH,
    DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER,
    DIRECT_DEBIT_NOT_ENOUGH_FUNDS,
    DIRECT_DEBIT_ERROR_PROCESSING_PAYMENT,
    DIRECT_DEBIT_GENERIC_ERROR,
    DIRECT_DEBIT_DUPLICATED_ACCOUNT_ALIAS,
    DIRECT_DEBIT_DUPLICATED_ACCOUNT_NUMBER,
    DIRECT_DEBIT_INVALID_ALIAS,
    CARD_PAYMENT_INVALID_CARD_NUMBER,
    CARD_PAYMENT_INVALID_CARD_HOLDER_NAME,
    CARD_PAYMENT_INVALID_CARD_VERIFICATION_CODE,
    CARD_PAYMENT_CARD_PROVIDER_NOT_SUPPORTED,
    UNSUPPORTER_MEDIA_TYPE,
    UPLOAD_SIZE_EXCEEDED,
    USER_NOT_ELIGIBLE_TO_RECEIVE_TRANSFER,
    LINKED_ACCOUNT_INVALID_ACCOUNT_NUMBER,
    LINKED_ACCOUNT_DUPLICATED_ALIAS,
    LINKED_ACCOUNT_SAME_CVL,
    LINKED_ACCOUNT_SAME_CLABE,
    INVALID_CLABE,
    INSUFFICIENT_FUNDS;

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose name equals
         * errorName exactly. Matching is case-sensitive: "EXPIRED_OTP" gives EXPIRED_OTP, while
         * "expired_otp", null or an unknown string falls through to NOT_FOUND.
         */
        fun findError(errorName: String?): ErrorCode {
            // values() builds a fresh array on each call, so each lookup walks the constants
            // again. Names are unique within an enum, so at most one can match.
            ErrorCode.values().forEach {
                if (it.name == errorName) return it
            }
            return NOT_FOUND
        }
    }

    /**
     * Property form of getTextForError. The JvmName gives its getter a different JVM name, because
     * the default name, getTextForError, would clash with the method below that has the same
     * signature.
     */
    val textForError: Int @JvmName("textForErrorValue") get() = getTextForError()

    /**
     * Returns a string resource id for the message. Constants without a branch of their own, such
     * as NOT_FOUND, INSUFFICIENT_FUNDS or TWO_FACTOR_REQUIRED, get the else resource, so a new
     * constant needs its own branch here to show specific text.
     */
    fun getTextForError(): Int {
        return when (this) {
            CARD_PIN_SAME_DIGITS -> R.string.card_activation_error_pin_same_digits
            CARD_PIN_SEQUENCE -> R.string.card_activation_error_pin_sequence
            OTP_NOT_MATCHED -> R.string.error_OTP_NOT_MATCHED
            EXPIRED_OTP -> R.string.error_EXPIRED_OTP
            INVALID_CARD_STATUS -> R.string.card_error_invalid_status
            CARD_LAST4_MISMATCH -> R.string.card_card_activation_errors_card_last4_mismatch
            DUPLICATED_CARD_ORDER -> R.string.card_order_card_error_duplicated_order
            DUPLICATED_ONBOARDING -> R.string.card_onboarding_error_duplicated_onboard
            NOT_CARD_ELIGIBLE -> R.string.card_error_not_eligible
            INVALID_CARD_HOLDER_NAME -> R.string.card_messages_errors_invalid_card_holde_short
            INVALID_CARD_USER_FULL_NAME -> R.string.card_messages_errors_invalid_card_holder
            DIRECT_DEBIT_HOLDER_NAME_DOES_NOT_MATCH -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_HOLDER_NAME_DOES_NOT_MATCH
            DIRECT_DEBIT_FISCAL_NUMBER_DOES_NOT_MATCH -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_FISCAL_NUMBER_DOES_NOT_MATCH
            DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER
            DIRECT_DEBIT_NOT_ENOUGH_FUNDS -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_NOT_ENOUGH_FUNDS
            DIRECT_DEBIT_ERROR_PROCESSING_PAYMENT -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_ERROR_PROCESSING_PAYMENT
            DIRECT_DEBIT_GENERIC_ERROR -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_GENERIC_ERROR
            DIRECT_DEBIT_DUPLICATED_ACCOUNT_ALIAS -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_DUPLICATED_ACCOUNT_ALIAS
            DIRECT_DEBIT_DUPLICATED_ACCOUNT_NUMBER -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_DUPLICATED_ACCOUNT_NUMBER
            DIRECT_DEBIT_INVALID_ALIAS -> R.string.deposit_direct_debit_error_DIRECT_DEBIT_INVALID_ALIAS
            CARD_PAYMENT_INVALID_CARD_NUMBER -> R.string.deposit_card_form_add_card_field_card_number_error_invalid_card_number
            CARD_PAYMENT_INVALID_CARD_HOLDER_NAME -> R.string.deposit_card_form_add_card_field_card_holder_name_error_invalid_card_holder_name
            CARD_PAYMENT_INVALID_CARD_VERIFICATION_CODE -> R.string.deposit_card_form_add_card_field_card_number_error_invalid_cvv
            CARD_PAYMENT_CARD_PROVIDER_NOT_SUPPORTED -> R.string.deposit_card_form_add_card_field_card_number_error_card_provider_not_supported
            // NO_NETWORK_CONNECTION gets the global offline message, not a feature-specific one.
            NO_NETWORK_CONNECTION -> R.string.global_errors_message_offline
            USER_NOT_ELIGIBLE_TO_RECEIVE_TRANSFER -> R.string.transfer_beneficiary_selected_not_allowed
            LINKED_ACCOUNT_INVALID_ACCOUNT_NUMBER -> R.string.transfer_add_beneficiary_account_number_not_exist_error
            LINKED_ACCOUNT_DUPLICATED_ALIAS -> R.string.transfer_error_add_beneficiary_duplicated_alias
            // LINKED_ACCOUNT_SAME_CVL and LINKED_ACCOUNT_SAME_CLABE share one message resource, so
            // the user sees the same text for both.
            LINKED_ACCOUNT_SAME_CVL -> R.string.transfer_error_add_beneficiary_senders_account
            LINKED_ACCOUNT_SAME_CLABE -> R.string.transfer_error_add_beneficiary_senders_account
            INVALID_CLABE -> R.string.transfer_add_beneficiary_clabe_not_exist_error
            else -> R.string.edit_email_error_title_NOT_FOUND
        }
    }
}
