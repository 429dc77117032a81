/*
 * Shows a list of devices as RecyclerView rows, each with the device name, its id, a last-access
 * label and a delete button. The adapter only displays the list it is given and forwards deletes
 * to the listener, leaving removal and refresh to the caller. The context is captured when a row
 * is created and read when rows are bound.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.DeviceDetails
import com.garvira.gazoo.databinding.RowSafeDeviceBinding
import com.garvira.gazoo.utils.getStringCustom

class SafeDevicesAdapter(private val devicesList: ArrayList<DeviceDetails>, private val listener: OnSafeDevicesInteractionListener) : RecyclerView.Adapter<SafeDevicesAdapter.SafeDeviceViewHolder>() {


    /**
     * Set in onCreateViewHolder from the parent view, so it is ready before any bind; reading it
     * earlier would throw an UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafeDeviceViewHolder {
        this.context = parent.context
        val binding = RowSafeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SafeDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SafeDeviceViewHolder, position: Int) {
        // Reassigned on every bind so that the delete click, which reads holder.device when it
        // fires, reports the device the recycled row shows now.
        holder.device = getItemFromPosition(position)

        holder.binding.name.text = holder.device.deviceName
        holder.binding.owner.text = holder.device.deviceId
        // Every row gets the same resource text here; no per-device date is filled in.
        holder.binding.lastUsed.text = getStringCustom(context, R.string.manage_devices_2a_last_access_date)

        holder.binding.deleteButton.setOnClickListener {
            listener.onDelete(holder.device)
        }
    }

    override fun getItemCount(): Int {
        return devicesList.size
    }

    private fun getItemFromPosition(position: Int) = devicesList[position]

    inner class SafeDeviceViewHolder(val binding: RowSafeDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var device: DeviceDetails
    }

    interface OnSafeDevicesInteractionListener {
        fun onDelete(device: DeviceDetails)
    }
}
