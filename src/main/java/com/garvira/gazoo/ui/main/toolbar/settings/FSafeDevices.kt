/*
 * Shows the bound ("safe") devices of the signed-in account, and lets the user bind the current
 * device or unbind any listed one. onAttach must run first, since it supplies the listener that
 * onViewCreated uses for the header. The current device's token comes back asynchronously and
 * becomes a temporary thisDevice, and only then is the list fetched with that id in a "device-id"
 * header. Saving or deleting goes through the same cached auth header and callAPI. Each call's
 * result updates the binding's thisDevice and isBound, and a delete reloads the list.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.DeviceDetails
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.BoundDevicesResponse
import com.garvira.gazoo.data.net.responses.SaveBoundDeviceResponse
import com.garvira.gazoo.databinding.FSettingsSafeDevicesBinding
import com.garvira.gazoo.ui.adapters.SafeDevicesAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

import java.util.Date

/**
 * Each row's delete action in SafeDevicesAdapter calls back into onDelete here, the same path the
 * header delete button uses.
 */
class FSafeDevices : BaseMainFragment(), SafeDevicesAdapter.OnSafeDevicesInteractionListener
{
    companion object
    {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FSafeDevices
        {
            return FSafeDevices()
        }
    }

    lateinit var binding: FSettingsSafeDevicesBinding
    // This is assigned only in onAttach, so reading it before attachment throws, as it is
    // lateinit.
    private lateinit var listener: OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FSettingsSafeDevicesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(
            true,
            getStringCustom(R.string.manage_devices_1_settings_safe_devices),
            MainHeader.RightButton.NONE,
            MainHeader.HeaderColor.WHITE)

        // This token stands in as the device id. If the token request does not succeed, thisDevice
        // stays null and the list is never loaded.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            // Create a temporary device details object with device id and name, updated when trust is set
            binding.thisDevice = DeviceDetails(
                token,
                Build.MODEL,
                Date().toString()
            )
            updateBoundDevicesList()
        }

        // Set callbacks

        binding.addThisDevice.setOnClickListener {
            // The server's returned DeviceDetails replaces the temporary object built from the
            // token, so the stored name and id become the current device.
            saveBoundDevice {
                binding.thisDevice = it
                binding.isBound = true
            }
        }

        binding.deleteButton.setOnClickListener {
            // This does nothing while thisDevice is still null, before the token arrives.
            binding.thisDevice?.let { it1 -> onDelete(it1) }
        }

        // Mount disclaimer text

        binding.disclaimer.setDisclaimerText(getStringCustom(R.string.manage_devices_2a_warning))
    }

    // Each refresh installs a new adapter over the whole list instead of changing the existing
    // one.
    fun updateBoundDevicesList()
    {
        getBoundDevices {
            binding.safeDevicesList.adapter =
                SafeDevicesAdapter(it, this@FSafeDevices)
        }
    }

    private fun getBoundDevices(onListAcquired: (ArrayList<DeviceDetails>) -> Unit)
    {
        getCachedAuthenticationHeader { auth_header: HashMap<String, String> ->
            binding.thisDevice?.deviceId?.let { auth_header.set("device-id", it) }

            callAPI(
                this@FSafeDevices,
                NetworkManager.BOUND_DEVICE.listBoundDevices(auth_header),
                { response: BoundDevicesResponse? ->

                    // Update bound state from list response

                    if (response != null && response.data != null && response.data!!.currentDevice != null)
                    {
                        // The list response can only set isBound to true. It becomes false again
                        // only when this device is deleted in onDelete.
                        binding.isBound = true
                    }

                    // Call back on response success

                    val deviceList =
                        if (response?.data == null || response.data!!.deviceList == null) ArrayList() else response.data!!.deviceList!!
                    onListAcquired(deviceList)
                },
                { })
        }
    }

    private fun saveBoundDevice(onDeviceBound: (DeviceDetails) -> Unit)
    {
        getCachedAuthenticationHeader { auth_header: HashMap<String, String> ->

            val body = JsonObject()
            // Before the token arrives both properties are null, and Gson then adds them as JSON
            // null.
            body.addProperty("deviceId", binding.thisDevice?.deviceId)
            body.addProperty("deviceName", binding.thisDevice?.deviceName)

            callAPI(
                this@FSafeDevices,
                NetworkManager.BOUND_DEVICE.saveBoundDevice(auth_header, body),
                { response: SaveBoundDeviceResponse? ->

                    // Update current device

                    if (response != null && response.data != null)
                    {
                        // A response without data leaves thisDevice and isBound unchanged.
                        onDeviceBound(response.data!!)
                    }
                },
                { })
        }
    }

    override fun onDelete(device: DeviceDetails)
    {
        getCachedAuthenticationHeader { auth_header: HashMap<String, String> ->

            callAPI(
                this@FSafeDevices,
                NetworkManager.BOUND_DEVICE.deleteBoundDevice(auth_header, device.deviceId),
                {

                    // If deleted item was this device

                    if (binding.thisDevice?.deviceId == device.deviceId)
                    {
                        binding.isBound = false
                    }

                    // Reloads after every successful delete, whichever device was removed.
                    updateBoundDevicesList()
                },
                { })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            // A host activity without OnMainInteractionListener fails at attach time, before any
            // view is created.
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
