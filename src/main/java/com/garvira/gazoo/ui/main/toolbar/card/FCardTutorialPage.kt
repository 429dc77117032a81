/*
 * Renders one step of the card tutorial, chosen by a position passed in through the arguments that
 * newInstance sets. onViewCreated reads that position and builds resource keys from it. These keys
 * look up the title, the multi-line description, the main image and an optional background image.
 * Without arguments the position stays at 1.
 */
package com.garvira.gazoo.ui.main.toolbar.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garvira.core.getDrawableResourceByKey
import com.garvira.core.getStringResourceByKey
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FCardTutorialPageBinding
import com.garvira.gazoo.utils.newLine

class FCardTutorialPage : Fragment() {

    private lateinit var binding: FCardTutorialPageBinding
    private var mPosition: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FCardTutorialPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mPosition = it.getInt(ARG_POSITION)
        }
        binding.vCardTutorialPageTitle.text = getTitleTextByPosition()
        binding.vCardTutorialPageDescription.text = getDescriptionTextByPosition()
        binding.vCardTutorialPageImage.setImageDrawable(getImageByPosition())
        // The background image is optional. Only a non-null lookup sets it and makes the view
        // visible; otherwise the view keeps whatever state its layout gives it.
        getBackImageByPosition()?.let {
            binding.vCardTutorialPageImageBehind.apply {
                setImageDrawable(it)
                setVisibleOrGone(this, true)
            }
        }
    }

    /**
     * For position 2 the key is card.how_it_works.step_2.title.
     */
    private fun getTitleTextByPosition() = getStringResourceByKey(requireContext(), "card.how_it_works.step_$mPosition.title")

    // Description items are read one by one until the lookup yields "..."
    private fun getDescriptionTextByPosition() = buildString {
        // Item numbering starts at 1. For example, if item_1 and item_2 resolve to text and item_3
        // yields "...", the result holds the two items, each followed by newLine(). trim then
        // strips leading and trailing whitespace from the joined text.
        var i = 1
        while (true) {
            val item = getStringResourceByKey(requireContext(), "card.how_it_works.step_$mPosition.description.item_$i")
            if (item == "...") break
            append(item)
            newLine()
            i++
        }
    }.trim()

    /**
     * For position 3 these keys are how_card_works_tile3_image and
     * how_card_works_tile3_back_image.
     */
    private fun getImageByPosition() = getDrawableResourceByKey(requireContext(), "how_card_works_tile${mPosition}_image")
    private fun getBackImageByPosition() = getDrawableResourceByKey(requireContext(), "how_card_works_tile${mPosition}_back_image")

    companion object {
        private const val ARG_POSITION = "arg_position"
        fun newInstance(position: Int): FCardTutorialPage {
            val fragment = FCardTutorialPage()
            val args = Bundle()
            // Stored under ARG_POSITION so onViewCreated can read it back, including when the
            // system recreates the fragment from its saved arguments.
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
