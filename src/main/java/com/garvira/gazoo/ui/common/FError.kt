/*
 * Shows an error screen with a title and description. newInstance writes both into the fragment's
 * arguments Bundle, and getter properties read them back when the view is created. The link
 * callback is not in the Bundle; it is held in a lateinit field that only newInstance assigns.
 */
package com.garvira.gazoo.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FErrorBinding
import com.garvira.gazoo.ui.base.BaseFragment

class FError : BaseFragment() {

    /**
     * Reads the arguments on each access. requireArguments throws if no Bundle was set, and a
     * missing key gives an empty string.
     */
    val mTitle: String get() = requireArguments().getString(ARG_TITLE, "")

    val mDescription: String get() = requireArguments().getString(ARG_DESCRIPTION, "")

    /**
     * Reading this before newInstance assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mOnLinkClicked: () -> Unit

    private lateinit var binding: FErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FErrorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and description are kept in the arguments by newInstance, so a fragment
        // rebuilt by the system reads them back.
        binding.tvTitle.setText(mTitle)
        binding.tvDescription.setText(mDescription)
    }

    companion object {

        // Canonical name of the companion object class
        val TAG: String = javaClass.canonicalName as String
        /**
         * These keys must match between newInstance, which writes them, and the getters, which
         * read them.
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"

        fun newInstance(
            title: String = "",
            description: String = "",
            onLinkClicked: () -> Unit = { }
        ): FError {
            val fragment = FError()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
            fragment.mOnLinkClicked = onLinkClicked
            return fragment
        }
    }
}
