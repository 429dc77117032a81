package com.garvira.gazoo.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FErrorBinding
import com.garvira.gazoo.ui.base.BaseFragment

class FError : BaseFragment() {

    lateinit var mTitle: String

    lateinit var mDescription: String

    /**
     * Stored by newInstance but never wired to a view here, so the callback does not fire from
     * this screen.
     */
    lateinit var mOnLinkClicked: () -> Unit

    private lateinit var binding: FErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FErrorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields are set only by newInstance; building FError directly and showing
        // it throws here.
        binding.tvTitle.setText(mTitle)
        binding.tvDescription.setText(mDescription)
    }

    companion object {

        // Canonical name of the companion object class
        val TAG: String = javaClass.canonicalName as String

        /**
         * Every argument has a default, so a bare call shows empty title and description text.
         */
        fun newInstance(
            title: String = "",
            description: String = "",
            onLinkClicked: () -> Unit = { }
        ): FError {
            val fragment = FError()
            fragment.mTitle = title
            fragment.mDescription = description
            fragment.mOnLinkClicked = onLinkClicked
            return fragment
        }
    }
}
