/*
 * Enumerates the deposit channels a product may support; it is Serializable so it can travel
 * inside DepositMethods.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

enum class DepositMethod : Serializable {
    MANUAL_TRANSFER,
    UNNAX_CARD,
    BANREGIO_DIRECT_DEPOSIT,
    STP,
    CONEKTA_CARD_DEPOSIT,
    PECUNPAY_CARD_DEPOSIT,
    UNNAX_DIRECT_TRANSFER
}
