/*
 * Displays card provider icons from a fixed list and detects a provider from a card number. With
 * useSmall each icon is forced to a fixed size and loaded from topupIconUrl, otherwise from
 * underCardIconUrl. validateProvider checks a number against each provider's pattern in list
 * order.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvira.gazoo.data.net.responses.CardProvidersResponse.CardProvider
import com.garvira.gazoo.databinding.RowCardProviderBinding

class CardProvidersAdapter(
    private val useSmall: Boolean,
    private val providers: ArrayList<CardProvider>
) : RecyclerView.Adapter<CardProvidersAdapter.CardProviderViewHolder>() {

    /**
     * Captured when a row is created, before any bind, and passed to Glide.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardProviderViewHolder {
        context = parent.context
        val binding = RowCardProviderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardProviderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardProviderViewHolder, position: Int) {
        holder.provider = getItemFromPosition(position)

        if(useSmall) {
            // The constructor values are pixels (width, height); since useSmall never changes for
            // an adapter, rows never need resetting to the layout's own size.
            holder.binding.icon.layoutParams = ConstraintLayout.LayoutParams(40, 26)
        }

        Glide.with(context)
            .load(if(useSmall) holder.provider.topupIconUrl else  holder.provider.underCardIconUrl)
            .into(holder.binding.icon)
    }

    override fun getItemCount(): Int {
        return providers.size
    }

    private fun getItemFromPosition(position: Int): CardProvider {
        return providers[position]
    }

    inner class CardProviderViewHolder(val binding: RowCardProviderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var provider: CardProvider
    }

    // Returns the first provider whose pattern matches the whole number, or null
    fun validateProvider(number: String): CardProvider? {
        // Providers are tried in list order, so when two patterns match the same number the
        // earlier provider wins; a new Regex is compiled for each provider on every call.
        providers.forEach {
            // matches requires the whole string to fit, so a pattern of just ^4 fails against 4111
            // unless it continues with something like .*.
            if(Regex(it.iniRegex).matches(number)) {
                return it
            }
        }
        return null
    }
}
