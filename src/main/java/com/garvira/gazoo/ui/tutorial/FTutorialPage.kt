/*
 * Renders one tutorial step, choosing its image, title and description by looking up resource
 * names built from the step number. newInstance stores the number and a product list in the
 * fragment arguments, and onViewCreated reads them back before filling the views. Only steps 1 and
 * 4 put product values into their description text.
 */
package com.garvira.gazoo.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garvira.core.toMoneyDecimalPartOptional
import com.garvira.core.toPercent
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.databinding.FTutorialPageBinding
import com.garvira.gazoo.utils.getStringCustom

import java.util.ArrayList

class FTutorialPage : Fragment() {

    private lateinit var binding: FTutorialPageBinding

    /**
     * Used as step 1 when no arguments are set.
     */
    private var mPosition: Int = 1
    private var mProducts: ArrayList<Product> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FTutorialPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the lookups below, because all three lookups build their resource names
        // from mPosition.
        arguments?.let { mPosition = it.getInt(ARG_POSITION) }
        arguments?.let { args ->
            args.getSerializable(ARG_PRODUCTS)?.let { mProducts = it as ArrayList<Product> }
        }
        // If no drawable is found, the image view keeps whatever the layout gives it.
        getImageByPosition()?.let { binding.vTutorialPageImage.setImageResource(it) }
        binding.vTutorialPageTitle.text = getTitleTextByPosition()
        binding.vTutorialPageDescription.text = getDescriptionTextByPosition()
    }

    private fun getImageByPosition(): Int? {
        // getIdentifier returns 0 when no resource has that name. For mPosition 3 it looks up the
        // drawable "tutorial_3".
        val tutorialId = resources.getIdentifier("tutorial_$mPosition", "drawable", requireContext().packageName)
        return if (tutorialId == 0) null else tutorialId
    }

    private fun getTitleTextByPosition(): String? {
        val tutorialTitleId: Int =
            resources.getIdentifier("how_app_works.step_$mPosition.title", "string", requireContext().packageName)
        // A missing title resource yields null, which leaves the TextView empty.
        return if (tutorialTitleId == 0) null else getStringCustom(tutorialTitleId)
    }

    private fun getDescriptionTextByPosition(): String? {
        val tutorialDescriptionId: Int =
            resources.getIdentifier("how_app_works.step_$mPosition.description", "string", requireContext().packageName)
        return if (tutorialDescriptionId == 0) {
            null
        } else {
            // first() and last() throw on an empty list, so steps 1 and 4 require at least one
            // product. With a single product, both steps use that same product.
            when (mPosition) {
                1 -> {
                    getStringCustom(
                        tutorialDescriptionId,
                        mProducts.first().interestRate.toPercent(),
                        mProducts.first().minimumDepositAmount.toMoneyDecimalPartOptional(
                            mProducts.first().currencyAlpha3Code
                        ),
                    )
                }
                // Only the interest rate is formatted in, taken from the last product in the list.
                4 -> {
                    getStringCustom(
                        tutorialDescriptionId,
                        mProducts.last().interestRate.toPercent()
                    )
                }
                else -> {
                    getStringCustom(tutorialDescriptionId)
                }
            }
        }
    }

    companion object {
        private const val ARG_PRODUCTS = "arg_products"
        private const val ARG_POSITION = "arg_position"

        /**
         * The list is stored with putSerializable, and the position is used as-is in resource
         * names. Position 1 therefore maps to tutorial_1 and to the step_1 strings.
         */
        fun newInstance(position: Int, products: ArrayList<Product>): FTutorialPage {
            return FTutorialPage().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putSerializable(ARG_PRODUCTS, products)
                }
            }
        }
    }
}
