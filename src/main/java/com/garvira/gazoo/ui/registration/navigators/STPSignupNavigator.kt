/*
 * Steps the STP signup through four screens in a fixed order: name, birth info, occupation and
 * bank, then address. Each one is passed to the coordinator to show.
 */
package com.garvira.gazoo.ui.registration.navigators

import com.garvira.gazoo.ui.registration.BaseRegistrationFragment
import com.garvira.gazoo.ui.registration.stp.FSTPAddress
import com.garvira.gazoo.ui.registration.stp.FSTPBirthInfo
import com.garvira.gazoo.ui.registration.stp.FSTPName
import com.garvira.gazoo.ui.registration.stp.FSTPOccupationBank

class STPSignupNavigator(
    private val navigationCoordinator: BaseRegistrationFragment.NavigationCoordinator
) :
    UserDetailsSignupNavigator {

    private var current = 0

    private val frags = arrayListOf<BaseRegistrationFragment>(
        FSTPName.newInstance(),
        FSTPBirthInfo.newInstance(),
        FSTPOccupationBank.newInstance(),
        FSTPAddress.newInstance()
    )

    /**
     * current counts the screens already shown. On the fifth call current is 4, so the call
     * returns false and shows nothing.
     */
    override fun nextScreen(): Boolean = when {
        current == frags.size -> false
        else -> {
            navigationCoordinator.showScreen(frags[current])
            current++
            true
        }
    }

    /**
     * This only moves the index back without showing anything, so the next nextScreen call shows
     * the last-shown screen again.
     */
    override fun stepBack() {
        if (current > 0) {
            current--
        }
    }
}
