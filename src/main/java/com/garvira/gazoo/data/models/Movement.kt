/*
 * A serializable money movement: a BigDecimal amount, a Long date, a String status and several
 * optional profile, channel and reference fields, each nullable and so possibly absent.
 * MovementContext maps every kind of movement to an icon, a title and an optional subtitle
 * resource. The status is stored as a plain String; the MovementStatus enum is declared alongside
 * it but is not tied to that field here.
 */
package com.garvira.gazoo.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garvira.gazoo.R
import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization of a Movement works only while every property type is Serializable, as
 * String, Long, BigDecimal and MovementContext are, so a new non-serializable property would make
 * writing it fail at runtime. The generated equals uses BigDecimal.equals, which also compares
 * scale: an amount of 1.0 is not equal to 1.00.
 */
data class Movement(
    val id: String,
    val context: MovementContext,
    val sourceProfileProduct: String?,
    val interestSourceProfileProduct: String?,
    val movementDate: Long,
    val status: String,
    val amount: BigDecimal,
    val balanceAfter: BigDecimal?,
    val currencyAlpha3Code: String,
    val externalChannel: String?,
    val externalReference: String?,
    val destinationProfileProduct: String?,
    val externalDescription: String?
) : Serializable {

    /**
     * Constructor order is icon, title, subtitle. A constant that leaves out the icon falls back
     * to ic_movement_default, and one that leaves out the subtitle gets null. Every constant below
     * sets a title, even though the type allows null. Enums serialize by constant name, so
     * renaming a constant breaks stored or passed instances.
     */
    enum class MovementContext(
        @DrawableRes val iconId: Int = R.drawable.ic_movement_default,
        @StringRes val movementTitle: Int? = null,
        @StringRes val movementSubtitle: Int? = null
    ) : Serializable {
        TAX_WITHHELD(
            R.drawable.ic_interest_received,
            R.string.movement_label_tax_withheld,
            R.string.movements_tax_withheld_message_info
        ),
        TAX_WITHHELD_COMPENSATION(
            R.drawable.ic_interest_received,
            R.string.movement_label_tax_withheld_compensation,
            R.string.movements_tax_withheld_compensation_message_info
        ),
        MAINTENANCE_FEE(
            R.drawable.ic_set_up_fee_complete,
            R.string.movements_maintenance_fee_message,
            R.string.movements_maintenance_fee_message_info
        ),
        INVESTMENT(
            R.drawable.ic_product_subscribed,
            R.string.movements_investment_message,
            R.string.movements_investment_message_info
        ),
        BOOST(
            R.drawable.ic_bonus_default,
            R.string.movements_boost_message,
            R.string.movements_boost_message_info
        ),
        INTEREST(
            R.drawable.ic_interest_received,
            R.string.movements_interest_message,
            R.string.movements_interest_message_info
        ),
        RETROACTIVE_INTEREST(
            R.drawable.ic_interest_received,
            R.string.movements_retroactive_interest_message,
            R.string.movements_retroactive_interest_message_info
        ),
        /**
         * Named arguments are needed here: passed by position, the title string would bind to
         * iconId. This constant therefore gets the default icon.
         */
        MATURATION(
            movementTitle = R.string.movements_maturation_message,
            movementSubtitle = R.string.movements_maturation_message_info
        ),
        EARLY_TERMINATION(
            R.drawable.ic_early_termination,
            R.string.movements_early_termination_message,
            R.string.movements_early_termination_message_info
        ),
        WITHDRAWAL(
            R.drawable.ic_withdrawal_complete,
            R.string.movements_withdrawal_message,
            R.string.movements_withdrawal_message_info
        ),
        WITHDRAWAL_REVERSAL(
            R.drawable.ic_withdrawal_complete,
            R.string.movements_withdrawal_reversal_message,
            R.string.movements_withdrawal_reversal_message_info
        ),
        DEPOSIT(
            R.drawable.ic_deposit_complete,
            R.string.movements_deposit_message,
            R.string.movements_deposit_message_info
        ),
        PROMOTION_BONUS(
            R.drawable.ic_bonus_default,
            R.string.movements_promotion_bonus_message,
            R.string.movements_promotion_bonus_message_info
        ),
        REFERRAL_BONUS(
            R.drawable.ic_bonus_default,
            R.string.movements_referral_bonus_message,
            R.string.movements_referral_bonus_message_info
        ),
        RECURRENT_INSTALLMENT(
            R.drawable.ic_instalment_paid,
            R.string.movements_recurrent_installment_message,
            R.string.movements_recurrent_installment_message_info
        ),
        /**
         * Only a title is set, so this constant uses the default icon and has no subtitle.
         */
        UNKNOWN(
            movementTitle = R.string.movements_defaultLabel
        ),
        ATM_BALANCE_CHECK(
            movementTitle = R.string.movements_atm_balance_check_message
        ),
        ATM_WITHDRAWAL(
            movementTitle = R.string.movements_atm_withdrawal_message
        ),
        /**
         * With two positional arguments the subtitle stays null, as it does for the other
         * constants below that give only an icon and a title.
         */
        ONLINE_EXPENSE(
            R.drawable.ic_online_expense_default,
            R.string.movements_online_expense_message
        ),
        POS_EXPENSE(
            R.drawable.ic_pos_expense_reversal_default,
            R.string.movements_pos_expense_message
        ),
        REFUND(movementTitle = R.string.movements_refund_message),
        ATM_WITHDRAWAL_FEE_REFUND(
            movementTitle = R.string.movements_atm_withdrawal_fee_refund_message,
            movementSubtitle = R.string.movements_atm_withdrawal_fee_refund_message_info
        ),
        ATM_BALANCE_CHECK_FEE_REFUND(
            R.drawable.ic_atm_balance_check_fee_default,
            R.string.movements_atm_balance_check_fee_refund_message,
            R.string.movements_atm_balance_check_fee_refund_message_info
        ),
        EXPENSE_REVERSAL(
            R.drawable.ic_expense_reversal_default,
            R.string.movements_expense_reversal_message
        ),
        ACCOUNT_TRANSFER(
            R.drawable.ic_transfer_received_new,
            R.string.movements_account_transfer_message
        ),
        ACCOUNT_TRANSFER_REVERSAL(
            R.drawable.ic_transfer_received_new,
            R.string.movements_account_transfer_reversal_message
        ),
        OUTWARD_TRANSFER(
            R.drawable.ic_transfer_received_new,
            R.string.movements_outward_transfer_message
        ),
        OUTWARD_TRANSFER_REVERSAL(
            R.drawable.ic_transfer_received_new,
            R.string.movements_outward_transfer_reversal_message
        ),
        SETUP_FEE(
            R.drawable.ic_set_up_fee_complete,
            R.string.movements_setup_fee_message
        );
    }

    /**
     * The constants are serialized by name, so renaming one breaks data already written.
     */
    enum class MovementStatus : Serializable {
        PENDING, PENDING_AUTHORIZATION, REVERSED, COMPLETED, VALIDATING, RISK_ANALYSIS,
        TO_BE_PROCESSED, CANCELLED, INITIATED
    }
}
