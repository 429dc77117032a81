/*
 * Lets the user pick one country code from a list the caller passes in, and returns the pick as
 * the activity result. onCreate reads the list and the current selection from the launching
 * intent, gives both to CountryCodeAdapter, and wires the search bar to the adapter's filter. The
 * adapter calls back onCountryCodeSelected, which writes the chosen Country into the same intent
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
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.databinding.AOptionsFilterableBinding
import com.garvira.gazoo.ui.adapters.CountryCodeAdapter
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable
import java.util.ArrayList

class ACountryCodeOptions : AppCompatActivity(), CountryCodeAdapter.OnCountryCodeInteractionListener {

    private lateinit var binding: AOptionsFilterableBinding

    private lateinit var mCountryCodeAdapter: CountryCodeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AOptionsFilterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        binding.searchBar.hint = getStringCustom(R.string.global_select_country_code)

        // This `return` sits inside an inline let, so it leaves onCreate. The trailing finish()
        // runs only when extras or the list are missing, and then no result is set, so the caller
        // sees RESULT_CANCELED.
        intent?.extras?.let {
            val serializable = it.getSerializable("key_options_list")
            if (serializable != null) {
                // The cast checks only that the object is an ArrayList. The element type is not
                // checked at this point.
                val optionsList = serializable as ArrayList<Country>
                // The selection arrives as a String here, while onCountryCodeSelected stores a
                // Country under the same key.
                val optionSelected = intent?.extras?.getString("key_option_selected")

                binding.resultsRecyclerView.setHasFixedSize(true)
                binding.resultsRecyclerView.itemAnimator = DefaultItemAnimator()
                mCountryCodeAdapter = CountryCodeAdapter(optionsList, optionSelected, this)
                binding.resultsRecyclerView.adapter = mCountryCodeAdapter

                binding.cancel.setOnClickListener { _ ->
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }

                binding.searchBar.afterTextChanged {
                    // Each text change reruns the adapter's filter with the whole current query.
                    mCountryCodeAdapter.filter.filter(it)
                }
                return
            }
        }
        // No options list was passed, nothing to pick from
        finish()
    }

    /**
     * Replaces the incoming String under "key_option_selected" with the Country object, so the
     * caller must read that extra as a Serializable.
     */
    override fun onCountryCodeSelected(country: Country) {
        intent.putExtra("key_option_selected", country as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
