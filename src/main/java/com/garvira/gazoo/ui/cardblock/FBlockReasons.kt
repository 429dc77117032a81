/*
 * Lets the user pick a reason for blocking the card. Once the view exists, it sets the header,
 * asks the listener for reason IDs and shows the known ones in a list. The adapter's selection
 * callback stores the chosen ID and enables Continue. Continue passes the stored ID to
 * listener.requestBlockCard, so blockReasonID stays empty until a row has been picked.
 */
package com.garvira.gazoo.ui.cardblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvira.gazoo.data.enums.EnumCardBlockReasons
import com.garvira.gazoo.databinding.FBlockReasonsBinding
import com.garvira.gazoo.ui.adapters.BlockReasonsAdapter

class FBlockReasons : BaseCardBlockFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName

        fun newInstance() : FBlockReasons {
            return FBlockReasons()
        }
    }

    private lateinit var binding: FBlockReasonsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without attaching to container; the
        // binding is kept for onViewCreated.
        binding = FBlockReasonsBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var adapter: BlockReasonsAdapter
    /**
     * Filled by the adapter callback; the last row picked wins.
     */
    var blockReasonID: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(showBack = false, showCancel = true)

        binding.rvBlockReasons.layoutManager = LinearLayoutManager(context)
        adapter = BlockReasonsAdapter {
            binding.btnContinue.setEnabled(true)
            blockReasonID = it
        }
        binding.rvBlockReasons.adapter = adapter

        // When the callbacks run is up to the listener. find returning null filters the IDs before
        // swapContent, so three IDs with one unmatched give two rows.
        listener.requestBlockReasons(
            onSuccess = { blockReasons ->
                // Unknown reason IDs are skipped
                val reasons = mutableListOf<EnumCardBlockReasons>()
                blockReasons.forEach {
                    EnumCardBlockReasons.find(it)?.let { reason ->
                        reasons.add(reason)
                    }
                }
                adapter.swapContent(reasons)
            },
            onError = {

            }
        )

        binding.btnContinue.setOnClickListener {
            listener.requestBlockCard(blockReasonID)
        }
    }
}
