/*
 * Shows the user's communication preferences, loads them from the server, and sends each change
 * back as the user makes it. Each resume calls getPreferences, which puts the response into
 * binding.preferences, keeps a copy() in currPrefs as the last confirmed state, attaches the
 * listeners, and opens the isBroadcastingChanges gate 100 ms later. Every switch or radio click
 * first changes binding.preferences in place and then calls updatePreferences, which sends the
 * whole object. If the send fails, the error callbacks undo the change on screen, either by
 * resetting a switch and its fields or by putting back a copy of currPrefs.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.CommunicationPreferences
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.CommunicationPreferencesResponse
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FCommunicationsManagementBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import org.jetbrains.anko.longToast

/**
 * The fragment is its own click listener, so all radio buttons go to onClick. The host activity
 * must implement OnMainInteractionListener; onAttach enforces this.
 */
class FCommunicationsManagement : BaseMainFragment(), View.OnClickListener {

    companion object {

        val TAG: String = this::class.java.canonicalName

        fun newInstance(): FCommunicationsManagement {
            return FCommunicationsManagement()
        }
    }

    private lateinit var binding: FCommunicationsManagementBinding
    /**
     * Holds the preferences the server last confirmed. It is null until the first load succeeds,
     * and onClick restores from it when an update fails.
     */
    private var currPrefs: CommunicationPreferences? = null
    /**
     * Switch callbacks do nothing while this is false. Only the delayed task in getPreferences
     * sets it, and nothing here sets it back to false.
     */
    private var isBroadcastingChanges = false
    /**
     * Set in onAttach. configHeader and getCurrentUser depend on it.
     */
    private lateinit var listener: OnMainInteractionListener

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FCommunicationsManagementBinding.inflate(layoutInflater)
        // Lets binding expressions follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host cannot supply the header and the current user.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Preferences are fetched again on every resume, so listeners are reattached and another
        // gate-opening task is posted each time.
        getPreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up a white header with a back button and no right button.
        listener.configHeader(
                showBackButton = true,
                title = getString(R.string.settings_manage_communications_header),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.WHITE
        )
    }

    /**
     * Called after each load and by restartSwitch. Each view keeps one click listener and one
     * checked-change listener, so calling this again replaces the earlier ones rather than adding
     * more.
     */
    private fun setupListeners() {
        binding.apply {
            profilePush.setOnClickListener(this@FCommunicationsManagement)
            profileEmail.setOnClickListener(this@FCommunicationsManagement)
            profileBoth.setOnClickListener(this@FCommunicationsManagement)
            investmentsPush.setOnClickListener(this@FCommunicationsManagement)
            investmentsEmail.setOnClickListener(this@FCommunicationsManagement)
            investmentsBoth.setOnClickListener(this@FCommunicationsManagement)
            otpSms.setOnClickListener(this@FCommunicationsManagement)
            otpBoth.setOnClickListener(this@FCommunicationsManagement)
            // The marketing switches update their field first and then send. On failure the switch
            // is put back without firing its callback, and the field is set back to the old value.
            vCommunicationsSMSSwitch.setOnCheckedChangeListener(getControllerCheckedChangeListener { button, checked ->
                preferences?.marketingSms = checked
                updatePreferences(
                        onSucceed = { enableSwitch(select = checked, title = vSMSTitle) },
                        onError = {
                            restartSwitch(button, !checked)
                            preferences?.marketingSms = !checked
                        }
                )
            })
            vCommunicationsEmailSwitch.setOnCheckedChangeListener(getControllerCheckedChangeListener { button, checked ->
                preferences?.marketingEmail = checked
                updatePreferences(
                        onSucceed = { enableSwitch(select = checked, title = vEmailTitle) },
                        onError = {
                            restartSwitch(button, !checked)
                            preferences?.marketingEmail = !checked
                        }
                )
            })
            vCommunicationsPushSwitch.setOnCheckedChangeListener(getControllerCheckedChangeListener { button, checked ->
                preferences?.marketingPush = checked
                updatePreferences(
                        onSucceed = { enableSwitch(select = checked, title = vPushTitle) },
                        onError = {
                            restartSwitch(button, !checked)
                            preferences?.marketingPush = !checked
                        }
                )
            })
            // Switching on calls performClick on profileBoth. That runs onClick, which sets both
            // channel flags and sends its own update, so this path sends two requests. Switching
            // off clears both flags. If a switch-off fails, it is undone by selecting the both
            // option.
            vTransactionsProfileSwitch.setOnCheckedChangeListener(getControllerCheckedChangeListener { button, checked ->
                if (checked) {
                    profileBoth.performClick()
                } else {
                    preferences?.profileEmail = false
                    preferences?.profilePush = false
                }
                updatePreferences(
                        onSucceed = { enableSwitch(select = checked, title = vProfileTitle, options = vProfileOptions) },
                        onError = {
                            restartSwitch(button, !checked)
                            if (!checked) {
                                profileBoth.performClick()
                            } else {
                                preferences?.profileEmail = false
                                preferences?.profilePush = false
                            }
                        }
                )
            })
            // Works the same way as the profile switch, using the investment push and email flags
            // and the investments radio group.
            vTransactionsInvestmentsSwitch.setOnCheckedChangeListener(getControllerCheckedChangeListener { button, checked ->
                if (checked) {
                    investmentsBoth.performClick()
                } else {
                    preferences?.accountInvestmentEmail = false
                    preferences?.accountInvestmentPush = false
                }
                updatePreferences(
                        onSucceed = { enableSwitch(select = checked, title = vInvestmentsTitle, options = vInvestmentsOptions) },
                        onError = {
                            restartSwitch(button, !checked)
                            if (!checked) {
                                investmentsBoth.performClick()
                            } else {
                                preferences?.accountInvestmentEmail = false
                                preferences?.accountInvestmentPush = false
                            }
                        }
                )
            })
        }
    }

    /**
     * Wraps a switch callback so it runs only once the gate is open. Binding loaded values flips
     * the switches, and without this gate that would send updates.
     */
    private fun getControllerCheckedChangeListener(listener: ((button: CompoundButton, isChecked: Boolean) -> Unit)) = CompoundButton.OnCheckedChangeListener { button, checked ->
        if (isBroadcastingChanges)
            listener(button, checked)
    }

    /**
     * The listener is removed before setting isChecked, so putting the switch back does not start
     * another update. setupListeners then reattaches every listener.
     */
    private fun restartSwitch(button: CompoundButton, isChecked: Boolean) {
        button.setOnCheckedChangeListener(null)
        button.isChecked = isChecked
        setupListeners()
    }

    /**
     * Uses the blue title style when the switch is on and the grey style when it is off, and shows
     * or hides the options group when one is passed.
     */
    private fun enableSwitch(select: Boolean, title: TextView, options: RadioGroup? = null) {
        if (select) {
            TextViewCompat.setTextAppearance(title, R.style.Medium18Left0_DenimBlue)
            options?.setVisibleOrGone(true)
        } else {
            TextViewCompat.setTextAppearance(title, R.style.Medium18Left0_BlueyGrey)
            options?.setVisibleOrGone(false)
        }
    }

    /**
     * Only RadioButton clicks are handled. Each id sets a pair of channel flags; for example,
     * profile_email sets push to false and email to true. OTP offers only SMS or both. Any radio
     * click sends an update, even one whose id matches no branch.
     */
    override fun onClick(v: View?) {
        if (v is RadioButton) {
            when (v.id) {
                R.id.profile_both -> {
                    binding.preferences?.profilePush = true
                    binding.preferences?.profileEmail = true
                }
                R.id.profile_email -> {
                    binding.preferences?.profilePush = false
                    binding.preferences?.profileEmail = true
                }
                R.id.profile_push -> {
                    binding.preferences?.profilePush = true
                    binding.preferences?.profileEmail = false
                }
                R.id.investments_both -> {
                    binding.preferences?.accountInvestmentPush = true
                    binding.preferences?.accountInvestmentEmail = true
                }
                R.id.investments_email -> {
                    binding.preferences?.accountInvestmentPush = false
                    binding.preferences?.accountInvestmentEmail = true
                }
                R.id.investments_push -> {
                    binding.preferences?.accountInvestmentPush = true
                    binding.preferences?.accountInvestmentEmail = false
                }
                R.id.otp_both -> {
                    binding.preferences?.otpSms = true
                    binding.preferences?.otpEmail = true
                }
                R.id.otp_sms -> {
                    binding.preferences?.otpSms = true
                    binding.preferences?.otpEmail = false
                }
            }
            // On failure the whole model is replaced with a copy of currPrefs. This undoes every
            // unconfirmed edit, not only this click.
            updatePreferences(
                    onSucceed = {},
                    onError = {
                        binding.preferences = currPrefs?.copy()
                    }
            )
        }
    }

    private fun getPreferences() {

        // The request goes out only after the cached auth header is available. userID!! throws if
        // the current user has no id.
        getCachedAuthenticationHeader {
            // On success, response data that may be null is bound, and a copy() is kept in
            // currPrefs so later edits to binding.preferences do not change it. Listeners are
            // attached only after the values are bound. On failure, error!! assumes the error is
            // present before showing its text in a toast.
            callAPI(
                    this,
                    NetworkManager.USER.getCommunicationPreferences(
                            it,
                            listener.getCurrentUser().userID!!
                    ),
                    onSuccess = { response: CommunicationPreferencesResponse? ->
                        binding.preferences = response?.data
                        currPrefs = binding.preferences?.copy()
                        setupListeners()
                        // Switch callbacks fired while binding the loaded values are ignored until this runs
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The 100 ms is counted from the success callback. A switch change the
                            // binding applies after that point reaches the update code.
                            isBroadcastingChanges = true
                        }, 100)
                    },
                    onFailed = { error -> context?.longToast(ErrorCode.findError(error!!).textForError) }
            )
        }
    }

    /**
     * Sends all of binding.preferences; the !! throws if nothing has loaded yet. A success with a
     * null response or null data runs neither callback. On failure, the rollback runs before the
     * toast.
     */
    private fun updatePreferences(
            onSucceed: (() -> Unit),
            onError: (() -> Unit)
    ) {
        getCachedAuthenticationHeader {
            callAPI(
                    this,
                    NetworkManager.USER.updateCommunicationPreferences(
                            it,
                            listener.getCurrentUser().userID!!,
                            binding.preferences!!
                    ),
                    onSuccess = { response: CommunicationPreferencesResponse? ->
                        if (response != null && response.data != null) {
                            // The server's data is kept directly here, without the copy() that
                            // getPreferences uses.
                            currPrefs = response.data
                            onSucceed()
                        }
                    },
                    onFailed = { error ->
                        onError()
                        context?.longToast(ErrorCode.findError(error!!).textForError)
                    }
            )
        }
    }
}
