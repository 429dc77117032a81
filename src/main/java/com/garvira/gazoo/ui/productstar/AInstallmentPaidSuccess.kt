/*
 * Shows the confirmation screen after an installment payment and lets the user switch automatic
 * monthly installments on or off. The Investment comes from the launching intent. Its
 * automaticCompletion value sets the switch, the title style and enableAutopayment. Each switch
 * change updates that field and the title style. On OK, the server is called through
 * updateAutoPayment only if the value differs from the original. If the call succeeds, or nothing
 * changed, the screen finishes with RESULT_OK. On failure a toast appears and the screen stays
 * open.
 */
package com.garvira.gazoo.ui.productstar

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FInstallmentPaidSuccessBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom
import org.jetbrains.anko.longToast

class AInstallmentPaidSuccess : BaseActivity() {
    override fun internetLayoutToShow(): Int? {
        return binding.container.id
    }

    lateinit var binding: FInstallmentPaidSuccessBinding
    /**
     * Holds the switch's current state. It starts as the investment's automaticCompletion, and the
     * OK handler compares it with that original value.
     */
    var enableAutopayment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.f_installment_paid_success)
        // If this extra is absent, no listeners are attached, so the OK button does nothing and
        // only back leaves the screen. The cast throws if the extra is not an Investment.
        intent?.extras?.getSerializable(KEY_INVESTMENT)?.let {
            (it as Investment).let { investment ->
                binding.vSubtitle.text = getStringCustom(R.string.v3_confirmation_request_screen_subtitle, investment.monthlyInstallmentValue!!.toMoney(investment.currencyAlpha3Code))
                binding.vDisclaimer.setDisclaimerText(getStringCustom(R.string.v3_confirmation_request_screen_toggle_info))
                binding.vActivateAutoPaymentSwitch.isChecked = investment.automaticCompletion
                enableAutopayment = investment.automaticCompletion
                updateSwitchText(investment.automaticCompletion)
                binding.vActivateAutoPaymentSwitch.setOnCheckedChangeListener { _, b ->
                    enableAutopayment = b
                    updateSwitchText(b)
                }
                binding.vButtonOk.setOnClickListener {
                    // The API call is made only when the switch was changed during this screen;
                    // otherwise the screen closes at once.
                    if (enableAutopayment != investment.automaticCompletion) {
                        // profileProductId must not be null here. The empty error callback leaves
                        // the screen open, so the user can retry after the toast shown by
                        // updateAutoPayment.
                        updateAutoPayment(investment.profileProductId!!, enableAutopayment,
                            {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }, {}
                        )
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }

        }

        // A failure while colouring the status bar is logged and ignored, so the screen still
        // appears.
        try {
            this.colorStatusBar(binding.root, R.color.colorWhiteTwo)
        } catch (e: Exception) {
            Log.e("error", "error")
        }
    }

    /**
     * True gives the title the denim blue style and false gives it the bluey grey style, so the
     * title shows the switch state.
     */
    private fun updateSwitchText(b: Boolean) {
        if (b) {
            TextViewCompat.setTextAppearance(binding.vActivateAutoPaymentTitle, R.style.Medium18Left0_DenimBlue)
        } else {
            TextViewCompat.setTextAppearance(binding.vActivateAutoPaymentTitle, R.style.Medium18Left0_BlueyGrey)
        }
    }

    /**
     * Sends {"autoMonthlyInstallment": isChecked} to automateCompletion using the cached
     * authentication header, which the callback receives as it. On error it runs onError and then
     * toasts the text mapped by ErrorCode.
     */
    private fun updateAutoPayment(productId: String, isChecked: Boolean, onSucceed: () -> Unit, onError: () -> Unit) {
        val body = JsonObject()
        body.addProperty("autoMonthlyInstallment", isChecked)
        getCachedAuthenticationHeader {
            callAPI(
                NetworkManager.STAR.automateCompletion(it, productId, body),
                onSuccess = { onSucceed() },
                onError = {
                    onError()
                    longToast(ErrorCode.findError(it).textForError)
                })
        }
    }

    companion object {
        const val KEY_INVESTMENT = "investment"
    }

    /**
     * Back returns RESULT_OK without sending any switch change that was not yet saved.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
