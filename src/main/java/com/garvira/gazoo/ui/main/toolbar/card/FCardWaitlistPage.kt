/*
 * Displays one page of a card explainer: newInstance stores a page position in the fragment
 * arguments, onViewCreated reads it back, and two lookups turn it into title and description text
 * by building a string resource name at run time and resolving it in the app's package.
 */
package com.garvira.gazoo.ui.main.toolbar.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvira.gazoo.databinding.FCardWaitlistPageBinding
import com.garvira.gazoo.utils.getStringCustom

class FCardWaitlistPage : Fragment() {

    companion object {
        private const val ARG_POSITION = "arg_position"

        fun newInstance(position: Int): FCardWaitlistPage {
            val f = FCardWaitlistPage()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            f.arguments = args
            return f
        }
    }

    private lateinit var binding: FCardWaitlistPageBinding
    /**
     * Stays 1 when the fragment has no arguments; when arguments exist but lack the key,
     * Bundle.getInt yields 0 instead.
     */
    private var mPosition: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FCardWaitlistPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            mPosition = args.getInt(ARG_POSITION)
        }

        binding.vCardTutorialPageTitle.text = getTitleTextByPosition()
        binding.vCardTutorialPageDescription.text = getDescriptionTextByPosition()
    }

    private fun getTitleTextByPosition(): String? {
        // For position 2 this looks up the string resource named how_card_works.tile2.title in
        // this app's package.
        val webResourceIdentifier = this.resources.getIdentifier(
            "how_card_works.tile" + mPosition + ".title",
            "string",
            this.requireContext().packageName
        )
        // getIdentifier returns 0 when no such resource exists, so an unknown position leaves the
        // title null rather than failing.
        return if (webResourceIdentifier == 0) null else getStringCustom(
            this@FCardWaitlistPage,
            webResourceIdentifier
        )
    }

    private fun getDescriptionTextByPosition(): String? {
        val webResourceIdentifier = this.resources.getIdentifier(
            "how_card_works.tile" + mPosition + ".description",
            "string",
            this.requireContext().packageName
        )
        return if (webResourceIdentifier == 0) null else getStringCustom(
            this@FCardWaitlistPage,
            webResourceIdentifier
        )
    }
}
