/*
 * Picker for generic ListOption items, run the same way as the other options screens. The caller
 * supplies the list, the current selection and the search-bar hint as extras. SimpleItemAdapter
 * shows the items and filters them on typed text, then reports a tap through onItemSelected. The
 * choice goes back in the launching intent under "key_option_selected" with RESULT_OK. Cancel
 * sends back the untouched intent with RESULT_CANCELED, and a missing extras bundle or list closes
 * the screen at once.
 */
package com.garvira.gazoo.ui.options

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garvira.core.afterTextChanged
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ListOption
import com.garvira.gazoo.databinding.AOptionsFilterableBinding
import com.garvira.gazoo.ui.adapters.SimpleItemAdapter
import java.io.Serializable

class AListItemPicker : AppCompatActivity(),
    SimpleItemAdapter.Listener {

    private lateinit var binding: AOptionsFilterableBinding
    private lateinit var mAdapter: SimpleItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AOptionsFilterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this, binding.root, R.color.colorPrimary)

        if (intent != null) {
            if (intent.extras != null) {
                val dataList =
                    intent.extras?.getSerializable("key_options_list") as ArrayList<ListOption>?
                val dataSelected = intent?.extras?.getString("key_option_selected")

                if (dataList != null) {
                    // The hint comes from the caller rather than a fixed string resource, so if
                    // the hint extra is missing the search bar shows no hint.
                    binding.searchBar.hint = intent?.extras?.getString("key_option_hint")
                    // configure results list
                    binding.resultsRecyclerView.setHasFixedSize(true)
                    binding.resultsRecyclerView.itemAnimator = DefaultItemAnimator()
                    mAdapter = SimpleItemAdapter(dataList, dataSelected, this)
                    binding.resultsRecyclerView.adapter = mAdapter

                    binding.cancel.setOnClickListener {
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }

                    // Each edit hands the current search text to the adapter's filter, so the
                    // visible rows always follow the whole query, not single keystrokes.
                    binding.searchBar.afterTextChanged {
                        mAdapter.filter.filter(it)
                    }
                }
                else {
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onItemSelected(item: ListOption) {
        // The item replaces the incoming String under this key. Other extras such as the options
        // list stay in the returned intent.
        intent.putExtra("key_option_selected", item as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
