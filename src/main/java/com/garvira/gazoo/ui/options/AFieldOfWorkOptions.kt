/*
 * Shows a searchable list of field-of-work options supplied by the caller and returns the one the
 * user taps. onCreate reads the list and the current selection from the launching intent's extras,
 * passes both to FieldOfWorkAdapter, and sends search-bar text to the adapter's filter. The
 * adapter calls back onFieldOfWorkSelected. The choice is written into the same intent under
 * "key_option_selected" and returned with RESULT_OK, while Cancel returns that intent unchanged
 * with RESULT_CANCELED.
 */
package com.garvira.gazoo.ui.options

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garvira.core.afterTextChanged
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.enums.FieldOfWork
import com.garvira.gazoo.databinding.AOptionsFilterableBinding
import com.garvira.gazoo.ui.adapters.FieldOfWorkAdapter
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable

class AFieldOfWorkOptions : AppCompatActivity(),
    FieldOfWorkAdapter.OnFieldOfWorkInteractionListener {
    private lateinit var binding: AOptionsFilterableBinding
    /**
     * Assigned only when the list extra is present, so the cancel and search listeners that use it
     * are set up only in that branch too.
     */
    private lateinit var mFieldOfWorkAdapter: FieldOfWorkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AOptionsFilterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)
        binding.searchBar.hint =  getStringCustom(this, R.string.kyc_7b_header_title)


        if (intent != null) {
            if (intent.extras != null) {
                val fieldOfWorkList =
                    intent.extras?.getSerializable("key_options_list") as ArrayList<FieldOfWork>?

                val fieldOfWorkSelected = intent?.extras?.getString("key_option_selected")

                if (fieldOfWorkList != null) {
                    // configure results list
                    binding.resultsRecyclerView.setHasFixedSize(true)
                    binding.resultsRecyclerView.itemAnimator = DefaultItemAnimator()
                    mFieldOfWorkAdapter =
                        FieldOfWorkAdapter(fieldOfWorkList, fieldOfWorkSelected, this)
                    binding.resultsRecyclerView.adapter = mFieldOfWorkAdapter

                    binding.cancel.setOnClickListener {
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }

                    binding.searchBar.afterTextChanged {
                        mFieldOfWorkAdapter.filter.filter(it)
                    }
                }
                else {
                    // Finishing without calling setResult leaves the caller with the default
                    // RESULT_CANCELED and no data.
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onFieldOfWorkSelected(field: FieldOfWork) {
        // The launching intent still holds "key_options_list", so the returned data carries both
        // the original list and the new selection.
        intent.putExtra("key_option_selected", field as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
