/*
 * Shares banner state between the main activity's screens and reads the tax report remote config
 * flag. setBannerType accepts a banner only while none is set and clearBanner has not run, so once
 * a banner is cleared no new one can be set.
 */
package com.garvira.gazoo.ui.main.activities

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.ui.main.common.BannerType

class MainSharedViewModel(application: Application) : AndroidViewModel(application) {

    private val _bannerType = MutableLiveData<BannerType?>(null)
    private val _bannerConsumed = MutableLiveData<Boolean>(false)

    val bannerType: LiveData<BannerType?> = _bannerType

    fun setBannerType(newBannerType: BannerType?) {
        if (_bannerConsumed.value == false && _bannerType.value == null) {
            _bannerType.postValue(newBannerType)
        }
    }

    fun clearBanner() {
        // setValue must run on the main thread, unlike the postValue used in setBannerType.
        _bannerConsumed.value = true
        _bannerType.value = null
    }

    fun taxReportFeatureEnabled(): Boolean {
        return RemoteConfig.getBoolean(RemoteConfig.Flag.TAX_REPORT_ENABLED)
    }
}
