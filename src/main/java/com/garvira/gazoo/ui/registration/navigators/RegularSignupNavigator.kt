/*
 * Steps the regular signup through two screens, user info and then address, and passes each one to
 * the coordinator in that order.
 */
package com.garvira.gazoo.ui.registration.navigators

import com.garvira.gazoo.ui.registration.BaseRegistrationFragment
import com.garvira.gazoo.ui.registration.FUserAddress
import com.garvira.gazoo.ui.registration.FUserInfo

class RegularSignupNavigator(
    private val navigationCoordinator: BaseRegistrationFragment.NavigationCoordinator
) : UserDetailsSignupNavigator {

    private var current = 0

    private val frags = arrayListOf<BaseRegistrationFragment>(
        FUserInfo.newInstance(),
        FUserAddress.newInstance()
    )

    /**
     * current is the index of the next screen to show. Once both screens are shown, current is 2,
     * so the call returns false and shows nothing.
     */
    override fun nextScreen(): Boolean = when {
        current == frags.size -> false
        else -> {
            navigationCoordinator.showScreen(frags[current])
            current++
            true
        }
    }

    override fun stepBack() {
        if (current > 0) {
            current--
        }
    }
}
