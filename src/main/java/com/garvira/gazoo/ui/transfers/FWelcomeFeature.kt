package com.garvira.gazoo.ui.transfers

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FWelcomeFeatureBinding
import com.garvira.gazoo.ui.base.BaseFragment

/**
 * Shows one feature card: a title, a description (plain or styled), a button and an icon, with the
 * click handler supplied by the caller.
 */
class FWelcomeFeature : BaseFragment() {

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_BUTTON = "arg_button"
        private const val ARG_ICON = "arg_icon"
        private val TAG = javaClass.canonicalName as String

        fun getTAG(): String {
            return TAG
        }

        // Create a new instance of FWelcomeFeature with the given texts, icon and click listener
        fun newInstance(
            title: String,
            description: String,
            buttonText: String,
            iconID: Int,
            spannableString: SpannableString?,
            listener: View.OnClickListener
        ): FWelcomeFeature {
            val fragment = FWelcomeFeature()
            // The styled description and the listener are held in fields, not in the arguments
            // Bundle, so they are lost if the system recreates the fragment from its arguments.
            fragment.spannableString = spannableString
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putString(ARG_BUTTON, buttonText)
            args.putInt(ARG_ICON, iconID)
            fragment.arguments = args
            // The listener is lateinit, so a fragment made without newInstance leaves the
            // button without a click handler.
            fragment.listener = listener
            return fragment
        }
    }

    private lateinit var binding: FWelcomeFeatureBinding
    private var spannableString: SpannableString? = null
    private lateinit var listener: View.OnClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and container are not used.
        binding = FWelcomeFeatureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the text for the views using the passed arguments
        arguments?.let {
            // Set the title
            if (it.getString(ARG_TITLE) != null) {
                binding.tvTitle.text = it.getString(ARG_TITLE)
            }
        }
        // A non-null spannableString takes precedence, and the plain ARG_DESCRIPTION text is then
        // ignored.
        if (spannableString != null) {
            // append adds to whatever text the layout already holds rather than replacing it.
            binding.tvDescription.append(spannableString)
        } else {
            // Set the description in plain text
            arguments?.let {
                if (it.getString(ARG_DESCRIPTION) != null) {
                    binding.tvDescription.text = it.getString(ARG_DESCRIPTION)
                }
            }
        }

        // Set the button text
        arguments?.let {
            if (it.getString(ARG_BUTTON) != null) {
                binding.btnFeature.text = it.getString(ARG_BUTTON)
            }
        }

        // Set the icon
        arguments?.let {
            // getInt returns 0 if ARG_ICON is absent, so the image resource is set to 0.
            binding.ivFeature.setImageResource(it.getInt(ARG_ICON))
        }

        // Set the button's onClick listener
        if (::listener.isInitialized) {
            binding.btnFeature.setOnClickListener(listener)
        }
    }
}
