/*
 * Lets the user bind this device to the account or skip binding. onCreateView asks Firebase
 * Messaging for the push token asynchronously. When the token arrives, it builds DeviceDetails
 * from the token, the device model and the current date. The add button passes that object to
 * listener.onBindingDevice, and the skip button calls listener.onSkipBinding.
 */
package com.garvira.gazoo.ui.registration

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.messaging.FirebaseMessaging
import com.garvira.gazoo.data.models.DeviceDetails
import com.garvira.gazoo.databinding.FBindDeviceBinding
import com.garvira.gazoo.utils.getUserPref

import java.util.Date

class FBindDevice : BaseRegistrationFragment() {

    private lateinit var binding: FBindDeviceBinding
    private lateinit var device: DeviceDetails

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion
         * class's canonical name.
         */
        val TAG = this::class.java.canonicalName as String

        fun newInstance() = FBindDevice()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FBindDeviceBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        // Only a success listener is added, so if fetching the token fails, device stays
        // uninitialized. The date recorded is when the token arrived, not when the user taps add.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            device = DeviceDetails(it, Build.MODEL, Date().toString())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.hideLoading()

        // The name shown is fullLegalName when it is non-null, otherwise firstName. If there is no
        // context or no stored preference, fullName is left unset.
        context?.let {
            val userPref = getUserPref(it)
            userPref?.let {
                binding.fullName = userPref.fullLegalName ?: userPref.firstName
            }
        }

        binding.deviceName = Build.MODEL

        binding.vSkipBinding.setOnClickListener {
            listener.onSkipBinding()
        }

        // If this is tapped before the token callback has run, the tap is ignored.
        binding.vAddDevice.setOnClickListener {
            if (::device.isInitialized) listener.onBindingDevice(device)
        }
    }
}
