/*
 * Shows a success screen for an Investment passed in the intent, with a greeting that uses the
 * stored user's first name. Investments of product antares or aura get their own header,
 * description, logo and button text, plus a cancel button. In that case OK returns RESULT_OK with
 * the investment, and cancel returns RESULT_CANCELED. For every other product, OK only finishes
 * without setting a result.
 */
package com.garvira.gazoo.ui.productstar

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.databinding.AProductStarSuccessBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref

class ASuccess : BaseActivity(), MainHeader.OnHeaderInteractionListener {
    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    companion object {
        const val EXTRA_INVESTMENT = "EXTRA_INVESTMENT"
    }

    /**
     * Loaded lazily, so the user preference is first read when the title is built in onCreate.
     */
    val mUser: UserSession? by lazy {
        this.getUserPref()
    }
    private lateinit var binding: AProductStarSuccessBinding
    private lateinit var mInvestment: Investment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AProductStarSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.colorStatusBar(binding.root, R.color.colorWhiteTwo)
        binding.tvTitle.text = "${getStringCustom(R.string.congrats)} ${mUser?.firstName}"
        // Without this extra, the header and OK button stay unconfigured and mInvestment stays
        // uninitialized.
        intent?.extras?.getSerializable(EXTRA_INVESTMENT)?.let {
            mInvestment = it as Investment

            if (mInvestment.productName == Investment.IbanProduct.antares || mInvestment.productName == Investment.IbanProduct.aura) {
                binding.vMainHeader.configView(
                    false,
                    getStringCustom(R.string.baby_star_congrats_header_title),
                    MainHeader.RightButton.NONE,
                    MainHeader.HeaderColor.WHITE, this
                )

                binding.vCancelButton.setVisibleOrGone(true)
                binding.btnOK.text = getStringCustom(R.string.button_see_my_investments)
                binding.tvDescription.text = getStringCustom(R.string.baby_star_congrats_description)
                binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_checked))

                binding.btnOK.setOnClickListener {
                    // The investment is written back into the launching intent, which is then
                    // returned as result data, so the caller reads it under EXTRA_INVESTMENT.
                    intent.putExtra(EXTRA_INVESTMENT, mInvestment)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                binding.vCancelButton.setOnClickListener {
                    setResult(Activity.RESULT_CANCELED, null)
                    finish()
                }
                // The return skips the generic header and OK setup below.
                return
            }

            binding.vMainHeader.configView(
                false,
                getStringCustom(R.string.success_screen_header),
                MainHeader.RightButton.NONE,
                MainHeader.HeaderColor.WHITE, this
            )
            // No result is set here, so the caller receives the activity's default
            // RESULT_CANCELED.
            binding.btnOK.setOnClickListener {
                finish()
            }
        }
    }
}
