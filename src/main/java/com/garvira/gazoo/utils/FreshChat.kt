/*
 * Sets up the Freshchat support chat SDK with the app's credentials and shows conversations for a
 * given user. Construction initialises the SDK at once, with camera capture and gallery picking
 * turned off. startChat sends the user's name, email, phone and custom properties before opening
 * the conversation screen, and clearChat resets the SDK's user.
 */
package com.garvira.gazoo.utils

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.UserDetailsResponse

class FreshChat(val context: Context) {

    private val freshchat: Freshchat by lazy { Freshchat.getInstance(context) }

    init {
        val cfg = FreshchatConfig(
            context.getStringCustom(R.string.freshchat_app_id_core),
            context.getStringCustom(R.string.freshchat_app_key_core)
        )
        //manually configuring the camera and gallery selection options
        cfg.isCameraCaptureEnabled = false
        cfg.isGallerySelectionEnabled = false
        freshchat.init(cfg)
    }

    fun startChat(user: UserDetailsResponse.UserDetails) {
        // User details and properties are set first, so the conversation screen opens with them
        // already in place.
        setUserInfo(user)
        setUserProperties(user)
        Freshchat.showConversations(context)
    }

    fun clearChat() {
        Freshchat.resetUser(context);
    }

    private fun setUserInfo(user:  UserDetailsResponse.UserDetails) {
        // The SDK user is read, changed and assigned back as a whole.
        val freshUser = freshchat.user

        freshUser.firstName = user.firstName
        freshUser.lastName = user.lastName
        freshUser.email =user.email
        freshUser.setPhone(user.phone.callingCode, user.phone.phoneNumber)

        freshchat.user = freshUser
    }

    private fun setUserProperties(user: UserDetailsResponse.UserDetails) {
        val initProperty = hashMapOf<String, String>()
        // externalId and CVL both carry user.cvl, and the phone is sent as two properties: the
        // number and the calling code.
        initProperty["externalId"] = user.cvl
        initProperty["CVL"] = user.cvl
        initProperty["email"] = user.email
        initProperty["firstName"] = user.firstName
        initProperty["lastName"] = user.lastName
        initProperty["phone"] = user.phone.phoneNumber
        initProperty["phoneCountry"] = user.phone.callingCode
        initProperty["profileType"] = user.profileType
        freshchat.setUserProperties(initProperty)
    }

}
