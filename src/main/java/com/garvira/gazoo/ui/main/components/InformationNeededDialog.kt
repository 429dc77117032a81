/*
 * Shows a full-height bottom sheet asking the user for more information, in one of two versions
 * chosen from the stored user preferences. onCreateDialog stretches the sheet to the screen height
 * and expands it once it is shown. onViewCreated picks the version: with pending documents it
 * shows the review texts and sends the user to the accounts overview; otherwise it builds the
 * description from the name argument and sends the user to their documents. The host Context must
 * implement InformationNeededInteractionListener, which onAttach checks. If getUserPref returns
 * null, neither version is set up and only the close button works.
 */
package com.garvira.gazoo.ui.main.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.DfInformationNeededBinding
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.userHasPendingDocuments

class InformationNeededDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DfInformationNeededBinding
    private lateinit var listener: InformationNeededInteractionListener

    companion object {
        private const val ARG_NAME = "arg_name"

        val TAG: String = javaClass.canonicalName as String

        /**
         * The name is read back only in the branch for users without pending documents.
         */
        fun newInstance(
                name: String
        ): InformationNeededDialog {
            val args = Bundle()
            args.putString(ARG_NAME, name)

            val fragment = InformationNeededDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface InformationNeededInteractionListener {
        fun navigateToMyDocuments()
        fun goToAccountsOverview()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sizing waits for the show event, when the bottom-sheet frame can be found by its id.
        dialog.setOnShowListener {
            val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                // set full screen height
                it.minimumHeight = displayMetrics.heightPixels
                val container = dialog.findViewById<View>(R.id.dialog_layout) as LinearLayout?
                container?.minimumHeight = displayMetrics.heightPixels
                // Expanded with skipCollapsed set, so dragging down hides the sheet instead of
                // stopping at a peek height.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(it).skipCollapsed = true
                BottomSheetBehavior.from(it).isHideable = true
            }
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.df_information_needed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, `this` is the preferences object. In the nested apply blocks, `this`
        // becomes the button or the argument value.
        getUserPref(requireContext())?.apply {
            if (userHasPendingDocuments(this)) {
                binding.headerTitle.text = getStringCustom(R.string.kyc_10_header_title)
                binding.icon.setImageResource(R.drawable.ic_big_unlock_review)
                binding.titleText = getStringCustom(R.string.kyc_10_title)
                binding.descriptionText = getStringCustom(R.string.kyc_10_description)
                binding.takeAction.apply {
                    text = getStringCustom(R.string.kyc_10_cta_continue)
                    setOnClickListener {
                        // This branch dismisses before notifying the listener. The other branch
                        // notifies first.
                        dismiss()
                        listener.goToAccountsOverview()
                    }
                }
            } else {
                // If the argument is absent, descriptionText keeps the layout's default. The value
                // found is passed to getStringCustom as a format argument.
                arguments?.getSerializable(ARG_NAME)?.apply {
                    binding.descriptionText =
                        getStringCustom(
                            R.string.kyc_1_description,
                            this,
                        )
                }
                binding.titleText =
                    getStringCustom(
                        R.string.kyc_1_title,
                    )
                binding.takeAction.setOnClickListener {
                    listener.navigateToMyDocuments()
                    dismiss()
                }
            }
        }
        // Wired in every case, so the sheet can always be closed even when no version was set up.
        binding.close.setOnClickListener { dismiss() }
    }

    /**
     * Reads the given flag's boolean value from RemoteConfigUnleash.
     */
    fun checkFlag(flag: FeatureFlag): Boolean =
        RemoteConfigUnleash.getBoolean(flag)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host Context, such as the activity, is the listener. A host that does not implement
        // the interface throws NotImplementedError.
        if (context !is InformationNeededInteractionListener) {
            throw NotImplementedError("$context must implement InformationNeededInteractionListener")
        }
        listener = context
    }
}
