/*
 * Success callback for the wire details call. It wraps the returned entries in a
 * WireDetailsAdapter, stores it on the screen and attaches it to the wire instructions list. It
 * then sets the confirmation checkbox text using the value of the reference number entry. A null
 * result, null data or null value list leaves the screen unchanged.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.profile.product.GenericWireDetailsResponse
import com.garvira.gazoo.ui.adapters.WireDetailsAdapter
import com.garvira.gazoo.utils.getStringCustom

internal class WireDetailsResponseHandler(private val quizz: AMarketplaceQuizz) : (GenericWireDetailsResponse?) -> Unit {
    override fun invoke(result: GenericWireDetailsResponse?) {
        result?.let { response ->
            response.data?.values?.let { wireInstructions ->
                quizz.wireDetailsAdapter = WireDetailsAdapter(wireInstructions)
                quizz.binding.rvWireInstructions.adapter = quizz.wireDetailsAdapter

                // The checkbox text needs the value of the entry with this exact name; without
                // that entry the checkbox keeps its own text.
                val referenceNumber = wireInstructions.filter { it.name == "wire_details.entry.name.reference_number" }
                // If several entries have this name, the value of the first one is used.
                referenceNumber.firstOrNull()?.let { reference ->
                    quizz.binding.checkboxReferenceNumberConfirmed.text = quizz.getStringCustom(
                        R.string.deposit_wire_instructions_confirmation_message_description,
                        reference.value
                    )
                }
            }
        }
    }
}
