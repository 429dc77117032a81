/*
 * Activity that shows a list of info items, each with a check icon, built from string resources
 * looked up by numbered keys. It also shows an underlined link that opens a help page in a
 * browser. Both the step bar's back action and the bottom button close the screen through
 * onBackPressed. The step bar is configured with this activity as its listener, which is why the
 * step callbacks are implemented here.
 */
package com.garvira.gazoo.ui.learnmore

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvira.core.colorStatusBar
import com.garvira.core.getStringResourceByKey
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.InfoItem
import com.garvira.gazoo.databinding.ALearnMoreBinding
import com.garvira.gazoo.ui.adapters.InfoItemAdapter
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.StepBar

class ALearnMore: BaseActivity(), StepBar.OnStepBarInteractionListener {

    private lateinit var binding: ALearnMoreBinding

    override fun internetLayoutToShow(): Int? {
        // Reads binding, which is lateinit and set in onCreate, so calling this earlier throws.
        return binding.container.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ALearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        colorStatusBar(this, binding.root, R.color.colorPrimary)

        binding.stepsBar.configView(
            true,
            getStringCustom(R.string.card_learn_more_title),
            false,
            this
        )

        // The window background uses the same colour as the status bar.
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

        setupList()

        val faqText = binding.tvFaqLink.text
        val spannableString = SpannableString(faqText)
        // The underline spans the whole text, from 0 to its length.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.tvFaqLink.text = spannableString

        binding.apply {
            tvFaqLink.setOnClickListener {
                showLinkInBrowser(getStringCustom(R.string.links_card_faq_help))
            }

            btn.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setupList() {
        binding.rvInfo.layoutManager = LinearLayoutManager(this)

        val info: ArrayList<InfoItem> = arrayListOf()

        // Keys are numbered from item_1, not item_0.
        var attempts = 1

        // Items are read from string resources until a placeholder "..." marks the end
        while (!(getTitleTextByPosition(attempts) == "..." || getDescriptionTextByPosition(attempts) == "...")) {
            info.add(
                InfoItem(
                    iconID = R.drawable.ic_check,
                    titleID = getTitleTextByPosition(attempts),
                    descriptionID = getDescriptionTextByPosition(attempts)
                )
            )

            attempts++
        }

        binding.rvInfo.adapter = InfoItemAdapter(info)
    }

    private fun getTitleTextByPosition(pos: Int): String {
        return getStringResourceByKey(this, "card.learn_more.item_$pos.title")
    }

    private fun getDescriptionTextByPosition(pos: Int): String {
        return getStringResourceByKey(this, "card.learn_more.item_$pos.description")
    }

    /**
     * The step bar's back arrow behaves like the system back action.
     */
    override fun onStepBack() {
        onBackPressed()
    }

    override fun onCancelProgress() {

    }

}
