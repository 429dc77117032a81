/*
 * Adapts a mixed list of investments, funds, section titles and "add product" links into rows of
 * one RecyclerView. All rows live in one list of type Any, and the runtime class of each entry
 * picks its row type. addData and addDataFunds append batches in an order chosen by the first
 * item's product status. onCreateViewHolder stores the parent context that onBindViewHolder later
 * uses to resolve strings and colours. Binding fills the rate, warning banner, status, value and
 * earned-interest views, and click handlers report back through OnInvestmentInteractionListener,
 * reading the holder's current item at click time.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.setDrawableColor
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.RowAccountBinding
import com.garvira.gazoo.databinding.RowAccountExtraBinding
import com.garvira.gazoo.databinding.RowAccountHeaderBinding
import com.garvira.gazoo.utils.getStringCustom

/**
 * The listener receives every user action from the rows; the adapter itself never changes the data
 * on a click.
 */
class InvestmentsAdapter(private val listener: OnInvestmentInteractionListener, private val type: String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row-type ids are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so the three must stay in step; TYPE_HEADER is the fallback for any entry
     * that is not a known model.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FUND = 2
        const val TYPE_EXTRA = 3
        /**
         * String labels for the two kinds of product that the adapter lists.
         */
        const val TYPE_INVESTMENT_INVEST = "investment"
        const val TYPE_INVESTMENT_FUND = "fund"

    }

    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder
     * before binding it, but reading this before any row exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context


    /**
     * Each pay and select callback has an Investment and a Funds overload, so Kotlin picks the
     * overload from the static type of the row's item.
     */
    interface OnInvestmentInteractionListener {
        fun onPayInstallment(investment: Investment)
        fun onPayInstallment(funds: Funds)
        fun onInvestmentSelected(investment: Investment)
        fun onInvestmentSelected(funds: Funds)
        fun onShowInvestmentsProducts()
    }

    /**
     * Holds Int string-resource ids for section titles, Investment and Funds rows and ItemExtra
     * links, in display order; position in this list is the adapter position.
     */
    private val listItems = ArrayList<Any>()

    inner class HeaderViewHolder(val binding: RowAccountHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * The investment field is set on every bind, and the click lambdas read it when tapped, so a
     * recycled holder always acts on its latest item.
     */
    inner class ItemViewHolder(val binding: RowAccountBinding) :
            RecyclerView.ViewHolder(binding.root) {
        lateinit var investment: Investment
    }

    /**
     * Uses the same row layout as ItemViewHolder but keeps a Funds item, which routes clicks to
     * the Funds overloads.
     */
    inner class ItemFundViewHolder(val binding: RowAccountBinding) :
            RecyclerView.ViewHolder(binding.root) {
        lateinit var funds: Funds
    }

    /**
     * Row showing a text link that asks the listener to show investment products.
     */
    inner class ExtraViewHolder(val binding: RowAccountExtraBinding) :
            RecyclerView.ViewHolder(binding.root) {
        lateinit var extraLink: ItemExtra
    }

    /**
     * textId is a string resource id shown as the link text.
     */
    data class ItemExtra(val textId: Int, val showExtra: Boolean)

    /**
     * Checks are made in order, and anything left, in practice the Int title ids, becomes a
     * header. For example, a list [title id, Investment, ItemExtra] yields types 0, 1, 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listItems[position] is Investment) {
            TYPE_ITEM
        } else if (listItems[position] is Funds){
            TYPE_FUND
        } else if (listItems[position] is ItemExtra){
            TYPE_EXTRA
        }else {
            TYPE_HEADER
        }
    }

    /**
     * TYPE_ITEM and TYPE_FUND inflate the same layout, and only the holder class differs. The
     * context is refreshed on every creation, so later binds use the latest parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        return when (viewType) {
            TYPE_ITEM -> {
                ItemViewHolder(RowAccountBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_FUND -> {
                ItemFundViewHolder(RowAccountBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_EXTRA -> {
                ExtraViewHolder(RowAccountExtraBinding.inflate(layoutInflater, parent, false))
            }

            else -> {
                HeaderViewHolder(RowAccountHeaderBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    /**
     * Reads a boolean feature flag from RemoteConfigUnleash each time it is called; the
     * red-warning branch calls it for every bind.
     */
    fun checkFlag(flag: FeatureFlag): Boolean {
        return RemoteConfigUnleash.getBoolean(flag)
    }

    /**
     * Dispatches on the holder's view type and reads the matching entry at the position. The casts
     * rely on getItemViewType having mapped that entry's class to this type, so a list changed
     * without notify could throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val holder = (holder as ItemViewHolder)
                holder.investment = getItemFromPosition(position) as Investment
                with(holder.binding) {
                    // When the bonus string is not "0", shows "rate + bonus" each formatted by
                    // toPercent, otherwise the rate alone, then the annual equivalent rate label.
                    // A bonus of "0.00" is not equal to "0", so it still shows as an added term.
                    interestRate.text =
                        "${if (holder.investment.interestRateBonus != "0") "${holder.investment.interestRate.toPercent()} + ${holder.investment.interestRateBonus.toPercent()}" else holder.investment.interestRate.toPercent()} ${getStringCustom(
                            context,
                            R.string.global_annual_equivalent_rate
                        )}"
                    // For NONE this block is skipped and payInstallments is hidden below.
                    if (holder.investment.warningLevel != Investment.WarningLevel.NONE) {
                        // All banner styling below applies to payInstallments through this scope,
                        // so bare text, setTextColor and setOnClickListener calls target that
                        // view.
                        with(payInstallments) {
                            // Each non-NONE level makes the banner visible again, since a recycled
                            // NONE row left it invisible.
                            setVisibleOrInvisible(this, true)
                            when (holder.investment.warningLevel) {
                                // Red level: the wording depends on the relicensing flag and, when
                                // the flag is on, on how many installments are due.
                                Investment.WarningLevel.RED -> {
                                    setDrawableColor(this, R.color.warning_red_text)
                                    if (checkFlag(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)) {
                                        // With four or more due installments the lost-bonus title
                                        // is used, formatted with the count; for example 4 due
                                        // gives that title with 4 filled in, and 3 due falls to
                                        // the red call-to-action with days.
                                        if (holder.investment.dueInstallments >= 4) {
                                            text = getStringCustom(
                                                this.context,
                                                R.string.notification_warning_red_lost_bonnus_title
                                            )
                                            // The text left showing is the lost-bonus title
                                            // resource used as a format string, with
                                            // dueInstallments as its argument.
                                            text = String.format(
                                                getStringCustom(
                                                    this.context,
                                                    R.string.notification_warning_red_lost_bonnus_title),
                                                holder.investment.dueInstallments
                                            )

                                        }else{
                                            text = getStringCustom(
                                                this.context,
                                                R.string.v3_star_alerts_cta_3
                                            )
                                            // The red call-to-action is formatted with the days
                                            // until the next installment, clamped so an overdue
                                            // value such as -3 shows as 0.
                                            text = String.format(
                                                getStringCustom(
                                                    this.context,
                                                    R.string.notification_warning_banner_red_cta
                                                ),
                                                holder.investment.daysUtilNextInstallment.coerceAtLeast(0)
                                        )

                                        }
                                    }else if (!checkFlag(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)){
                                        // Flag off: red levels always get the days-based
                                        // call-to-action, whatever the due count.
                                        text = getStringCustom(
                                            this.context,
                                            R.string.v3_star_alerts_cta_3
                                        )
                                        text = String.format(
                                            getStringCustom(
                                                this.context,
                                                R.string.notification_warning_banner_red_cta
                                            ),
                                            holder.investment.daysUtilNextInstallment.coerceAtLeast(0)
                                        )

                                    }

                                    // Text and background colours are set after the text, so they
                                    // apply whichever red wording was chosen.
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_red_text
                                        )
                                    )
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_red_background
                                        )
                                    )
                                    // Tapping a red banner asks the listener to pay for this
                                    // investment.
                                    setOnClickListener {
                                        listener.onPayInstallment(holder.investment)
                                    }
                                }
                                // Blue level shows days until the next installment, clamped at 0,
                                // in blue, and removes any compound drawable from the banner.
                                Investment.WarningLevel.BLUE -> {
                                    setDrawableColor(this, R.color.warning_blue_text)
                                    text = String.format(
                                        getStringCustom(
                                            this.context,
                                            R.string.notification_warning_banner_blue_cta
                                        ),
                                        holder.investment.daysUtilNextInstallment.coerceAtLeast(0)
                                    )

                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_blue_text
                                        )
                                    )
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_blue_background
                                        )
                                    )
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        0,
                                        0
                                    )
                                }
                                Investment.WarningLevel.YELLOW -> {
                                    setDrawableColor(this, R.color.warning_yellow_text)
                                    // Yellow wording is formatted with the number of due
                                    // installments, not with days.
                                    text = String.format(
                                        getStringCustom(
                                            this.context,
                                            R.string.notification_warning_banner_yellow_cta
                                        ),
                                        holder.investment.dueInstallments
                                    )

                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_yellow_text
                                        )
                                    )
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_yellow_background
                                        )
                                    )
                                    // Yellow banners report a payment request the same way as red
                                    // ones.
                                    setOnClickListener {
                                        listener.onPayInstallment(holder.investment)
                                    }
                                }

                                // On-hold rows are greyed out; the remaining hold days are passed
                                // as a string format argument to getStringCustom.
                                Investment.WarningLevel.ON_HOLD -> {
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.colorLightGrey
                                        )
                                    )
                                    setDrawableColor(this, R.color.colorLightGrey)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.colorBlueyGrey
                                        )
                                    )
                                    text = getStringCustom(
                                        this.context,
                                        R.string.on_hold_product_label_warning,
                                        holder.investment.remainingDaysOnHold.toString()
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        // NONE hides the banner with setVisibleOrInvisible and removes its click
                        // handler, so a recycled row cannot fire a payment callback from a
                        // previous item.
                        setVisibleOrInvisible(payInstallments, false)
                        payInstallments.setOnClickListener(null)
                    }
                    // These product names get the cool chip behind the interest rate; other names
                    // keep whatever background the view already has.
                    when (holder.investment.productName) {
                        Investment.IbanProduct.star, Investment.IbanProduct.starv4, Investment.IbanProduct.starv5, Investment.IbanProduct.antares, Investment.IbanProduct.aura -> interestRate.background =
                            ContextCompat.getDrawable(context, R.drawable.shape_interest_chip_cool)
                        else -> {
                        }
                    }
                    // Product display name comes from getInvestmentName; an unknown product shows
                    // an empty name.
                    name.text = getInvestmentName(context, holder.investment)
                    // A recycled row may still carry a pending row's style and clock icon.
                    TextViewCompat.setTextAppearance(id, R.style.Book14Left0)
                    id.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    // Status decides what the id line and value line show: active rows show the id
                    // and current balance, while pending, matured and cancelled rows show the
                    // initial deposit.
                    when (holder.investment.profileProductStatus) {
                        Investment.ProductStatus.ACTIVE -> {
                            id.text = holder.investment.profileProductId
                            accountValueText.text =
                                getStringCustom(context, R.string.overview_current_value)
                            currentValue.text =
                                holder.investment.balance.toMoney(holder.investment.currencyAlpha3Code)
                        }
                        // Pending rows replace the id with a gold pending label and a clock icon
                        // at the end; the reset above undoes both for the next item bound here.
                        Investment.ProductStatus.PENDING -> {
                            TextViewCompat.setTextAppearance(id, R.style.Book14Left0_Gold)
                            id.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_time,
                                0
                            )
                            // The pending label is followed by one trailing space.
                            id.text =
                                "${getStringCustom(
                                    context,
                                    R.string.overview_product_status_pending
                                )} "
                            accountValueText.text = getStringCustom(
                                context,
                                R.string.conditions_initial_investment_amount
                            )
                            currentValue.text = holder.investment.initialDepositAmount.toMoney(holder.investment.currencyAlpha3Code)
                        }
                        // Finished products keep their id but get the disabled chip behind the
                        // rate and show the initial deposit instead of a balance.
                        Investment.ProductStatus.MATURED, Investment.ProductStatus.CANCELLED -> {
                            id.text = holder.investment.profileProductId
                            accountValueText.text = getStringCustom(
                                context,
                                R.string.conditions_initial_investment_amount
                            )
                            interestRate.setBackgroundResource(R.drawable.shape_interest_chip_disabled)
                            currentValue.text = holder.investment.initialDepositAmount.toMoney(holder.investment.currencyAlpha3Code)
                        }
                        else -> {
                        }
                    }
                    // Always shows all-time earned interest in the product's currency, whatever
                    // the status.
                    earnedInterest.text =
                        holder.investment.interestEarned.allTime.toMoney(holder.investment.currencyAlpha3Code)
                    // The tap handler reads the status at click time: pending products ignore
                    // taps, and every other status opens the investment.
                    investmentCard.setOnClickListener {
                        when (holder.investment.profileProductStatus) {
                            Investment.ProductStatus.PENDING -> {
                                //Nothing happen
                            }
                            else -> {
                                // This when has only an else branch, so every product type reaches
                                // onInvestmentSelected.
                                when (holder.investment.productType) {
                                    else -> listener.onInvestmentSelected(holder.investment)
                                }
                            }
                        }
                    }
                }
            }
            // Fund rows are bound the same way as investment rows, using the Funds enums and the
            // Funds listener overloads.
            TYPE_FUND -> {
                val holder = (holder as ItemFundViewHolder)
                holder.funds = getItemFromPosition(position) as Funds
                with(holder.binding) {
                    // Same rate rule as investments: a bonus other than "0" is shown as "rate +
                    // bonus".
                    interestRate.text =
                        "${if (holder.funds.interestRateBonus != "0") "${holder.funds.interestRate.toPercent()} + ${holder.funds.interestRateBonus.toPercent()}" else holder.funds.interestRate.toPercent()} ${getStringCustom(
                            context,
                            R.string.global_annual_equivalent_rate
                        )}"
                    // Funds with NONE skip to the hide branch below, which clears visibility and
                    // the click handler.
                    if (holder.funds.warningLevel != Funds.WarningLevel.NONE) {
                        with(payInstallments) {
                            setVisibleOrInvisible(this, true)
                            when (holder.funds.warningLevel) {
                                Funds.WarningLevel.RED -> {
                                    setDrawableColor(this, R.color.warning_red_text)
                                    if (checkFlag(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)) {
                                        // Same threshold as investments: four or more due
                                        // installments select the lost-bonus wording when the
                                        // relicensing flag is on.
                                        if (holder.funds.dueInstallments >= 4) {
                                            text = getStringCustom(
                                                this.context,
                                                R.string.notification_warning_red_lost_bonnus_title
                                            )
                                            text = String.format(
                                                getStringCustom(
                                                    this.context,
                                                    R.string.notification_warning_red_lost_bonnus_title),
                                                holder.funds.dueInstallments
                                            )

                                        }else{
                                            text = getStringCustom(
                                                this.context,
                                                R.string.v3_star_alerts_cta_3
                                            )
                                            // Overdue days are clamped to 0 before formatting the
                                            // red call-to-action.
                                            text = String.format(
                                                getStringCustom(
                                                    this.context,
                                                    R.string.notification_warning_banner_red_cta
                                                ),
                                                holder.funds.daysUtilNextInstallment.coerceAtLeast(0)
                                            )

                                        }
                                    }else if (!checkFlag(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)){
                                        // With the flag off, funds always get the days-based red
                                        // call-to-action.
                                        text = getStringCustom(
                                            this.context,
                                            R.string.v3_star_alerts_cta_3
                                        )
                                        text = String.format(
                                            getStringCustom(
                                                this.context,
                                                R.string.notification_warning_banner_red_cta
                                            ),
                                            holder.funds.daysUtilNextInstallment.coerceAtLeast(0)
                                        )

                                    }

                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_red_text
                                        )
                                    )
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_red_background
                                        )
                                    )
                                    // A tap on a red fund banner calls the Funds overload of
                                    // onPayInstallment.
                                    setOnClickListener {
                                        listener.onPayInstallment(holder.funds)
                                    }
                                }
                                // Blue funds show the clamped days and drop any compound drawable.
                                Funds.WarningLevel.BLUE -> {
                                    setDrawableColor(this, R.color.warning_blue_text)
                                    text = String.format(
                                        getStringCustom(
                                            this.context,
                                            R.string.notification_warning_banner_blue_cta
                                        ),
                                        holder.funds.daysUtilNextInstallment.coerceAtLeast(0)
                                    )

                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_blue_text
                                        )
                                    )
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_blue_background
                                        )
                                    )
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        0,
                                        0
                                    )
                                }
                                Funds.WarningLevel.YELLOW -> {
                                    setDrawableColor(this, R.color.warning_yellow_text)
                                    // Yellow fund wording uses the due-installment count.
                                    text = String.format(
                                        getStringCustom(
                                            this.context,
                                            R.string.notification_warning_banner_yellow_cta
                                        ),
                                        holder.funds.dueInstallments
                                    )

                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_yellow_text
                                        )
                                    )
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.warning_yellow_background
                                        )
                                    )
                                    // Yellow fund banners also request payment through the Funds
                                    // overload.
                                    setOnClickListener {
                                        listener.onPayInstallment(holder.funds)
                                    }
                                }

                                // On-hold funds are greyed out with the remaining hold days passed
                                // as a string argument.
                                Funds.WarningLevel.ON_HOLD -> {
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.colorLightGrey
                                        )
                                    )
                                    setDrawableColor(this, R.color.colorLightGrey)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.colorBlueyGrey
                                        )
                                    )
                                    text = getStringCustom(
                                        this.context,
                                        R.string.on_hold_product_label_warning,
                                        holder.funds.remainingDaysOnHold.toString()
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        // Hides the banner and clears its tap handler for funds with no warning.
                        setVisibleOrInvisible(payInstallments, false)
                        payInstallments.setOnClickListener(null)
                    }
                    // Fund names come from getFundsName, which covers only the fund product list.
                    name.text = getFundsName(context, holder.funds)
                    // A recycled row may still carry a pending row's style and clock icon.
                    TextViewCompat.setTextAppearance(id, R.style.Book14Left0)
                    id.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    // Fund rows show the id and balance when active, or the initial deposit
                    // otherwise.
                    when (holder.funds.profileProductStatus) {
                        Funds.ProductStatus.ACTIVE -> {
                            id.text = holder.funds.profileProductId
                            accountValueText.text =
                                getStringCustom(context, R.string.overview_current_value)
                            currentValue.text =
                                holder.funds.balance.toMoney(holder.funds.currencyAlpha3Code)
                        }
                        // Pending funds get the gold style, the clock icon and the pending label
                        // in place of the id.
                        Funds.ProductStatus.PENDING -> {
                            TextViewCompat.setTextAppearance(id, R.style.Book14Left0_Gold)
                            id.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_time,
                                0
                            )
                            id.text =
                                    "${getStringCustom(
                                            context,
                                            R.string.overview_product_status_pending
                                    )} "
                            accountValueText.text = getStringCustom(
                                context,
                                R.string.conditions_initial_investment_amount
                            )
                            currentValue.text = holder.funds.initialDepositAmount.toMoney(holder.funds.currencyAlpha3Code)
                        }
                        // Matured or cancelled funds show the disabled rate chip and the initial
                        // deposit.
                        Funds.ProductStatus.MATURED, Funds.ProductStatus.CANCELLED -> {
                            id.text = holder.funds.profileProductId
                            accountValueText.text = getStringCustom(
                                context,
                                R.string.conditions_initial_investment_amount
                            )
                            interestRate.setBackgroundResource(R.drawable.shape_interest_chip_disabled)
                            currentValue.text = holder.funds.initialDepositAmount.toMoney(holder.funds.currencyAlpha3Code)
                        }
                        else -> {
                        }
                    }
                    // All-time earned interest is shown in the fund's currency.
                    earnedInterest.text =
                        holder.funds.interestEarned.allTime.toMoney(holder.funds.currencyAlpha3Code)
                    // Pending funds ignore taps, and others report selection through the Funds
                    // overload.
                    investmentCard.setOnClickListener {
                        when (holder.funds.profileProductStatus) {
                            Funds.ProductStatus.PENDING -> {
                                //Nothing happen
                            }
                            else -> {
                                when (holder.funds.productType) {
                                    else -> listener.onInvestmentSelected(holder.funds)
                                }
                            }
                        }
                    }
                }
            }
            // Header entries are Int string-resource ids, so the item is cast to Int and resolved
            // to text.
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).binding.header.text =
                    getStringCustom(context, getItemFromPosition(position) as Int)
            }
            // The link row's text comes from textId, and tapping anywhere on the row asks to show
            // the product catalogue.
            TYPE_EXTRA -> {
                (holder as ExtraViewHolder).extraLink = getItemFromPosition(position) as ItemExtra
                with(holder.binding) {
                    extraLink.text = getStringCustom(context, holder.extraLink.textId)
                    root.setOnClickListener {
                        listener.onShowInvestmentsProducts()
                    }
                }
            }
        }
    }

    /**
     * Used as an expression with no else branch, so it must cover every IbanProduct value, and a
     * new value needs a branch here. Several star variants share one short name, and unknown maps
     * to an empty string.
     */
    private fun getInvestmentName(context: Context, investment: Investment): String =
        when (investment.productName) {
            Investment.IbanProduct.iban_one -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_one
            )
            Investment.IbanProduct.iban_investor -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_investor
            )
            Investment.IbanProduct.iban_account -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_account
            )
            Investment.IbanProduct.iban_dynamic -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_dynamic
            )
            Investment.IbanProduct.iban_market5 -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_market5
            )
            Investment.IbanProduct.iban_market -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_market
            )
            Investment.IbanProduct.iban_market4 -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_market4
            )
            Investment.IbanProduct.iban_one3 -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_one3
            )
            Investment.IbanProduct.iban_30 -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_30
            )
            Investment.IbanProduct.iban_90 -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_90
            )
            Investment.IbanProduct.iban_180 -> getStringCustom(
                context,
                R.string.global_product_short_name_iban_180
            )
            Investment.IbanProduct.star, Investment.IbanProduct.starv4, Investment.IbanProduct.starv5, Investment.IbanProduct.starv7-> getStringCustom(
                context,
                R.string.global_product_short_name_star
            )
            Investment.IbanProduct.antares -> getStringCustom(
                context,
                R.string.global_product_complete_name_star_pt_it
            )
            Investment.IbanProduct.aura -> getStringCustom(
                context,
                R.string.global_product_complete_name_aura
            )
            Investment.IbanProduct.advance_smart_one -> getStringCustom(
                context,
                R.string.global_product_complete_name_advance_smart_one
            )
            Investment.IbanProduct.smart_tech_vision -> getStringCustom(
                context,
                R.string.global_product_name_tech_vision
            )
            Investment.IbanProduct.smart_green -> getStringCustom(
                context,
                R.string.global_product_name_smart_green
            )
            Investment.IbanProduct.star_green -> getStringCustom(
                context,
                R.string.global_product_name_star_green
            )
            Investment.IbanProduct.ipo -> getStringCustom(
                context,
                R.string.global_product_name_ipo
            )
            Investment.IbanProduct.unknown -> ""
        }

    /**
     * Maps only the fund product names; smart_tech_vision uses the institutional name resource
     * here, unlike getInvestmentName, and unknown gives an empty string.
     */
    private fun getFundsName(context: Context, fund: Funds): String =
        when (fund.productName) {
            Funds.IbanProduct.smart_tech_vision -> getStringCustom(
                context,
                R.string.global_product_name_smart_institutional
            )
            Funds.IbanProduct.smart_green -> getStringCustom(
                context,
                R.string.global_product_name_smart_green
            )
            Funds.IbanProduct.star_green -> getStringCustom(
                context,
                R.string.global_product_name_star_green
            )
            Funds.IbanProduct.ipo -> getStringCustom(
                context,
                R.string.global_product_name_ipo
            )
            Funds.IbanProduct.unknown -> ""
        }

    /**
     * Counts headers, links and products alike, since all are entries in listItems.
     */
    override fun getItemCount(): Int = listItems.size

    /**
     * Appends one batch whose layout is chosen by the first item's status, assuming the batch
     * shares that status. An empty batch adds nothing and sends no notification.
     */
    fun addData(items: ArrayList<Investment>) {
        if (items.isNotEmpty()) {
            when (items.first().profileProductStatus) {
                Investment.ProductStatus.ACTIVE -> {
                    // The main title is added only for the first batch. For example, an ACTIVE
                    // batch of 2 on an empty list gives [title, inv, inv, add link], 4 rows.
                    if (listItems.isEmpty())
                        listItems.add(R.string.accountsSummary_myInvestmentProducts)
                    listItems.addAll(items)
                    listItems.add(
                        ItemExtra(R.string.global_add_product, true)
                    )

                }
                // If this is the first batch, the title and add link come first. Then the
                // terminated-products title and the items are added, so after the ACTIVE example a
                // MATURED batch of 1 gives 6 rows in total.
                Investment.ProductStatus.MATURED, Investment.ProductStatus.CANCELLED -> {
                    if (listItems.isEmpty()) {
                        listItems.add(R.string.accountsSummary_myInvestmentProducts)
                    listItems.add(ItemExtra(R.string.global_add_product, true))
                    }

                    listItems.add(R.string.overview_terminated_savings_products)
                    listItems.addAll(items)
                }
                // Pending batches always add the main title, even if the list already has entries,
                // and add no add-product link.
                Investment.ProductStatus.PENDING -> {
                    listItems.add(R.string.accountsSummary_myInvestmentProducts)
                    listItems.addAll(items)
                }
                else -> {
                }
            }
            // Rebinds every row after any non-empty batch, including one whose status matched no
            // branch and added nothing.
            notifyDataSetChanged()
        }
    }

    /**
     * Plain index access into listItems; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    private fun getItemFromPosition(position: Int): Any {
        return listItems[position]
    }


    /**
     * Funds counterpart of addData with the same ordering rules; the main title is added only if
     * nothing, investments included, was added before.
     */
    fun addDataFunds(items: ArrayList<Funds>) {
        if (items.isNotEmpty()) {
            when (items.first().profileProductStatus) {
                Funds.ProductStatus.ACTIVE -> {
                    if (listItems.isEmpty())
                        listItems.add(R.string.accountsSummary_myInvestmentProducts)
                    listItems.addAll(items)
                    listItems.add(
                        ItemExtra(R.string.global_add_product, true)
                    )

                }
                // Matured or cancelled funds on an empty list first get the title and add link,
                // then the terminated-products title and the funds.
                Funds.ProductStatus.MATURED, Funds.ProductStatus.CANCELLED -> {
                    if (listItems.isEmpty()) {
                        listItems.add(R.string.accountsSummary_myInvestmentProducts)
                        listItems.add(
                            ItemExtra(
                                R.string.global_add_product,
                                true
                            )
                        )
                    }

                    listItems.add(R.string.overview_terminated_savings_products)
                    listItems.addAll(items)
                }
                // Pending funds always add the main title before the items.
                Funds.ProductStatus.PENDING -> {
                    listItems.add(R.string.accountsSummary_myInvestmentProducts)
                    listItems.addAll(items)
                }
                else -> {
                }
            }
            // A full refresh is sent for any non-empty fund batch.
            notifyDataSetChanged()
        }
    }
}
