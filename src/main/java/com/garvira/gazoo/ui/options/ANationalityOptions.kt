/*
 * Nationality picker that works like the other options screens but sorts the incoming list before
 * showing it. onCreate reads the list and the current selection from the intent extras and sets a
 * fixed hint. It then builds a NationalityAdapter over a sorted copy and routes search text to the
 * adapter's filter. A tap reaches onNationalitySelected, which puts the chosen Nationality into
 * the launching intent and returns it with RESULT_OK. Cancel returns the intent with
 * RESULT_CANCELED, and missing extras simply finish the screen.
 */
package com.garvira.gazoo.ui.options

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garvira.core.afterTextChanged
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.databinding.AOptionsFilterableBinding
import com.garvira.gazoo.ui.adapters.NationalityAdapter
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable

class ANationalityOptions : AppCompatActivity(),
    NationalityAdapter.OnNationalityInteractionListener {
    private lateinit var binding: AOptionsFilterableBinding
    private lateinit var mNationalityAdapter: NationalityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AOptionsFilterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)
        binding.searchBar.hint = getStringCustom(this, R.string.kyc_start_nationality)


        if (intent != null) {
            if (intent.extras != null) {
                val nationalityList =
                    intent.extras?.getSerializable("key_options_list") as ArrayList<Nationality>?
                val nationalitySelected = intent?.extras?.getString("key_option_selected")

                if (nationalityList != null) {
                    // configure results list
                    binding.resultsRecyclerView.setHasFixedSize(true)
                    binding.resultsRecyclerView.itemAnimator = DefaultItemAnimator()
                    mNationalityAdapter =
                        NationalityAdapter(
                            ArrayList(nationalityList.sortedBy { it.nationality }),
                            nationalitySelected,
                            this
                        )
                    binding.resultsRecyclerView.adapter = mNationalityAdapter

                    binding.cancel.setOnClickListener {
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }

                    binding.searchBar.afterTextChanged {
                        mNationalityAdapter.filter.filter(it)
                    }
                }
                else {
                    // With no list there is nothing to pick, so the screen closes without a result
                    // and the caller sees RESULT_CANCELED.
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onNationalitySelected(nationality: Nationality) {
        // Writing into the launching intent keeps its other extras, including the unsorted list,
        // in the returned data.
        intent.putExtra("key_option_selected", nationality as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
