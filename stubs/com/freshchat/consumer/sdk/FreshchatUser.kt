// Stand-in for the Freshchat SDK's FreshchatUser (com.freshchat.consumer.sdk): who the chat user is.
package com.freshchat.consumer.sdk

class FreshchatUser {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneCountryCode: String? = null
        private set
    var phoneNumber: String? = null
        private set

    fun setPhone(countryCode: String?, phone: String?) {
        phoneCountryCode = countryCode
        phoneNumber = phone
    }
}
