/*
 * Fills the details page for the product held in the shared view model. The title is chosen from
 * the product name. One row is shown per productDetailsList entry, and one tappable row per
 * glossary entry; a tap shows or hides that entry's description. If relicensing properties should
 * show, risk-level and probability-of-default rows are appended to both view model lists before
 * the rows are built. For non-sophisticated users, the Start button stays disabled until the
 * warning box is ticked. Start then calls onStartProductForm on the host, which onAttach requires
 * to implement the listener.
 */
package com.garvira.gazoo.ui.productstar.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.FProductDetailsBinding
import com.garvira.gazoo.databinding.RowProductDetailsBinding
import com.garvira.gazoo.databinding.RowProductGlossaryBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.OnProductFormInteractionListener
import com.garvira.gazoo.ui.productstar.ProductDetailsRow
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.ui.productstar.ProductGlossary
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.shouldShowReLicencingProductProperties
import com.garvira.gazoo.utils.userIsNonSophisticated

/**
 * Details view for a product
 */
class FProductDetails : BaseFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String
        fun getInstance(): FProductDetails {
            return FProductDetails()
        }
    }

    /**
     * This is the ticked state of the warning box. It starts false, so Start is disabled on a
     * fresh fragment; it is held here, not in the view model.
     */
    private var isWarningSelected = false
    lateinit var binding: FProductDetailsBinding
    lateinit var listener: OnProductFormInteractionListener

    /**
     * Resolved lazily on first use in onViewCreated, after the fragment is attached, so the
     * context is the host activity; it is the same instance the other form steps use.
     */
    val sharedViewModel: ProductFormViewModel by lazy {
        ViewModelProvider(context as FragmentActivity)[ProductFormViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FProductDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("FProductDetails", "FProductDetails")
        // Only these three product names set a title; any other name leaves the title as the
        // layout defines it.
        when (sharedViewModel.currentProduct.name) {

            Investment.IbanProduct.aura ->
                binding.tvTitle.setText(getStringCustom(R.string.detail_page_aura_about_title))

            Investment.IbanProduct.antares ->
                binding.tvTitle.setText(getStringCustom(R.string.detail_page_star_pt_it_about_title))

            Investment.IbanProduct.star_green -> binding.tvTitle.setText(getStringCustom(R.string.detail_page_about_title_star_green))
            else -> { /* Undefined case*/ }
        }

        // This appends to the view model's lists, which outlive this view; rows already present
        // are not added again when the view is recreated.
        if (shouldShowReLicencingProductProperties(requireContext() as? BaseActivity))
            updateProductDetailsList()

        // Rows are built after the optional update, so rows appended there are shown too; screen
        // order follows list order.
        for (item in sharedViewModel.productDetailsList) {
            val rowDetails = RowProductDetailsBinding.inflate(layoutInflater)
            rowDetails.tvTitle.setText(item.titleID)
            rowDetails.tvValue.setText(item.valueID)
            binding.llDetails.addView(rowDetails.root)
        }

        /*
        * If user is unsophisticated, activate the reflection period warning
        * */
        if (userIsUnsophisticated()) {
            // The button starts in whatever state the field holds and only changes when the box is
            // toggled.
            binding.btnStart.isEnabled = isWarningSelected
            binding.vWarningText.apply {
                visibility = View.VISIBLE
                setText(R.string.investwarningreflection_period)
            }
            binding.vWarningCheck.apply {
                // There is one box with an empty item, so the callback only checks whether the
                // ticked list is empty.
                addCheckBox(title = getStringCustom(R.string.investwarningrisks_warning), item = "")
                setupCallback {
                    // The callback passes the ticked items, so the gate follows the box itself.
                    isWarningSelected = it.isNotEmpty()
                    binding.btnStart.isEnabled = isWarningSelected
                }
                setTextSize(14)
            }
        }

        for (glossaryRow in sharedViewModel.detailsGlossaryList) {
            val rowGlossary = RowProductGlossaryBinding.inflate(layoutInflater)
            rowGlossary.tvTitle.setText(glossaryRow.titleID)
            rowGlossary.tvDescription.setText(glossaryRow.descriptionID)
            // The row's isSelected flag holds its expanded state: the first tap shows the
            // description and the next one hides it again.
            rowGlossary.root.setOnClickListener {
                if (it.isSelected) {
                    rowGlossary.tvDescription.setVisibleOrGone(false)
                    it.isSelected = false
                } else {
                    rowGlossary.tvDescription.setVisibleOrGone(true)
                    it.isSelected = true
                }
            }
            binding.llGlossary.addView(rowGlossary.root)
        }

        binding.btnStart.setOnClickListener {
            listener.onStartProductForm()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes an unsuitable host fail at attach time, before any click handler can
        // reach the listener.
        if (context is OnProductFormInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    /**
     * Updating the description list based to current product details
     */
    private fun updateProductDetailsList() {

        /*  Adding risks to details list and descriptions to glossary*/
        val risk = sharedViewModel.currentProduct.assetRiskLevel
        val pod = sharedViewModel.currentProduct.probabilityOfDefault
        // The duplicate check compares titleID with the label string as resolved now. On a second
        // view creation the risk row is found, so neither list changes. The glossary entry is
        // added only with its details row, so the two lists grow together.
        if (!risk.isNullOrEmpty() && sharedViewModel.productDetailsList.none {
                it.titleID == getStringCustom(R.string.detail_page_details_risk_level_label)
            }) {
            sharedViewModel.productDetailsList = sharedViewModel.productDetailsList.plus(
                ProductDetailsRow(
                    getStringCustom(R.string.detail_page_details_risk_level_label),
                    risk
                )
            )

            sharedViewModel.detailsGlossaryList =
                sharedViewModel.detailsGlossaryList.plus(
                    ProductGlossary(
                        getStringCustom(R.string.detail_page_glossary_risk_level_title),
                        getStringCustom(R.string.detail_page_glossary_risk_level_description)
                    )
                )
        }
        if (!pod.isNullOrEmpty() && sharedViewModel.productDetailsList.none {
                it.titleID == getStringCustom(
                    R.string.detail_page_details_probability_of_default_label)
            }) {
            // Unlike the risk level, which is shown as given, the default probability is passed
            // through toPercent before display.
            sharedViewModel.productDetailsList = sharedViewModel.productDetailsList.plus(
                ProductDetailsRow(
                    getStringCustom(
                        R.string.detail_page_details_probability_of_default_label),
                    pod.toPercent()
                )
            )

            sharedViewModel.detailsGlossaryList =
                sharedViewModel.detailsGlossaryList.plus(
                    ProductGlossary(
                        getStringCustom(
                            R.string.detail_page_glossary_probability_of_default_title),
                        getStringCustom(R.string.detail_page_glossary_probability_of_default_description)
                    )
                )
        }

    }

    /**
     * Both conditions must hold: the feature flag must be on, and userIsNonSophisticated must
     * return true for the user prefs. A null context or null prefs makes the result false.
     */
    private fun userIsUnsophisticated(): Boolean =
        checkFlag(FeatureFlag.RELICENCING_NON_SOPHISTICATED_USER_WARNINGS)
                &&
                context?.getUserPref()?.let(::userIsNonSophisticated) == true
}
