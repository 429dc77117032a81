/*
 * Lets the user choose one EmploymentStatus from a list passed by the caller, and returns the
 * choice to the caller. onCreate unpacks the list and the prior selection from the intent, sets a
 * fixed search hint, and connects EmploymentStatusAdapter and the search bar's filter. The adapter
 * calls onEmploymentStatusSelected on a tap, which stores the status in the intent, sets RESULT_OK
 * and finishes.
 */
package com.garvira.gazoo.ui.options

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garvira.core.afterTextChanged
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.EmploymentStatus
import com.garvira.gazoo.databinding.AOptionsFilterableBinding
import com.garvira.gazoo.ui.adapters.EmploymentStatusAdapter
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable
import java.util.ArrayList

class AEmploymentStatusOptions : AppCompatActivity(),
        EmploymentStatusAdapter.OnEmploymentStatusInteractionListener {

    private lateinit var binding: AOptionsFilterableBinding
    private lateinit var mAdapter: EmploymentStatusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AOptionsFilterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        // The `return` below exits onCreate from inside this inline let. If there are no extras or
        // no list, the activity finishes without a result, so the caller sees RESULT_CANCELED.
        intent?.extras?.let { bundles ->
            val serializable = bundles.getSerializable("key_options_list")
            if (serializable != null) {
                // Only the ArrayList type is checked here. The elements are not checked as
                // EmploymentStatus at this point.
                val optionsList = serializable as ArrayList<EmploymentStatus>
                // The prior selection is read as a String, not as an EmploymentStatus.
                val optionSelected = intent?.extras?.getString("key_option_selected")
                // Unlike the country pickers, the hint is a fixed string resource and is not taken
                // from the caller.
                binding.searchBar.hint = getStringCustom(R.string.kyc_7b_header_title)

                binding.resultsRecyclerView.setHasFixedSize(true)
                binding.resultsRecyclerView.itemAnimator = DefaultItemAnimator()
                mAdapter = EmploymentStatusAdapter(optionsList, optionSelected, this)
                binding.resultsRecyclerView.adapter = mAdapter

                // Cancel echoes the launching intent back with RESULT_CANCELED.
                binding.cancel.setOnClickListener { _ ->
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }

                binding.searchBar.afterTextChanged {
                    // The whole current text is filtered again on each change.
                    mAdapter.filter.filter(it)
                }
                return
            }
        }
        // No options list was passed, nothing to pick from
        finish()
    }

    /**
     * Kotlin enums extend java.lang.Enum, which implements Serializable, so this cast cannot fail.
     * The caller gets the enum under the key that held a String on the way in.
     */
    override fun onEmploymentStatusSelected(field: EmploymentStatus) {
        intent.putExtra("key_option_selected", field as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
