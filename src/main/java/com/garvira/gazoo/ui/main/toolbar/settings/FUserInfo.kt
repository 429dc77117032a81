/*
 * Shows the user's personal details and sends taps on the email and phone rows to the host's edit
 * flow, with the field to edit. Details are loaded from the network on each resume and bound into
 * the layout's data binding, so values changed elsewhere appear when the screen returns. The shown
 * name is the legal name, or one built by StringUtils when that is null. The host listener is set
 * in onAttach, before the view callbacks use it.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FSettingsUserInfoBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.toolbar.settings.edit.AEditUserInfo
import com.garvira.gazoo.utils.StringUtils
import com.garvira.gazoo.utils.getStringCustom

class FUserInfo : BaseMainFragment() {
    private lateinit var listener : OnMainInteractionListener
    companion object {
        val TAG: String = this::class.java.canonicalName
        fun newInstance(): FUserInfo {
            return FUserInfo()
        }
    }
    internal lateinit var binding: FSettingsUserInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FSettingsUserInfoBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(showBackButton = true, title = getStringCustom(R.string.settings_personal_details),
            rightButton = MainHeader.RightButton.NONE, headerColor = MainHeader.HeaderColor.WHITE)
        binding.vEmail.setOnClickListener {
            listener.editUserInfo(AEditUserInfo.EditableUserInfo.EMAIL)
        }
        binding.vPhone.setOnClickListener {
            listener.editUserInfo(AEditUserInfo.EditableUserInfo.PHONE)
        }
    }

    /**
     * Gets a cached auth header with analytics included and calls the user details endpoint; a
     * null response or data leaves the bindings as they were, and the empty failure lambda means
     * errors show nothing.
     */
    private fun getUserDetails() {
        getCachedAuthenticationHeader(includeAnalytics = true) { auth_header ->
            callAPI(this,
                NetworkManager.USER.userDetails(auth_header),
                {response ->
                    response?.data?.let {
                        binding.userDetails = it
                        // Uses fullLegalName when present; otherwise builds a name from the
                        // details with StringUtils as receiver.
                        binding.fullName =
                            it.fullLegalName ?: with(StringUtils) { it.buildFullName() }
                    }
                },
                {}
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here, not in onViewCreated, refetches after each return from the edit screen.
        getUserDetails()
    }

    /**
     * The host activity must implement OnMainInteractionListener or attaching throws, since the
     * header setup and the edit taps use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
