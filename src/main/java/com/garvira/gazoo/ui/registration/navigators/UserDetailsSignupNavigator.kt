/*
 * Contract for moving forward and back through the user-detail signup screens.
 */
package com.garvira.gazoo.ui.registration.navigators

interface UserDetailsSignupNavigator {

    fun nextScreen(): Boolean

    fun stepBack()
}
