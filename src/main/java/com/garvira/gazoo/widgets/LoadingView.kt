/*
 * Dialog fragment that shows only a spinner over the current screen until the caller dismisses it.
 */
package com.garvira.gazoo.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner over the screen that the user cannot dismiss; the screen hides it when its work is
 * done.
 */
class LoadingView : DialogFragment() {

    companion object {
        val TAG = LoadingView::class.java.canonicalName as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so a back press or a touch outside leaves it open.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    override fun onStart() {
        super.onStart()
        // Set in onStart, after super has created the dialog window, so only the spinner is drawn,
        // with no dialog frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }
}
