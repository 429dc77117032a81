/*
 * Renders one welcome slide, looking up its image, title, label texts and label icons by resource
 * name built from the slide position given to newInstance. The position is read from the arguments
 * in onViewCreated before any lookup, and it stays 1 when there are no arguments. Slide 1 shows
 * two labels and hides the third while keeping its space; every other slide shows three labels.
 */
package com.garvira.gazoo.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.FWelcomeSlideBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.utils.getStringCustom

class FHomepageSlide : BaseFragment() {
    private lateinit var binding: FWelcomeSlideBinding

    private var mPosition = 1

    companion object {

        private const val ARG_POSITION = "arg_position"

        /**
         * Fragments are recreated through the no-argument constructor, so the position travels in
         * the arguments bundle rather than in a constructor parameter.
         */
        fun newInstance(position: Int): FHomepageSlide {
            val fragment = FHomepageSlide()

            val args = Bundle()
            args.putInt(ARG_POSITION, position)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FWelcomeSlideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // getInt gives 0 when the key is absent from a non-null bundle.
            mPosition = bundle.getInt(ARG_POSITION)
        }

        getImageByPosition()?.let {
            binding.vHomepageSlideImage.setImageResource(it)
        }

        // A null title, meaning no matching string, leaves the TextView with empty text.
        binding.vHomepageSlideTitle.text = getTitleTextByPosition()

        binding.vLabel1.text = getDescriptionTextByPosition(1)
        binding.vLabel2.text = getDescriptionTextByPosition(2)

        binding.vLabel1.setCompoundDrawablesWithIntrinsicBounds(getIconForTextByPosition(1), 0, 0, 0)
        binding.vLabel2.setCompoundDrawablesWithIntrinsicBounds(getIconForTextByPosition(2), 0, 0, 0)

        if (mPosition == 1) {
            binding.vLabel3.setVisibleOrInvisible(false)
        } else {
            binding.vLabel3.setVisibleOrGone(true)
            binding.vLabel3.text = getDescriptionTextByPosition(3)
            binding.vLabel3.setCompoundDrawablesWithIntrinsicBounds(getIconForTextByPosition(3), 0, 0, 0)
        }
    }

    private fun getImageByPosition(): Int? {
        // getIdentifier returns 0 when no resource has that name; for position 2 the name looked
        // up is ic_welcome_screen_image_2.
        val result = resources.getIdentifier("ic_welcome_screen_image_$mPosition", "drawable", requireContext().packageName)
        return if (result == 0) null else result
    }

    private fun getTitleTextByPosition(): String? {
        val result = resources.getIdentifier("welcome.screen_$mPosition.title", "string", requireContext().packageName)
        return if (result == 0) null else getStringCustom(result)
    }

    private fun getDescriptionTextByPosition(label: Int): String? {
        val result = resources.getIdentifier("welcome.screen_$mPosition.label_$label", "string", requireContext().packageName)
        return if (result == 0) null else getStringCustom(result)
    }

    private fun getIconForTextByPosition(label: Int): Int {
        val result = resources.getIdentifier("ic_welcome_screen_${mPosition}_label_$label", "drawable", requireContext().packageName)
        // setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable, so a missing icon
        // leaves the label without one.
        return if (result == 0) 0 else result
    }
}
