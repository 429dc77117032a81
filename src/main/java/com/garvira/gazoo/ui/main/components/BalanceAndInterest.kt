/*
 * Shows a balance and the interest earned over a chosen period, for either an investment or a
 * fund. A caller invokes one of the two configView overloads, which stores the currency, the
 * matching interest record and a type string, wires five period buttons to this view's onClick and
 * then clicks the last one. onClick restyles the buttons so only the tapped one looks selected,
 * then fills the interest title and amount for that period, picking the record by type. The UAB
 * tax flag and user preference are read once at construction and only change the all-time title.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.ViewBalanceAndInterestBinding
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import java.math.BigDecimal

class BalanceAndInterest @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: ViewBalanceAndInterestBinding
    private lateinit var mUserCurrency: String
    /**
     * This value is copied into the binding only at the end of configView, so setIsCancelled must
     * be called before configView for the layout to reflect it.
     */
    private var isCancelled = false
    /**
     * Only the lateinit matching the configView overload that was used gets set. onClick reads
     * whichever one type selects, so passing "fund" to the Investment overload, or the reverse,
     * fails on the first click with an uninitialized-property error.
     */
    private lateinit var mInterestEarned: Investment.InterestEarned
    private lateinit var mInterestEarnedFunds: Funds.InterestEarned
    private lateinit var mTimeNavigationButtons : ArrayList<TextView>
    /**
     * The expected values are "investment" or "fund". With any other value the interest title
     * still updates but the amount text is left as it was.
     */
    private var type = ""
    var isFeatureUABTax: Boolean = false
    private var isUAB: Boolean = false

    init {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewBalanceAndInterestBinding.inflate(inflater, this, true)
        // Both values are fixed for this view's lifetime, so a later change to the flag or the
        // user preference is not picked up.
        isFeatureUABTax = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_UAB_TAX_PAYMENT)
        isUAB = context.getUserPref()?.isUAB == true
    }

    fun configView(balance: BigDecimal, userCurrency: String, interestEarned: Investment.InterestEarned, type: String) {
        mUserCurrency = userCurrency
        mInterestEarned = interestEarned
        // Quantity 1 selects the singular form of the years plural for the year button label.
        binding.vViewYear.text = resources.getQuantityString(R.plurals.yearsText, 1)
        binding.vValueBalance.text = toMoney(balance, mUserCurrency)
        this.type = type
        mTimeNavigationButtons = arrayListOf(binding.vViewDay,
                binding.vViewWeek,
                binding.vViewMonth,
                binding.vViewYear,
                binding.vViewAll)

        for (button in mTimeNavigationButtons) {
            button.setOnClickListener(this)
        }
        // This runs onClick for the all-time button, so the view opens on all-time interest. It
        // must come after type, the interest record and the button list are set, because onClick
        // reads all three.
        mTimeNavigationButtons.last().performClick()
        binding.setIsCancelled(isCancelled)
    }

    fun configView(balance: BigDecimal, userCurrency: String, interestEarned: Funds.InterestEarned, type: String) {
        mUserCurrency = userCurrency
        mInterestEarnedFunds = interestEarned
        binding.vViewYear.text = resources.getQuantityString(R.plurals.yearsText, 1)
        binding.vValueBalance.text = toMoney(balance, mUserCurrency)
        this.type = type
        mTimeNavigationButtons = arrayListOf(binding.vViewDay,
                binding.vViewWeek,
                binding.vViewMonth,
                binding.vViewYear,
                binding.vViewAll)

        for (button in mTimeNavigationButtons) {
            button.setOnClickListener(this)
        }
        mTimeNavigationButtons.last().performClick()
        binding.setIsCancelled(isCancelled)
    }

    fun showNavigation(showTimeNavigation: Boolean) {
        binding.vTimeNavigation.visibility = if (showTimeNavigation) View.VISIBLE else View.GONE
    }

    /**
     * The view is compared against the five bound buttons. A click from any other view matches
     * none of them, so every button gets the unselected style and the title and amount stay
     * unchanged.
     */
    override fun onClick(view: View) {
        for (button in mTimeNavigationButtons) {
            if (button == view) {
                button.setTextColor(ContextCompat.getColor(context, R.color.colorDenimBlue))
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_button_bordered_blue))
            } else {
                button.setTextColor(ContextCompat.getColor(context, R.color.colorBlueyGrey))
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteTwo))
            }
        }
        if (view == binding.vViewDay) {
            binding.vTitleInterest.text = context.getStringCustom(R.string.global_todays_interest)
            when (type) {
                "investment" -> binding.vValueInterest.text = toMoney(this.mInterestEarned.today, mUserCurrency)
                "fund" -> binding.vValueInterest.text = toMoney(this.mInterestEarnedFunds.today, mUserCurrency)
            }
        } else if (view == binding.vViewWeek) {
            binding.vTitleInterest.text = context.getStringCustom(R.string.global_week_interest)
            when (type) {
                "investment" -> binding.vValueInterest.text = toMoney(this.mInterestEarned.thisWeek, mUserCurrency)
                "fund" -> binding.vValueInterest.text = toMoney(this.mInterestEarnedFunds.thisWeek, mUserCurrency)
            }
        } else if (view == binding.vViewMonth) {
            binding.vTitleInterest.text = context.getStringCustom(R.string.global_month_interest)
            when (type) {
                "investment" -> binding.vValueInterest.text = toMoney(this.mInterestEarned.thisMonth, mUserCurrency)
                "fund" -> binding.vValueInterest.text = toMoney(this.mInterestEarnedFunds.thisMonth, mUserCurrency)
            }
        } else if (view == binding.vViewYear) {
            binding.vTitleInterest.text = context.getStringCustom(R.string.global_year_interest)
            when (type) {
                "investment" -> binding.vValueInterest.text = toMoney(this.mInterestEarned.thisYear, mUserCurrency)
                "fund" -> binding.vValueInterest.text = toMoney(this.mInterestEarnedFunds.thisYear, mUserCurrency)
            }
        } else if (view == binding.vViewAll) {
            // Only the case where the flag is on and the user is UAB gives the UAB title. The
            // other three combinations all give the same sm title; for example, flag off with
            // isUAB true still yields sm.
            binding.vTitleInterest.text = when {
                isFeatureUABTax && isUAB -> context.getStringCustom(R.string.global_all_time_interest_uab)
                isFeatureUABTax && !isUAB -> context.getStringCustom(R.string.global_all_time_interest_sm)
                !isFeatureUABTax && isUAB-> context.getStringCustom(R.string.global_all_time_interest_sm)
                else-> context.getStringCustom(R.string.global_all_time_interest_sm)
            }
            when (type) {
                "investment" -> binding.vValueInterest.text = toMoney(this.mInterestEarned.allTime, mUserCurrency)
                "fund" -> binding.vValueInterest.text = toMoney(this.mInterestEarnedFunds.allTime, mUserCurrency)
            }
        }
    }

    /**
     * This does not touch the binding, so the value takes effect only on the next configView call.
     */
    fun setIsCancelled(cancelled: Boolean) {
        this.isCancelled = cancelled
    }

}
