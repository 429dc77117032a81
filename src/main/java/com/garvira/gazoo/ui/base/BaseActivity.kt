/*
 * A base for screens that watches connectivity and shows an offline snackbar, times how long the
 * app was away and sends a stored user back to login after more than four minutes, blocks rooted
 * devices and USB debugging with dialogs, and handles the fragment callbacks for links, email,
 * WhatsApp, analytics, loading and logout. onCreate must run before onResume, because
 * initConfiguration uses the connection monitor that onCreate builds. The away timer depends on
 * onPause stamping a shared timestamp and the next counted onResume reading and clearing it.
 * Logout waits for the notification token to be unregistered before it clears caches and user data
 * and finishes.
 */
package com.garvira.gazoo.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.scottyab.rootbeer.RootBeer
import com.garvira.core.ConnectionStateMonitor
import com.garvira.core.clearEditText
import com.garvira.core.getSpannedText
import com.garvira.core.hideSoftInput
import com.garvira.core.showEditTextErrors
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.data.daos.StpDAO
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.requests.payload.NotificationTokenPayload
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.data.viewmodels.ViewModelDataDefault
import com.garvira.gazoo.databinding.AlertdialogDepurationUsbBinding
import com.garvira.gazoo.databinding.AlertdialogRootDeviceUsbBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentLoginActivity
import com.garvira.gazoo.utils.intentSendEmail
import com.garvira.gazoo.utils.intentWhatsappAdvisor
import com.garvira.gazoo.utils.intentWhatsappUs
import com.garvira.gazoo.utils.logFirebaseEvent
import com.garvira.gazoo.utils.logToMixpanel
import com.garvira.gazoo.utils.onClearUserData
import com.garvira.gazoo.widgets.LoadingView

import java.util.Calendar

import org.jetbrains.anko.browse

import retrofit2.Call

abstract class BaseActivity : AppCompatActivity(), ConnectionStateMonitor.ConnectivityListener, BaseFragment.OnFragmentInteractionListener {
    private var _authenticationHeader : Map<String, String>? = null
    /**
     * If a cached header is present it goes straight to onSucceed. Otherwise getAuthHeader builds
     * one, with includeAnalytics passed through, and forwards it.
     */
    fun getCachedAuthenticationHeader(includeAnalytics:Boolean = false,
                                      onSucceed: (header : Map<String, String>) -> Unit){
        if(_authenticationHeader != null){
            onSucceed(_authenticationHeader!!)
        } else {
            getAuthHeader(this, includeAnalytics){ header ->
                onSucceed(header)
            }
        }
    }

    /**
     * Set in onCreate; initConfiguration calls checkConnection on it, so it must be initialised
     * before the first onResume.
     */
    private lateinit var mConnectionMonitor: ConnectionStateMonitor
    private var mSnackbar: Snackbar? = null
    var isLoading = false
    /**
     * Every Call in this list is cancelled in onDestroy, so its callbacks do not outlive the
     * screen.
     */
    val apiCalls = mutableListOf<Call<*>>()
    /**
     * 4 × 60 × 1000 ms; an absence must be strictly longer than this to force login.
     */
    private val maxTimeOfLeave = 240000  /* 4 min */

    private lateinit var context: Context
    private val loadingView = LoadingView()
    private var alertDialogRootDevice: AlertDialog? = null
    private var alertDialogDepurationUSB: AlertDialog? = null
    private lateinit var layoutRootDevice: LinearLayout
    private lateinit var layoutDepurationUsb: LinearLayout

    /**
     * Resumes minus pauses for this instance, so it is 1 right after a resume and 0 after the
     * matching pause.
     */
    private var activityReferences = 0
    /**
     * Captured in onPause, so a rotation or other configuration change is not timed as leaving the
     * app.
     */
    private var isActivityChangingConfigurations = false

    companion object {
        // Shared by every screen, so moving from one screen to another is not timed as leaving.
        private var timeOfLeave = 0L
    }

    /**
     * Return a view id to anchor the offline snackbar, or null to show no snackbar at all.
     */
    abstract fun internetLayoutToShow(): Int?

    private fun cancelApiCalls() {
        for (call in apiCalls) {
            call.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so openDevelopmentSettings can start the settings screen from inside a click
        // listener.
        context = this
        mConnectionMonitor = ConnectionStateMonitor(this, this)
        mConnectionMonitor.enable()
    }

    override fun onDestroy() {
        // Pending analytics are flushed and open calls cancelled before the activity is torn down.
        GazooApp.instance.mixPanelFlush()
        cancelApiCalls()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        initConfiguration()
    }


    fun checkDeviceRoot(): Boolean {
        val rootBeer = RootBeer(this)
        // Uses the RootBeer checks including the BusyBox one; true means the library judged the
        // device rooted.
        return rootBeer.isRootedWithBusyBoxCheck
    }



    /**
     * The dialog cannot be cancelled, and its only button finishes the activity, so the user
     * cannot continue on this screen. The transparent window background lets the layout's own
     * shape show.
     */
    fun dialogDeviceRoot(){
        val vmdd = ViewModelDataDefault(this)
        val bindingRootDevice = DataBindingUtil.inflate<AlertdialogRootDeviceUsbBinding>(
            LayoutInflater.from(this), R.layout.alertdialog_root_device_usb, null, false)
        bindingRootDevice.viewModel = vmdd
        val builder = AlertDialog.Builder(this)
        builder.setView(bindingRootDevice.root)
        val btnAlertDialogAceptar: TextView = bindingRootDevice.root.findViewById(R.id.alertdialog_root_device_btn_aceptar)
        layoutRootDevice = bindingRootDevice.root.findViewById(R.id.layout_main_dialog_root_device)
        this.alertDialogRootDevice = builder.create()
        this.alertDialogRootDevice?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            btnAlertDialogAceptar.setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
               finish()

            }

            // Guards against calling show on a dialog that is already visible.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }



    private fun initConfiguration(){
        mConnectionMonitor.checkConnection()

        activityReferences++
        if (activityReferences == 1 && !isActivityChangingConfigurations) {
            val currentTimestamp = Calendar.getInstance().timeInMillis
            val leftAt = timeOfLeave
            // Reset on every counted resume, so only the absence that has just ended is timed.
            timeOfLeave = 0 //clean value
            if (currentTimestamp - leftAt > maxTimeOfLeave &&  leftAt > 0) {
                // The redirect happens only when a stored user preference exists; otherwise the
                // screen just resumes.
                getUserPref(this)?.let {
                    startActivity(intentLoginActivity(it))
                    finish()
                }
            }
        }

    }


    /* Depuration USB functions section */
    fun checkoutDepurationUsbEnable() : Boolean{
        // The ADB setting is read with a default of 0, so a missing value counts as disabled.
        val isUsbDebuggingEnabled = Settings.Secure.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
        // When debugging is on, the blocking dialog is shown and true is returned so the caller
        // can stop its flow.
        return if (!isUsbDebuggingEnabled) {
            false
        } else{
            dialogDepurationUsb()
            true
        }
    }

    /**
     * Same check with no dialog; the caller decides what to show.
     */
    fun checkoutDepurationUsbEnableSplash() : Boolean{
        return Settings.Secure.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
    }



    /**
     * Unlike the root dialog, accepting here does not finish the activity. It sends the user to
     * developer settings to turn debugging off.
     */
    private fun dialogDepurationUsb(){
        val vmdd = ViewModelDataDefault(this)
        val binding = DataBindingUtil.inflate<AlertdialogDepurationUsbBinding>(LayoutInflater.from(this), R.layout.alertdialog_depuration_usb, null, false)
        binding.viewModel = vmdd
        val builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val btnAlertDialogAceptar: TextView = binding.root.findViewById(R.id.alertdialog_depuration_btn_acceptr)
        layoutDepurationUsb = binding.root.findViewById(R.id.layout_main_dialog_depuration)
        this.alertDialogDepurationUSB = builder.create()
        this.alertDialogDepurationUSB?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            btnAlertDialogAceptar.setOnClickListener {

                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                openDevelopmentSettings()
            }

            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }
    /*end depuration usb funcions section */


    private fun openDevelopmentSettings(){
        // This action string matches Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS.
        val intent =  Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
        context.startActivity(intent)
    }
    override fun onNetworkAvailable() {
        // Only a snackbar shown by onNetworkLost is dismissed; if none was made this does nothing.
        mSnackbar?.let { it.dismiss() }
    }

    override fun onPause() {
        super.onPause()
        // This must be read before the counter check below, so a configuration change skips the
        // leave stamp.
        isActivityChangingConfigurations = isChangingConfigurations

        activityReferences--
        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            // Stamped only when the count reaches 0, in the shared companion field the next resume
            // reads.
            timeOfLeave = Calendar. getInstance().timeInMillis
        }
    }

    override fun onNetworkLost() {
        internetLayoutToShow()?.let {
            // The snackbar stays up until onNetworkAvailable dismisses it.
            mSnackbar = Snackbar.make(findViewById(it),
                getSpannedText("<font color=\"#ffffff\">You are offline now.</font>"),
                Snackbar.LENGTH_INDEFINITE
            )
            mSnackbar?.let { it.show() }
        }
    }

    override fun showLinkInBrowser(url: String) {
        browse(url)
    }

    override fun sendEmail(email: String, subject: String, text: String) {
        startActivity(intentSendEmail(email, subject, text))
    }

    override fun whatsappUs(countryCode: String) {
        startActivity(intentWhatsappUs(countryCode))
    }

    override fun whatsappAdvisor(advisorNumber: PhoneNumber) {
        startActivity(intentWhatsappAdvisor(advisorNumber))
    }

    /**
     * Caches and user data are cleared, the event logged and the screen finished only after
     * unregistration reports back, whether it succeeded or failed.
     */
    override fun triggerLogOut() {
        unregisterFirebaseToken {
            clearCachedValues()
            onClearUserData()
            logActionSuccess(AnalyticsEvent.ActionName.LOGOUT, AnalyticsEvent.EventContext.LOGOUT);
            finish()
        }
    }

    private fun clearCachedValues(){
        StpDAO.clearCaches()
    }

    private fun unregisterFirebaseToken(then:() -> Unit) {
        // If fetching the messaging token fails, then() still runs so logout completes.
        FirebaseMessaging.getInstance().token.addOnFailureListener { then() }.addOnSuccessListener { token ->
            val tokenRequest = NotificationTokenPayload(token)

            // The request needs the auth header, so the unregister call starts only once a header
            // is available; then() runs on both success and error.
            this@BaseActivity.getCachedAuthenticationHeader { header ->
                callAPI(this@BaseActivity, NetworkManager.USER.unregisterToken(header, tokenRequest), {then() }, { then() })
            }

        }
    }

    override fun logMixpanelEvent(action: String, context: MixpanelEvent.EventContext?) {
        logToMixpanel(action, context)
    }

    override fun logViewEnter(name: AnalyticsEvent.ViewName, context: AnalyticsEvent.EventContext) {
        // The view enum's name is lowercased before it is logged, with no outcome value for enter
        // and leave events.
        logFirebaseEvent(AnalyticsEvent.Event.VIEW, "enter", name.name.lowercase(), context, null)
    }

    override fun logViewExit(name: AnalyticsEvent.ViewName, context: AnalyticsEvent.EventContext) {
        logFirebaseEvent(AnalyticsEvent.Event.VIEW, "leave", name.name.lowercase(), context, null)
    }

    override fun logActionSuccess(name: AnalyticsEvent.ActionName, context: AnalyticsEvent.EventContext) {
        // The success, failure and error logs share the "outcome" key and differ only in the final
        // value.
        logFirebaseEvent(AnalyticsEvent.Event.ACTION, "outcome", name.name.lowercase(), context, "success")
    }

    override fun logActionFailure(name: AnalyticsEvent.ActionName, context: AnalyticsEvent.EventContext) {
        logFirebaseEvent(AnalyticsEvent.Event.ACTION, "outcome", name.name.lowercase(), context, "failure")
    }

    override fun logError(name: AnalyticsEvent.ActionName, context: AnalyticsEvent.EventContext, errorDescription: String) {
        // The caller's error description takes the place of "success" or "failure" as the outcome
        // value.
        logFirebaseEvent(AnalyticsEvent.Event.ACTION, "outcome", name.name.lowercase(), context, errorDescription)
    }
    override fun showLoading() {
        // Both the flag and isAdded stop a second call from showing a second loading dialog.
        if(isLoading) return
        if(!loadingView.isAdded){
            loadingView.showLoading(supportFragmentManager)
            isLoading = true
        }
    }

    override fun hideLoading() {
        // Dismisses only when the fragment is found by its tag. Allowing state loss lets it
        // dismiss even after the state has been saved.
        if(supportFragmentManager.findFragmentByTag(LoadingView.TAG) != null){
            loadingView.dismissAllowingStateLoss()
            isLoading = false
        }
    }

    /**
     * Two overloads: RemoteConfig flags and FeatureFlag values read their booleans from different
     * providers.
     */
    fun checkFlag(flag: RemoteConfig.Flag) = RemoteConfig.getBoolean(flag)
    fun checkFlag(flag: FeatureFlag) = RemoteConfigUnleash.getBoolean(flag)

    override fun finish() {
        /*
        We check if there is a focused view, and hide the keyboard if needed
         */
        this.currentFocus?.let {
            // The keyboard is hidden before finishing, so it does not stay open over the next
            // screen.
            hideSoftInput(this, it)
        }
        super.finish()
    }
    /*

To avoid error icons when
the field was never used

*/
    fun AppCompatEditText.isFieldsReady(validator: (String) -> Boolean, error: String?, errorTarget: TextView?, addCheckMark: Boolean = true): Boolean {
        // A passing value clears the error and, by default, adds a check mark. A failing value
        // returns false. The error is shown only when the text is not blank, so an empty field
        // that was never filled shows no error.
        if (validator(text.toString())) {
            clearEditText(errorTarget)
            if (addCheckMark) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_check,
                    0
                )
            }
        } else {

            if(text.toString().isNotBlank()){
                showEditTextErrors(
                    errorTarget,
                    this@BaseActivity,
                    R.drawable.ic_error,
                    ContextCompat.getColor(this@BaseActivity, R.color.colorDarkCoral),
                    error
                )
            } else {
                // An empty or blank field has its error cleared but still counts as not ready.
                clearEditText(errorTarget)
            }

            return false
        }
        return true
    }
}
