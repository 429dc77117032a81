/*
 * Runs a multi-step card order inside one activity. On creation it loads the user's details over
 * the network, builds a CardOrderPayload from them and shows the holder-info fragment. Fragments
 * then call back through OnCardOrderListener to move to the name step, the confirmation step and
 * finally the order request. The activity owns orderPayload and cvl, which the user-details
 * response must set before any later step reads them. The location comes from the launching intent
 * or, failing that, from fused updates that run between onResume and onPause, and it is written
 * into the payload only at confirmation.
 */
package com.garvira.gazoo.ui.cardOrder

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.hideSoftInput
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload
import com.garvira.gazoo.data.net.responses.ErrorCode
import org.jetbrains.anko.longToast
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.StepBar

class ACardOrder : BaseActivity(), StepBar.OnStepBarInteractionListener, BaseCardOrderFragment.OnCardOrderListener {
    override fun internetLayoutToShow(): Int = binding.frame.id
    /**
     * Built from the user-details response in onCreate, then replaced or changed by later steps;
     * because it is lateinit, reading it before that response arrives throws.
     */
    lateinit var orderPayload: CardOrderPayload
    /**
     * Taken from the user-details response and sent with both the name validation and the order
     * request.
     */
    lateinit var cvl: String
    lateinit var binding: ActivityWithStepsBarBinding
    /**
     * Set only through setCardType; validateName sends this value rather than the card type held
     * in orderPayload.
     */
    private var userCardType = ""
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var client: FusedLocationProviderClient? = null
    /**
     * Either passed in by the launching intent or overwritten by each fused location result; null
     * means no fix is known yet.
     */
    private var mLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(binding.root, R.color.colorPrimary)
        mLocation = intent?.extras?.getParcelable("key_user_location")
        // Request and callback are prepared only when the intent carried no location, so otherwise
        // startLocationUpdates returns at once.
        if (mLocation == null) requestLocation()
        getCachedAuthenticationHeader(true) { auth_header ->
            callAPI(
                NetworkManager.USER.userDetails(auth_header),
                { response ->
                    response?.data?.run {
                        this@ACardOrder.cvl = this.cvl
                        // Uses the first listed card type, or an empty string when the list is
                        // null or empty.
                        val cardType = cardTypes?.firstOrNull() ?: ""
                        val cardOrderData = CardOrderPayload.CardOrderData(
                            fullName,
                            birthDate,
                            email,
                            shippingAddressLine1 = addressLine1,
                            shippingAddressLine2 = addressLine2 ?: "",
                            shippingPostalCode = postalCode,
                            shippingCity = city,
                            shippingCountry = addressCountry
                        )
                        orderPayload = CardOrderPayload(cardType, cardOrderData)
                        this@ACardOrder.showFragment(
                            FCardHolderInfo.newInstance(orderPayload),
                            binding.frame.id,
                            FCardHolderInfo.TAG,
                            false
                        )
                    }
                },
                { errorCode ->
                    longToast(ErrorCode.findError(errorCode).textForError)
                    // Without user details no payload can be built, so the flow ends as cancelled.
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }
            )
        }
    }

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        binding.stepsBar.configView(
            showBack = showBack,
            title = getStringCustom(R.string.card_order_card_personal_details_title),
            showCancel = showCancel,
            listener = this
        )
    }

    override fun onStepBack() {
        val count = supportFragmentManager.backStackEntryCount
        // Pops one step while any step is on the back stack; with none left, back handling goes to
        // the activity's default behaviour.
        if (count > 0) supportFragmentManager.popBackStack()
        else super.onBackPressed()
    }

    override fun onCancelProgress() {
        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        hideSoftInput(binding.root)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onCardHolderInfoReady(cardOrderPayload: CardOrderPayload, onError: (String) -> Unit) {
        orderPayload = cardOrderPayload
        showFragment(
            FCardHolderName.newInstance(orderPayload.data.cardHolderName ?: ""),
            binding.frame.id,
            FCardHolderName.TAG,
            true
        )
    }

    override fun onCardHolderNameReady(cardHolderName: String, onError: (String) -> Unit) {
        orderPayload.data.cardHolderName = cardHolderName
        showFragment(
            FCardHolderConfirmation.newInstance(orderPayload),
            binding.frame.id,
            FCardHolderConfirmation.TAG,
            true
        )
    }

    /**
     * Validates only the holder name: the payload carries the stored card type and the name, with
     * every other data field left at its CardOrderData default; the outcome goes back to the
     * calling fragment through onSucceed or onError.
     */
    override fun validateName(cardHolderName: String, onSucceed: () -> Unit, onError: (ErrorCode) -> Unit) {
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                NetworkManager.CARD.validateFields(
                    auth_header,
                    cvl,
                    getNameOnlyPayload(userCardType, cardHolderName)
                ),
                {
                    onSucceed()
                },
                {
                    // A null error code becomes an empty string before the lookup.
                    onError(ErrorCode.findError(it.orEmpty()))
                }
            )
        }
    }

    override fun setCardType(cardType: String?) {
        userCardType = cardType ?: ""
    }

    override fun editShippingInfo() {
        showFragment(
            FCardHolderInfo.newInstance(orderPayload, true),
            binding.frame.id,
            FCardHolderInfo.TAG,
            true
        )
    }

    override fun editCardHolderName() {
        showFragment(
            FCardHolderName.newInstance(orderPayload.data.cardHolderName ?: "", true),
            binding.frame.id,
            FCardHolderName.TAG,
            true
        )
    }

    override fun onInformationConfirmed(onError: (ErrorCode) -> Unit) {
        // With no known location the order is sent with coordinates 0.0, 0.0.
        if (mLocation != null) {
            orderPayload.data.latitude = mLocation!!.latitude
            orderPayload.data.longitude = mLocation!!.longitude
        } else {
            orderPayload.data.latitude = 0.0
            orderPayload.data.longitude = 0.0
        }
        // On success the success fragment replaces the flow; an error code is mapped through
        // ErrorCode.findError and handed back to the confirming fragment.
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                NetworkManager.CARD.orderCard(
                    auth_header,
                    cvl,
                    orderPayload
                ),
                { _: JsonObject ->
                    showFragment(
                        FCardOrderSuccess.newInstance(),
                        binding.frame.id,
                        FCardHolderInfo.TAG,
                        false,
                        true
                    )
                },
                { errorCode ->
                    onError(ErrorCode.findError(errorCode.orEmpty()))
                }
            )
        }
    }

    /**
     * The edit step returns its result here and is popped at once, so the step shown before the
     * edit appears again.
     */
    override fun updatePayload(cardOrderPayload: CardOrderPayload) {
        orderPayload = cardOrderPayload
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Same as updatePayload, but only the holder name inside the existing payload changes.
     */
    override fun updateHolderName(cardHolderName: String) {
        orderPayload.data.cardHolderName = cardHolderName
        supportFragmentManager.popBackStackImmediate()
    }

    override fun onOrderCompleted() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes remote config parameters on every resume.
        RemoteConfig.updateConfigParams()
        // Does nothing unless requestLocation prepared a request in onCreate.
        startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    private fun requestLocation() {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // The interval is in milliseconds, so updates are requested about every 100 ms.
            interval = 100
        }
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Keeps the first location of each batch; each new batch overwrites the previous
                // fix.
                mLocation = locationResult.locations.first()
            }
        }
        this.locationCallback = locationCallback
        this.locationRequest = locationRequest
    }

    private fun startLocationUpdates() {
        val request = locationRequest ?: return
        // A client is fetched again on every resume and kept so that stopLocationUpdates can
        // remove the same callback.
        client = LocationServices.getFusedLocationProviderClient(this)
        client?.requestLocationUpdates(request, locationCallback!!, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        // If updates were never started, client is still null and nothing is removed.
        locationCallback?.let { client?.removeLocationUpdates(it) }
    }

    /**
     * Builds the reduced payload that validateName sends, holding only the card type and the
     * holder name.
     */
    private fun getNameOnlyPayload(userCardType: String, holderName: String): CardOrderPayload =
        CardOrderPayload(userCardType, CardOrderPayload.CardOrderData(cardHolderName = holderName))
}
