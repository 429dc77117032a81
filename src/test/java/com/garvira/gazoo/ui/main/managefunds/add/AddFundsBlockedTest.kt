/*
 * Checks that a user whose proof of address is pending gets the information-needed dialog from the
 * Add funds button instead of the add funds screen; the last assertion makes sure no FAddFunds
 * fragment is visible behind the dialog.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.components.InformationNeededDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddFundsBlockedTest {
    private val driver = AppDriver()
    private val state = driver.backend.state

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun userWithProofOfAddressUnderReviewIsStoppedBeforeAddingFunds() {
        val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")
        user.proofOfAddressStatus = "PENDING"
        driver.login(user)
        driver.click(R.id.vButtonAddFunds).waitForFragment<InformationNeededDialog>()
        assertTrue(driver.viewWithText("Documents sent") != null)
        assertTrue(driver.visibleFragments().none { it is FAddFunds })
    }
}
