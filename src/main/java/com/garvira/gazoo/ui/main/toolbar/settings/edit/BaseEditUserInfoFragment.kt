/*
 * Declares the callbacks that edit-user-info fragments use to reach their host activity: fetching
 * country codes, submitting an email, the two phone steps (number first, then SMS code) and
 * closing the screen.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.ui.base.BaseFragment

abstract class BaseEditUserInfoFragment : BaseFragment(){

    interface OnEditFieldInteractionListener : BaseFragment.OnFragmentInteractionListener {
        fun getCountryCodes(current: String)
        fun getCallEditEmail(email: String, onSuccess: () -> Unit, onError: () -> Unit)
        fun finishEdit()
        fun onSmsConfirmed(phoneNumber: PhoneNumber, otpCode: String, onError: () -> Unit)
        fun onPhoneConfirmed(phoneNumber: PhoneNumber, onError: () -> Unit)
    }
}
