// Stand-in for the Freshchat SDK's FreshchatConfig (com.freshchat.consumer.sdk): the app's chat credentials and options.
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String, val appKey: String) {
    var isCameraCaptureEnabled = true
    var isGallerySelectionEnabled = true
}
