/*
 * Shows a searchable list of countries supplied by the caller and returns the one tapped as the
 * activity result. onCreate takes the list, the current selection and the search hint from the
 * intent extras, then builds a CountryAdapter and links the search bar to its filter. The adapter
 * reports a tap through onCountrySelected, which puts the Country into the launching intent, sets
 * RESULT_OK and finishes.
 */
package com.garvira.gazoo.ui.options

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garvira.core.afterTextChanged
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.databinding.AOptionsFilterableBinding
import com.garvira.gazoo.ui.adapters.CountryAdapter
import java.io.Serializable
import java.util.ArrayList

class ACountryOptions : AppCompatActivity(), CountryAdapter.OnCountryInteractionListener {

    private lateinit var binding: AOptionsFilterableBinding

    private lateinit var mCountryAdapter: CountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AOptionsFilterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        // Returning from inside this let exits onCreate. Only a missing bundle or list reaches the
        // trailing finish(), which leaves the default RESULT_CANCELED.
        intent?.extras?.let { bundles ->
            val serializable = bundles.getSerializable("key_options_list")
            if (serializable != null) {
                val optionsList = serializable as ArrayList<Country>
                val optionSelected = intent?.extras?.getString("key_option_selected")
                // The hint comes from the caller. If "key_option_hint" is absent, the hint is set
                // to null and the search bar shows none.
                binding.searchBar.hint = intent?.extras?.getString("key_option_hint")

                binding.resultsRecyclerView.setHasFixedSize(true)
                binding.resultsRecyclerView.itemAnimator = DefaultItemAnimator()
                // The adapter gets the selection as a String, and this activity is the listener
                // for taps.
                mCountryAdapter = CountryAdapter(optionsList, optionSelected, this)
                binding.resultsRecyclerView.adapter = mCountryAdapter

                // The caller's intent is returned unchanged with RESULT_CANCELED.
                binding.cancel.setOnClickListener { _ ->
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }

                binding.searchBar.afterTextChanged {
                    // Filtering reruns on every edit, using the full text in the search bar.
                    mCountryAdapter.filter.filter(it)
                }
                return
            }
        }
        // No options list was passed, nothing to pick from
        finish()
    }

    /**
     * The same key that carried a String in now carries the Country out, so readers of the result
     * must expect a Serializable.
     */
    override fun onCountrySelected(country: Country) {
        intent.putExtra("key_option_selected", country as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
