/*
 * Shows the user's payment card in a view flipper, choosing a page from the card status that a
 * CardDAO returns, and lets the user lock or unlock the card, reset the PIN, block the card or
 * open a learn-more screen. onAttach requires the host to implement OnMainInteractionListener and
 * creates the DAO. onViewCreated then sets up the header, resolves the tint colours, wires the
 * click listeners and loads the card. The loaded card, isLocked, progressSpent and dailyLimit are
 * shared state read by showAsLocked, showAsUnlocked and the progress-bar helpers. Lock and unlock
 * go through the DAO; an invalid-status error clears the DAO's in-memory card and reloads it.
 */
package com.garvira.gazoo.ui.main.toolbar.card

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.daos.CardDAO
import com.garvira.gazoo.data.models.Card
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FCardFlipperBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentLearnMoreActivity
import java.math.BigDecimal
import java.util.Currency
import org.jetbrains.anko.longToast

class FCard : BaseMainFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        /**
         * Child indexes of vFlipper, passed to displayedChild, so each value must match the
         * position of its page among the flipper's children in the layout.
         */
        const val DISPLAY_LOADING = 0
        const val DISPLAY_ACTIVE = 1
        const val DISPLAY_BLOCKED = 2
        const val DISPLAY_ORDERED = 3

        fun newInstance(): FCard {
            return FCard()
        }
    }

    private lateinit var binding: FCardFlipperBinding
    /**
     * Created in onAttach and set to null in onDetach, so the safe calls on it turn into no-ops
     * once the fragment is detached.
     */
    private var cardDAO: CardDAO? = null
    /**
     * Assigned only in getCards' success callback; rendering and the lock/unlock calls all read
     * it, so they rely on that load having completed first.
     */
    private lateinit var card: Card
    /**
     * Mirrors the rendered lock state and decides whether a tap on vLockUnlock locks or unlocks.
     */
    private var isLocked = false
    private lateinit var greenColor: ColorStateList
    private lateinit var goldColor: ColorStateList
    private lateinit var coralColor: ColorStateList
    private lateinit var greyColor: ColorStateList
    /**
     * Cached from the card, with null amounts turned into zero, so refreshProgressbarColor can
     * redraw the bar without the card.
     */
    private var progressSpent: BigDecimal = BigDecimal.ZERO
    private var dailyLimit: BigDecimal = BigDecimal.ZERO

    /**
     * Assigned in onAttach, which runs before onViewCreated uses it.
     */
    lateinit var listener: OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FCardFlipperBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(false, getStringCustom(R.string.card_title),
            MainHeader.RightButton.NONE, MainHeader.HeaderColor.TRANSPARENT)

        listener.showBottomNavigation(true)
        listener.hideShowMainHeader(true)

        // Resolved before getCards because the success callback renders through
        // refreshProgressbarColor, which reads these lateinit tints.
        greenColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorCoolGreen))
        goldColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorGold))
        coralColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDarkCoral))
        greyColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))

        setListeners()
        getCards()
    }

    private fun getCards() {
        // Loading is skipped when the fragment has no context, i.e. when it is not attached.
        if (context != null) {
            // The success response is force-unwrapped, so a null card throws. Any error pops the
            // back stack immediately, leaving this screen.
            cardDAO?.getCard(listener.getCurrentUser().cvl, onSucceed = { response ->
                card = response!!
                binding.vCardLayout.setVisibleOrGone(true)
                when (card.status) {
                    // ACTIVE and LOCKED share the same flipper page and differ only in lock
                    // styling and the isLocked flag.
                    Card.CardStatus.ACTIVE -> {
                        binding.vFlipper.displayedChild = DISPLAY_ACTIVE
                        listener.changeStatusBarColor(R.color.colorBackgroundMain)
                        isLocked = false
                        setCardValues(card)
                        showAsUnlocked()
                    }
                    Card.CardStatus.LOCKED -> {
                        listener.changeStatusBarColor(R.color.colorBackgroundMain)
                        binding.vFlipper.displayedChild = DISPLAY_ACTIVE
                        isLocked = true
                        setCardValues(card)
                        showAsLocked()
                    }
                    // An ordered card gets its own page, hides the main header and is the only
                    // case that wires the activation button.
                    Card.CardStatus.ORDERED -> {
                        listener.changeStatusBarColor(R.color.colorVeryLightGrey)
                        binding.vFlipper.displayedChild = DISPLAY_ORDERED
                        listener.hideShowMainHeader(false)
                        setOrderedCardValues(card)
                        binding.btnActivateCard.setOnClickListener {
                            listener.startCardActivation()
                        }
                    }
                    // A blocked card only switches page and header; setCardValues is not called,
                    // so the spent/limit fields keep their defaults.
                    Card.CardStatus.BLOCKED -> {
                        binding.vFlipper.displayedChild = DISPLAY_BLOCKED
                        listener.blockedCardMainHeader()
                    }
                    else -> {
                    }
                }
            }, onError = {
                parentFragmentManager.popBackStackImmediate()
            })
        }
    }

    private fun setOrderedCardValues(card: Card) {
        binding.vCardOrdered.cardHolderName = card.cardHolderName
        // Placeholder strings are shown instead of the card's real expiration date and number.
        binding.vCardOrdered.expirationDate = getStringCustom(R.string.card_obfuscated_date)
        binding.vCardOrdered.cardNumber = getStringCustom(R.string.card_obfuscated_number)
    }

    private fun setCardValues(card: Card) {
        binding.ivCard.cardHolderName = card.cardHolderName
        binding.ivCard.cardNumber = card.last4Digits
        binding.ivCard.expirationDate = card.expirationDate
        // Missing spent or limit amounts fall back to zero before the bar is drawn.
        progressSpent = card.todaySpent ?: BigDecimal.ZERO
        dailyLimit = card.dailyLimit ?: BigDecimal.ZERO
        setSpentProgress(progressSpent, dailyLimit)
    }

    // sets progressbar values
    private fun setSpentProgress(spent: BigDecimal, limit: BigDecimal) {
        // Amounts are scaled by 100 so cents become whole ProgressBar units, and the progress is
        // capped at the max. For example, a limit of 50.00 gives max 5000, spent 12.34 gives 1234,
        // and spent 80 is capped to 5000, a full bar. toInt drops any fraction below a cent.
        val progressMax = (limit * BigDecimal(100))
        val limitMaxWithDecimals = (spent * BigDecimal(100)).min(progressMax)

        binding.progressBar3.max = progressMax.toInt()
        // The animated setProgress(int, boolean) overload exists only from API 24 (N); older
        // devices use the plain setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar3.setProgress(limitMaxWithDecimals?.toInt() ?: binding.progressBar3.max, true)
        } else {
            binding.progressBar3.setProgress(limitMaxWithDecimals?.toInt() ?: binding.progressBar3.max)
        }
    }

    // picks the tint from the current progress ratio, then re-applies the spent progress
    private fun refreshProgressbarColor(disabled: Boolean = false) {
        binding.progressBar3.progressTintList =
            if (disabled) greyColor
            else run {
                // Uses the progress left by the previous setSpentProgress call, because the colour
                // is picked before progress is re-applied below. For example, 4750/5000 = 0.95
                // gives coral, 4000/5000 = 0.8 gives gold and 2500/5000 = 0.5 gives green. With a
                // zero limit, 0f/0 is NaN, which falls in neither range, so the bar is green.
                val progressRatio = binding.progressBar3.progress.toFloat() / binding.progressBar3.max
                when {
                    progressRatio in 0.9F..1.0F -> coralColor
                    progressRatio in 0.7F..0.9F -> goldColor
                    else -> greenColor
                }
            }
        // In the disabled state the bar is drawn empty in grey, while its max still comes from the
        // daily limit.
        if (disabled) {
            setSpentProgress(spent = BigDecimal(0), limit = dailyLimit)
        } else {
            setSpentProgress(spent = progressSpent, limit = dailyLimit)
        }
    }

    override fun onDestroyView() {
        // Stops outstanding DAO work before the view and its binding are torn down.
        cardDAO?.cancel()
        super.onDestroyView()
    }

    private fun setListeners() {
        binding.vResetPin.setOnClickListener {
            listener.startCardResetPin()
        }

        binding.vLockUnlock.setOnClickListener {
            when {
                !isLocked -> {
                    listener.showLoading()
                    // On success only the UI is restyled; the card object itself is not reloaded
                    // or modified here.
                    cardDAO?.lockCard(card, listener.getCurrentUser().cvl, {
                        // The result callbacks check isAdded before touching the listener or
                        // views, since they can arrive after the fragment is detached.
                        if (isAdded) {
                            listener.hideLoading()
                            showAsLocked()
                        }
                    }, { errorCode ->
                        if (isAdded) {
                            listener.hideLoading()
                            handleError(errorCode)
                        }
                    })
                }

                isLocked -> {
                    listener.showLoading()
                    cardDAO?.unlockCard(card, listener.getCurrentUser().cvl, {
                        listener.hideLoading()
                        showAsUnlocked()
                    }, { errorCode ->
                        listener.hideLoading()
                        handleError(errorCode)
                    })
                }
            }
        }
        binding.vBlock.setOnClickListener {
            listener.startCardBlock()
        }

        binding.vLearnMore.setOnClickListener {
            startActivity(requireContext().intentLearnMoreActivity())
        }
        binding.vCardTutorialButton.setOnClickListener {
            startActivity(requireContext().intentLearnMoreActivity())
        }
    }

    internal fun handleError(errorCode: ErrorCode) {
        when (errorCode) {
            ErrorCode.INVALID_CARD_STATUS -> {
                // On an invalid card status the card is reloaded through updateCard after the
                // toast, so the page reflects the current status.
                requireActivity().longToast(errorCode.textForError)
                updateCard()
            }
            else -> {
                requireActivity().longToast(errorCode.textForError)
            }
        }
    }

    /**
     * Greys out the amounts and actions, replaces the balance with a placeholder carrying the
     * currency symbol, shows the block action and disables PIN reset. Currency.getInstance throws
     * IllegalArgumentException if currencyAlpha3Code is not a valid ISO 4217 code.
     */
    internal fun showAsLocked() {
        isLocked = true
        binding.ivCard.setLocked(true)
        refreshProgressbarColor(true)

        binding.vValueBalance.text = getStringCustom(R.string.card_locked_value,
            Currency.getInstance(card.currencyAlpha3Code).symbol)
        binding.vValueDailyLimit.text = getMoneyValue(card.dailyLimit)

        binding.vValueBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))
        binding.vValueDailyLimit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))
        binding.tvResetPin.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))
        binding.ivResetPin.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))

        binding.tvLockUnclock.text = requireActivity().getStringCustom(R.string.card_actions_section_unlock_card)
        binding.ivLockUnlock.isActivated = true

        binding.vBlock.setVisibleOrGone(true)
        binding.vLearnMore.setVisibleOrGone(false)
        binding.vResetPin.isEnabled = false
    }

    /**
     * Restores the normal styling, shows the real spent amount, hides the block action, shows
     * learn-more and re-enables PIN reset.
     */
    internal fun showAsUnlocked() {
        isLocked = false
        binding.ivCard.setLocked(false)
        refreshProgressbarColor()
        binding.vValueBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
        binding.tvResetPin.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
        binding.ivResetPin.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorBlack))

        binding.vValueBalance.text = getMoneyValue(card.todaySpent)
        binding.vValueDailyLimit.text = getMoneyValue(card.dailyLimit)
        binding.tvLockUnclock.text = requireActivity().getStringCustom(R.string.card_actions_section_lock_card)
        binding.ivLockUnlock.isActivated = false
        binding.vBlock.setVisibleOrGone(false)
        binding.vLearnMore.setVisibleOrGone(true)
        binding.vResetPin.isEnabled = true
    }

    /**
     * A null amount is shown as the same locked placeholder used for the balance, built with the
     * card currency's symbol.
     */
    private fun getMoneyValue(value: BigDecimal?): String {
        return value?.toMoney(card.currencyAlpha3Code)
            ?: getStringCustom(R.string.card_locked_value, Currency.getInstance(card.currencyAlpha3Code).symbol)
    }

    /**
     * Restores the main header and hides any loading indicator left by an unfinished lock or
     * unlock. Clearing cardDAO makes later getCards and updateCard calls do nothing.
     */
    override fun onDetach() {
        listener.hideShowMainHeader(true)
        cardDAO = null
        (activity as BaseActivity?)?.hideLoading()
        super.onDetach()
    }

    private fun updateCard() {
        if (cardDAO != null) {
            // The loading page stays visible until getCards' callback switches to a status page.
            binding.vFlipper.displayedChild = DISPLAY_LOADING
            cardDAO?.clearCardFromMemory()
            getCards()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener interface makes attach fail with
        // NotImplementedError.
        if (context is OnMainInteractionListener)
            listener = context
        else
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        // A new DAO is created on each attach, bound to the host context.
        cardDAO = CardDAO(context)
    }
}
