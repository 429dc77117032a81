/*
 * Shows a bottom sheet asking whether to keep a chosen promocode, with a switch and a confirm
 * button. newInstance puts the code in the fragment arguments and the listener in a field.
 * onCreateView inflates the data-bound layout, and onViewCreated fills in the label and wires both
 * controls. The switch only restyles the label and relabels the button. The button reads the
 * switch when tapped: if it is off, the listener is asked to delete the promocode, and either way
 * the sheet is dismissed.
 */
package com.garvira.gazoo.ui.main.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.DialogPromocodeWarningBinding
import com.garvira.gazoo.utils.getStringCustom

class PromocodeWarningDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPromocodeWarningBinding
    /**
     * Only newInstance sets this, so a fragment the system recreates from its arguments starts
     * with it null, which is why the confirm handler falls back to callerAs.
     */
    private var mListener: OnConfirmationDialogListener? = null

    companion object {
        val TAG: String = javaClass.canonicalName
        private const val ARG_PROMOCODE = "arg_promocode"

        /**
         * The promocode goes into the arguments Bundle, which survives recreation, unlike the
         * listener field.
         */
        fun newInstance(
            promocode: String,
            listener: OnConfirmationDialogListener
        ): PromocodeWarningDialog {
            return PromocodeWarningDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PROMOCODE, promocode)
                }
                // Set on this fragment instance only.
                mListener = listener
            }
        }
    }

    /**
     * Called only when the user confirms with the keep switch off.
     */
    interface OnConfirmationDialogListener {
        fun onDeletePromocode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_promocode_warning,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no promocode argument the label keeps the text set in the layout.
        val promocode = arguments?.getString(ARG_PROMOCODE)
        promocode?.let {
            binding.vKeepPromocodeText.text = getStringCustom(
                R.string.top_up_schedule_edit_scheduled_promocode_promocode_chosen,
                promocode
            )
        }

        // This fires only on changes, so until the user toggles the switch the label style and
        // button text are the layout's own.
        binding.vKeepPromocodeSwitch.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        TextViewCompat.setTextAppearance(
                            binding.vKeepPromocodeText,
                            R.style.Medium16Left0_DenimBlue
                        )
                        binding.vConfirmButton.text =
                            getStringCustom(R.string.top_up_schedule_edit_scheduled_promocode_cta_enabled)
                    } else {
                        TextViewCompat.setTextAppearance(
                            binding.vKeepPromocodeText,
                            R.style.Medium16Left0
                        )
                        binding.vConfirmButton.text =
                            getStringCustom(R.string.top_up_schedule_edit_scheduled_promocode_cta_disabled)
                    }
                }
            })

        // Reading isChecked at tap time means only the switch state at that moment decides whether
        // the promocode is deleted.
        binding.vConfirmButton.setOnClickListener {
            if (!binding.vKeepPromocodeSwitch.isChecked) {
                (mListener ?: callerAs<OnConfirmationDialogListener>())?.onDeletePromocode()
            }
            // dialog is null once the fragment has no dialog, and the ?. then skips the dismiss.
            dialog?.dismiss()
        }
    }

}
