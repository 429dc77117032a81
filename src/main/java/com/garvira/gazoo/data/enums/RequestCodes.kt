/*
 * Fixed integer request codes: 100 for blocking a card and 101 for picking a proof-of-address
 * file.
 */
package com.garvira.gazoo.data.enums

import java.io.Serializable

object RequestCodes : Serializable {
    const val BLOCK_CARD = 100
    const val PICK_PROOF_OF_ADDRESS_FILE = 101
}
