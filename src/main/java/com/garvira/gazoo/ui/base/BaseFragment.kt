/*
 * Supplies shared behavior for fragments. It declares a callback interface for loading, contact,
 * analytics and logout actions, and it tracks Retrofit calls so they are cancelled when the view
 * is destroyed. It also offers an authentication header lookup, EditText validation helpers that
 * show or clear error text and icons, and remote flag checks. Subclasses add calls to apiCalls as
 * they start them, and onDestroyView cancels each one before the view is torn down.
 */
package com.garvira.gazoo.ui.base

import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garvira.core.clearEditText
import com.garvira.core.showEditTextErrors
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import org.jetbrains.anko.longToast
import retrofit2.Call

abstract class BaseFragment : Fragment() {
  
  /**
   * Default values on sendEmail and logMixpanelEvent let callers pass only the required arguments.
   */
  interface OnFragmentInteractionListener {
    fun hideLoading()
    fun showLoading()

    fun showLinkInBrowser(url: String)
    fun sendEmail(email: String, subject: String = "", text: String = "")
    fun whatsappUs(countryCode: String)
    fun whatsappAdvisor(advisorNumber: PhoneNumber)

    fun logViewEnter(name: AnalyticsEvent.ViewName, context: AnalyticsEvent.EventContext)
    fun logViewExit(name: AnalyticsEvent.ViewName, context: AnalyticsEvent.EventContext)
    fun logActionSuccess(name: AnalyticsEvent.ActionName, context: AnalyticsEvent.EventContext)
    fun logActionFailure(name: AnalyticsEvent.ActionName, context: AnalyticsEvent.EventContext)
    fun logError(name: AnalyticsEvent.ActionName, context: AnalyticsEvent.EventContext, errorDescription: String)
    fun logMixpanelEvent(action: String, context: MixpanelEvent.EventContext? = null)
    fun triggerLogOut()
  }

  val apiCalls: MutableList<Call<*>> = mutableListOf()

  // Cached authentication header
  private var _authenticationHeader: HashMap<String, String>? = null

  /**
   * Passes the cached authentication header to [onSucceed] if present, otherwise fetches it.
   */
  fun getCachedAuthenticationHeader(
          includeAnalytics: Boolean = false,
          onSucceed: (authenticationHeader: HashMap<String, String>) -> Unit
  ) {
    // Reading the field once into cachedHeader gives the else branch a stable non-null value; a
    // null cache goes to getAuthHeader, whose header is handed to onSucceed.
    when (val cachedHeader = _authenticationHeader) {
      // get value from BE
      null -> getAuthHeader(includeAnalytics, { header ->
        onSucceed(header)
      })
      // if exists, use local value
      else -> onSucceed(cachedHeader)
    }
  }

/*
-------------------------------- -------------------------------- -------------------------------- --------------------------------
                                                            Helper Functions
-------------------------------- -------------------------------- -------------------------------- --------------------------------
*/
  private fun cancelApiCalls() {
    apiCalls.forEach { c -> c.cancel() }
  }

  override fun onDestroyView() {
    // Cancels before the superclass tears down the view, so pending requests are stopped while the
    // fragment still owns them.
    cancelApiCalls()
    super.onDestroyView()
  }

  fun longToast(stringID: Int) {
    // requireContext throws IllegalStateException when the fragment is not attached; the toast is
    // then skipped and the message is logged under this class's name.
    try {
      requireContext().longToast(stringID)
    } catch (e: IllegalStateException) {
      e.message?.let { Log.e(this::class.java.canonicalName, it) }
    }
  }

  /**
   * On failure, non-blank text shows the error icon, coral color and message, while blank text is
   * only cleared. An empty field therefore returns false with no error shown; on success the check
   * icon goes at the end unless addCheckMark is false.
   */
  fun AppCompatEditText.isFieldsReady(validator: (String) -> Boolean, error: String?, errorTarget: TextView?, addCheckMark: Boolean = true): Boolean {
    val verified = validator(text.toString())
    return if (verified) {
      clearEditText(errorTarget)
      if (addCheckMark) setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
      true
    } else {
      if (text.toString().isNotBlank()) {
        showEditTextErrors(
                errorTarget,
                requireContext(),
                R.drawable.ic_error,
                ContextCompat.getColor(requireContext(), R.color.colorDarkCoral),
                error
        )
      } else {
        clearEditText(errorTarget)
      }
      false
    }
  }

  /**
   * Unlike isFieldsReady, blank text returns false even when the validator passes, and only the
   * end drawable changes while the other three are kept. For example, failing text "abc" shows the
   * message and returns false, and blank text hides the error as invisible and also returns false.
   */
  fun AppCompatEditText.isFieldReady(validator: (String) -> Boolean, error: String?, errorTarget: TextView?): Boolean {
    val verified = validator(text.toString())

    if (!verified && text.toString().isNotBlank()) {
      errorTarget?.setVisibleOrGone(true)
      errorTarget?.text = error
      val img = ContextCompat.getDrawable(context, R.drawable.ic_error)?.apply {
        // setCompoundDrawables needs explicit bounds; these are 20 by 20 raw pixels, not scaled
        // for density.
        setBounds(0, 0, 20, 20)
      }
      setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], img, compoundDrawables[3])
    } else {
      errorTarget?.setVisibleOrInvisible(false)
      setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3])
      if (text.toString().isNotBlank()) return true
    }
    return false
  }

  /**
   * Puts the verified icon at the start with 10 pixels of padding, or clears all four drawables.
   */
  fun TextView.fieldVerified(verified: Boolean) {
    if (verified) {
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified, 0, 0, 0)
      setCompoundDrawablePadding(10)
    } else {
      setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
  }

  /**
   * Only the error text changes, never the drawables. Blank text that passes returns true, and
   * blank text that fails returns false with no message shown.
   */
  fun AppCompatEditText.isCardFieldReady(validator: (String) -> Boolean, error: String?, errorTarget: TextView?): Boolean {
    val verified = validator(text.toString())
    return if (verified) {
      errorTarget?.setVisibleOrInvisible(false)
      true
    } else {
      if (text.toString().isNotBlank()) {
        errorTarget?.setVisibleOrGone(true)
        errorTarget?.text = error
      }
      false
    }

  }

  /**
   * Overloads by argument type: RemoteConfig.Flag values are read from RemoteConfig, and
   * FeatureFlag values from RemoteConfigUnleash.
   */
  fun checkFlag(flag: RemoteConfig.Flag) = RemoteConfig.getBoolean(flag)


  fun checkFlag(flag: FeatureFlag) : Boolean {
    return RemoteConfigUnleash.getBoolean(flag)
  }
}
