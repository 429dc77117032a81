package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FWaitingListBinding
import com.garvira.gazoo.utils.getStringCustom

/**
 * Last screen of a sign-up from a country that is not available yet: it confirms that the user is
 * on the waiting list.
 */
class FWaitingList : BaseRegistrationFragment() {

    private lateinit var binding: FWaitingListBinding

    /**
     * The same TAG the screen is shown under.
     */
    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FWaitingListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from getStringCustom rather than from the layout.
        binding.vWaitingListTitle.text = getStringCustom(R.string.country_youHaveBeenAddedWaitingList)
    }

    companion object {
        /**
         * this inside the companion is the companion object, so the tag is its class name, which
         * is still unique to this screen.
         */
        val TAG: String = this::class.java.canonicalName!!

        fun newInstance(): FWaitingList =
            FWaitingList()
    }
}
