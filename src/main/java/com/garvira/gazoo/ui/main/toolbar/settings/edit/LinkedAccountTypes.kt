/*
 * Each linked-account category holds string resource IDs for its title and its add button, plus a
 * flag for sub tabs that only TRANSFERS sets.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.R

enum class LinkedAccountTypes(val titleTextID: Int, val btnTextID: Int, val showSubTabs: Boolean) {
    DEPOSITS(R.string.linked_accounts_deposits_title, R.string.linked_accounts_deposits_add_button,false),
    WITHDRAWALS(R.string.linked_accounts_withdrawals_title, R.string.linked_accounts_withdrawals_add_button,false),
    TRANSFERS(R.string.linked_accounts_transfers_title, R.string.linked_accounts_transfers_add_button,true)
}
