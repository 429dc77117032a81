/*
 * Manages the safe devices list under Robolectric. A device that is already bound is listed. The
 * test then saves this device, deletes the other device and finally unbinds this one, comparing
 * the bound device ids in the backend after each step.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeDevicesTest {
    private val driver = AppDriver()
    private val state = driver.backend.state
    private val user = state.addUser("+34", "600111222", "1357", "ana@example.com", "Ana", "Lopez")

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Lists the deviceId of each bound device, in the stored order.
     */
    private fun deviceIds() = user.boundDevices.map { it.get("deviceId").asString }

    @Test
    fun devicesAreListedDeletedAndThisOneSaved() {
        // A device bound before login, so the list opens with "Old phone" on it.
        user.boundDevices += JsonObject().apply {
            addProperty("deviceId", "old-phone-id")
            addProperty("deviceName", "Old phone")
            addProperty("lastLogin", "Mon Jan 06 10:00:00 UTC 2025")
        }
        driver.login(user)
        driver.click("Profile").waitForFragment<FSettings>()
        driver.click("Safe devices").waitForFragment<FSafeDevices>()
        driver.waitUntil("the other device") { driver.viewWithText("Old phone") != null }

        // Saving appends this device, so there are two devices and its id is the last one.
        driver.click("Add this device").waitUntil("this device saved") { user.boundDevices.size == 2 }
        val thisDevice = deviceIds().last()
        // Once this device is saved, its row shows a delete button instead of "Add this device".
        driver.waitUntil("the delete button of this device") { driver.viewWithText("Add this device") == null }

        // The other device's row, then this device.
        driver.click(R.id.deleteButton).waitUntil("the old phone gone") { driver.viewWithText("Old phone") == null }
        assertEquals(listOf(thisDevice), deviceIds())

        // delete_button is a different id from deleteButton, and here it unbinds this device. The
        // list is then empty and "Add this device" comes back.
        driver.click(R.id.delete_button).waitUntil("this device unbound") { driver.viewWithText("Add this device") != null }
        assertEquals(emptyList<String>(), deviceIds())
        assertNull(driver.viewWithText("Old phone"))
    }
}
