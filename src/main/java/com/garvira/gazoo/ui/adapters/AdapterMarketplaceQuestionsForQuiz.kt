/*
 * Shows a list of quiz questions as RecyclerView rows, where each question's typeOfQuestion
 * decides which of eight answer sections in the shared row layout is visible. onBindViewHolder
 * picks that section, builds radio buttons, checkboxes or a spinner from the question's possible
 * answers, and attaches listeners that turn each choice into a RequestQuiz. Each answer is written
 * into the shared list AMarketplaceQuizz.responsesOfUser, either at index page + position or at
 * the entry whose questionID matches, depending on isDinamicQuizz, and the owner is then notified
 * through CallBackQuestionsQuizz. validateViewResponses reads that same list back, so a bound or
 * recycled row shows the answer already stored for its question.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.RequestQuiz
import com.garvira.gazoo.data.models.ResponseQuestionsForQuiz
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.AMarketplaceQuizz
import com.garvira.gazoo.utils.getStringCustom

import org.jetbrains.anko.runOnUiThread

/**
 * Row position p always shows listTypeQuestions[p]. In normal mode (isDinamicQuizz false), page is
 * added to the row position to pick the slot that answers overwrite in
 * AMarketplaceQuizz.responsesOfUser, so with page 10 the row at position 2 writes entry 12. In
 * dynamic mode, listeners find the slot by matching questionID instead. Reading back in
 * validateViewResponses is done by question id in both modes.
 */
class AdapterMarketplaceQuestionsForQuiz(
    private val context: Context,
    private val subTypeQui: String?,
    private val listTypeQuestions: ArrayList<ResponseQuestionsForQuiz.Value>,
    private val callback: CallBackQuestionsQuizz,
    private val isDinamicQuizz: Boolean,
    private val page: Int
) : RecyclerView.Adapter<AdapterMarketplaceQuestionsForQuiz.ViewHolder>() {

    /**
     * These are the values compared against each question's typeOfQuestion in onBindViewHolder;
     * each one selects one branch and so one visible answer section.
     */
    companion object {
        const val TYPE_OPEN_QUESTION = "OPEN_QUESTION"
        const val TYPE_LIST_OPTION = "LIST_OPTION"
        const val TYPE_ONE_OPTION = "ONE_OPTION"
        const val TYPE_CALENDAR_OPTION = "CALENDAR_OPTION"
        const val TYPE_YES_NO_OPTION = "YES_NO_OPTION"
        const val TYPE_MULTIPLE_OPTION = "MULTIPLE_OPTION"
        const val TYPE_OPEN_TEXT_AREA = "OPEN_TEXT_AREA"
        const val TYPE_OPEN_NUMERIC_AMOUNT = "NUMERIC_AMOUNT"
    }

    /**
     * Implemented by the owner of this adapter and called from view listeners on the main thread.
     * addResponse and addSpecialQuizz are only called after the matching entry of
     * AMarketplaceQuizz.responsesOfUser has already been replaced, so the receiver can read the
     * updated list.
     */
    interface CallBackQuestionsQuizz {
        fun addResponse(requestQuiz: RequestQuiz)
        /**
         * Called only in dynamic mode. It receives the chosen option's displaySectionName, or an
         * empty name when the list spinner's prompt entry is chosen.
         */
        fun addSpecialQuizz(requestQuiz: RequestQuiz, displayName: String)
        /**
         * Receives the question, its row position and the mode. This adapter never writes a picked
         * date itself; validateViewResponses only displays a date it finds in the shared response
         * list.
         */
        fun showCalender(question: ResponseQuestionsForQuiz.Value, position: Int, isDinamicQuizz: Boolean)
    }

    /**
     * Holds every answer section of row_marketplace_item_quizz, looked up once per holder and then
     * reused for other questions. Because of this reuse, each bind has to set the visibility of
     * all eight sections and overwrite their content.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTittleQuestion: TextView = itemView.findViewById(R.id.tvTittleQuestion)
        var layoutListOption: LinearLayout = itemView.findViewById(R.id.layoutListOption)
        /**
         * The first spinner entry is a prompt string, so spinner entry n stands for
         * possibleAnswers[n - 1].
         */
        var spinnerListOption: Spinner = itemView.findViewById(R.id.spinnerListOption)
        var layoutOneOption: LinearLayout = itemView.findViewById(R.id.layoutOneOption)
        /**
         * Receives one generated RadioButton per possible answer. Its children are removed and
         * rebuilt on every ONE_OPTION bind.
         */
        var layoutOneOptionRadio: RadioGroup = itemView.findViewById(R.id.layoutOneOptionRadio)
        var layoutOpenQuestion: LinearLayout = itemView.findViewById(R.id.layoutOpenQuestion)
        var edOpenQuestion: EditText = itemView.findViewById(R.id.edOpenQuestion)
        var edOpenTextArea: EditText = itemView.findViewById(R.id.edOpenTextArea)
        var layoutCalendarOption: LinearLayout = itemView.findViewById(R.id.layoutCalendarOption)
        var layoutYesNoOption: LinearLayout = itemView.findViewById(R.id.layoutYesNoOption)
        var layoutOpenTextArea: LinearLayout = itemView.findViewById(R.id.layoutOpenTextArea)
        /**
         * This section is itself the container for the generated CheckBoxes, so removeAllViews on
         * it clears every child it holds before a rebind adds new ones.
         */
        var layoutMultipleOption: LinearLayout = itemView.findViewById(R.id.layoutMultipleOption)
        var tvCalendarOption: TextView = itemView.findViewById(R.id.tvCalendarOption)
        var radioYes: RadioButton = itemView.findViewById(R.id.radioYes)
        var radioNo: RadioButton = itemView.findViewById(R.id.radioNo)
        var layoutOpenNumericAmount: LinearLayout = itemView.findViewById(R.id.layoutOpenNumericAmount)
        var edOpenNumericAmount: EditText = itemView.findViewById(R.id.edOpenNumericAmount)
        var layoutitemMain: LinearLayout = itemView.findViewById(R.id.layoutQuestionMain)
    }

    /**
     * Every row inflates the same layout and viewType is not used, because the visible answer
     * section is chosen on each bind rather than per view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_marketplace_item_quizz, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Runs on first display and again whenever a recycled holder is given a new row. The listeners
     * attached here replace the single listener a holder kept from its previous row. They capture
     * the position passed to this call, which they use both for listTypeQuestions and for the page
     * + position slot.
     */
    override fun onBindViewHolder(holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder, position: Int) {

        // The stored question text may be the name of a string resource. getTitleTextByPosition
        // returns that resource's text when the name exists, and otherwise the raw text.
        val questionExact = getTitleTextByPosition(listTypeQuestions.get(position).question)
        holder.tvTittleQuestion.setText(questionExact)

        // Each branch shows exactly one section and hides the other seven. A typeOfQuestion
        // outside the eight constants matches no branch, so the holder keeps the visibility and
        // content of the row it last showed.
        when (listTypeQuestions.get(position).typeOfQuestion) {
            // Open questions only get their field shown and refilled from any stored answer; no
            // listener is attached to the text field in this adapter.
            TYPE_OPEN_QUESTION -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.VISIBLE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.GONE;
                validateViewResponses(position, holder)
            }
            TYPE_ONE_OPTION -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.VISIBLE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.GONE;

                // The radio group is emptied first so that buttons from a recycled row's question
                // do not remain next to this question's options.
                listTypeQuestions.get(position).possibleAnswers?.let { possibleAnswers ->
                    holder.layoutOneOptionRadio.removeAllViews()

                    // This pair is created once per bind and shared by every radio button of the
                    // row. It holds the selected answer's key and index: it is seeded from the
                    // stored answer below and replaced whenever another button is checked.
                    var valueString = arrayListOf<String>()
                    var valueStringInt = arrayListOf<Int?>()

                    valueStringInt.clear()
                    valueString.clear()

                    for (index in 0..(possibleAnswers.size - 1)) {
                        val density = context.resources.displayMetrics.density
                        // The margin is 4 dp converted to pixels. For example, a density of 2.0
                        // gives 8 px, so the margins become left 0, top 8, right 4 and bottom 8.
                        val margin10dp = (4 * density).toInt()
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(0, margin10dp, margin10dp / 2, margin10dp)

                        // Anko's runOnUiThread runs the block on the main thread, where views may
                        // be created and added to the group.
                        context.runOnUiThread {

                            val stringItem = getTitleTextByPosition(
                                possibleAnswers.get(index).label
                            )
                            Log.e("valor pregunta:", "valor pregunta: " + stringItem)

                            var openQuestion = RadioButton(context)
                            openQuestion.layoutParams = layoutParams
                            // The button id is the answer's index in possibleAnswers, and the
                            // listeners look the answer up again through
                            // possibleAnswers.get(openQuestion.id). So the button with id 2 always
                            // maps to possibleAnswers[2]. The same ids repeat in every row.
                            openQuestion.id = index
                            openQuestion.text = stringItem
                            openQuestion.isChecked = false
                            openQuestion.setTextColor(context.getResources().getColor(R.color.black_70))

                            // Adding the buttons to a RadioGroup makes them mutually exclusive.
                            // Checking one unchecks the previously checked button, whose listener
                            // then fires with isChecked false and does nothing.
                            holder.layoutOneOptionRadio.addView(openQuestion)

                            //validacion de seleccionados
                            val idQ = listTypeQuestions.get(position).id
                            // Looks up the first stored response for this question. If its
                            // responseTypeOneOptionTextArrayIntCheck contains this button's index,
                            // the button is checked and its key and index are added to the row's
                            // selection lists. Null entries in that list are skipped, and the
                            // outer break stops at the first response with a matching id even when
                            // its list is null.
                            val idOptionQ = openQuestion.id
                            for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {

                                    val list =
                                        (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeOneOptionTextArrayIntCheck)

                                    if (list != null) {
                                        for (y in 0..(list.size - 1)) {
                                            if (list.get(y) != null) {
                                                if (idOptionQ == list.get(y)!!) {
                                                    context.runOnUiThread {
                                                        openQuestion.isChecked = true
                                                        val stringItem =
                                                            listTypeQuestions.get(position).possibleAnswers.get(
                                                                openQuestion.id
                                                            ).key
                                                        valueString.add(stringItem)
                                                        valueStringInt.add(openQuestion.id)
                                                    }
                                                    break
                                                }

                                            }

                                        }
                                    } else {
                                        Log.e("no hay respuestas", "no hay respuesta")
                                    }
                                    break
                                }
                            }

                            //EVENTO DE ONE OPTION
                            openQuestion.setOnCheckedChangeListener { buttonView, isChecked ->
                                Log.e(
                                    "valor",
                                    "valor respuesta: " + listTypeQuestions.get(position).possibleAnswers.get(
                                        openQuestion.id
                                    ).key
                                )
                                // Only the newly checked button acts. For example, with options A,
                                // B and C and B restored as checked, tapping C fires B's listener
                                // with false (ignored), and C's listener replaces both lists with
                                // C's key and index 2.
                                if (isChecked) {
                                    val stringItem = listTypeQuestions.get(position).possibleAnswers.get(openQuestion.id).key
                                    valueString.clear()
                                    valueStringInt.clear()
                                    valueString.add(stringItem)
                                    valueStringInt.add(openQuestion.id)

                                    // The chosen key is passed alone and inside valueString, and
                                    // its index inside valueStringInt. That index list is the
                                    // field the restore loop above reads when the row is bound
                                    // again.
                                    val responseS = RequestQuiz(
                                        listTypeQuestions.get(position).id,
                                        listTypeQuestions.get(position).required,
                                        true,
                                        "ONE_OPTION",
                                        responseTypeOneOptionText = stringItem,
                                        responseTypeOneOptionTextArray = valueString,
                                        responseTypeOneOptionTextArrayIntCheck = valueStringInt
                                    )
                                    // In dynamic mode the slot is found by questionID. If no
                                    // stored entry has this id, indexQ stays 0 and entry 0 is
                                    // replaced. addSpecialQuizz is called only when the chosen
                                    // answer has a non-null displaySectionName, and addResponse is
                                    // not called in this mode.
                                    if (isDinamicQuizz) {
                                        //special quizz response
                                        var indexQ = 0
                                        for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                            if (responseS.questionID == AMarketplaceQuizz.responsesOfUser.get(
                                                    x
                                                ).questionID
                                            ) {
                                                indexQ = x
                                                break
                                            }
                                        }
                                        AMarketplaceQuizz.responsesOfUser.set(indexQ, responseS)
                                        val displayName = (listTypeQuestions.get(position).possibleAnswers.get(
                                            openQuestion.id
                                        ) as ResponseQuestionsForQuiz.PossibleAnswer).displaySectionName
                                        if (displayName != null) {
                                            callback.addSpecialQuizz(responseS, displayName)
                                        }
                                    } else {//normal response
                                        if (!isDinamicQuizz) {
                                            // Normal mode expects the shared list to already have
                                            // a slot at page + position; set on a list index
                                            // outside its size throws IndexOutOfBoundsException.
                                            AMarketplaceQuizz.responsesOfUser.set(
                                                page + position,
                                                responseS
                                            )
                                            callback.addResponse(responseS)
                                        }

                                    }

                                }
                            }
                        }
                    }
                }

            }
            // The text area, like the open question, is only made visible and refilled from a
            // stored answer.
            TYPE_OPEN_TEXT_AREA -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.VISIBLE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.GONE;
                validateViewResponses(position, holder)
            }
            TYPE_CALENDAR_OPTION -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.VISIBLE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.GONE;


                // The click listener replaces the one from any earlier row. It hands the row's
                // question and position to the owner, which is responsible for showing a date
                // picker and storing the result.
                holder.layoutCalendarOption.setOnClickListener {

                    callback.showCalender(listTypeQuestions.get(position), position, isDinamicQuizz)
                }
                // Shows a stored date, or the select-date prompt when the stored entry for this
                // question has no date.
                validateViewResponses(position, holder)
            }
            TYPE_YES_NO_OPTION -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.VISIBLE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.GONE;


                // A yes answer is recorded only when radioYes becomes checked; the event for it
                // becoming unchecked is ignored. validateViewResponses checks radioYes again only
                // when the stored yes/no text equals "true".
                holder.radioYes.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {

                        var list = arrayListOf<String>()
                        list.clear()
                        list.add("true")

                        var idQ = listTypeQuestions.get(position).id
                        // The arguments are positional: id, required, true and "YES_NO_OPTION"
                        // first, then nine nulls, then "true" and the one-item list ["true"].
                        val responseS = RequestQuiz(
                            listTypeQuestions.get(position).id,
                            listTypeQuestions.get(position).required,
                            true,
                            "YES_NO_OPTION",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "true",
                            list
                        )

                        // Dynamic mode replaces the entry with this questionID, or entry 0 when
                        // none matches, and calls neither callback for a yes answer.
                        if (isDinamicQuizz) {

                            var indexQ = 0
                            for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {
                                    indexQ = x
                                    break
                                }
                            }
                            AMarketplaceQuizz.responsesOfUser.set(indexQ, responseS)

                        }

                        // Normal mode writes the slot page + position and then notifies the owner
                        // through addResponse.
                        if (!isDinamicQuizz) {

                            AMarketplaceQuizz.responsesOfUser.set(page + position, responseS)
                            callback.addResponse(responseS)

                        }

                    }
                }

                // Mirrors the yes listener with "false", except that addResponse below is called
                // in both modes, after the dynamic or the normal slot has been written.
                holder.radioNo.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {

                        var list = arrayListOf<String>()
                        list.clear()
                        list.add("false")

                        var response = RequestQuiz(
                            listTypeQuestions.get(position).id,
                            listTypeQuestions.get(position).required,
                            true,
                            "YES_NO_OPTION",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "false",
                            list
                        )

                        val idQ = listTypeQuestions.get(position).id
                        if (isDinamicQuizz) {

                            var indexQ = 0
                            for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {
                                    indexQ = x
                                    break
                                }
                            }

                            AMarketplaceQuizz.responsesOfUser.set(indexQ, response)

                        }

                        if (!isDinamicQuizz) {
                            AMarketplaceQuizz.responsesOfUser.set(page + position, response)
                        }

                        callback.addResponse(response)

                    }
                }


                // The radio listeners are attached before this call. So when restoring a stored
                // answer changes a radio's checked state, that listener fires and writes the same
                // answer again; on the "false" path this also calls addResponse.
                validateViewResponses(position, holder)
            }
            TYPE_MULTIPLE_OPTION -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.VISIBLE
                holder.layoutOpenNumericAmount.visibility = View.GONE;
                // The checkbox container is emptied before the options are rebuilt, so a recycled
                // row does not keep another question's checkboxes.
                listTypeQuestions.get(position).possibleAnswers?.let { possibleAnswers ->
                    holder.layoutMultipleOption.removeAllViews()

                    // Unlike ONE_OPTION, these lists build up: each checked box adds its key and
                    // index, and each unchecked box removes them. Every RequestQuiz built below is
                    // given these same list objects.
                    var valueString = arrayListOf<String>()
                    var valueStringInt = arrayListOf<Int?>()

                    valueStringInt.clear()
                    valueString.clear()

                    for (index in 0..(possibleAnswers.size - 1)) {
                        val density = context.resources.displayMetrics.density
                        val margin10dp = (4 * density).toInt()
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(0, margin10dp, margin10dp / 2, margin10dp)

                        val stringItem =
                            getTitleTextByPosition(possibleAnswers.get(index).label)


                        context.runOnUiThread {
                            var openQuestion = CheckBox(context)
                            openQuestion.layoutParams = layoutParams
                            // The id is the answer's index and is used to look the answer up in
                            // possibleAnswers when the box is toggled.
                            openQuestion.id = index
                            openQuestion.text = stringItem
                            openQuestion.isChecked = false
                            openQuestion.setTextColor(context.getResources().getColor(R.color.black_70))

                            holder.layoutMultipleOption.addView(openQuestion)

                            //validacion de seleccionados
                            val idQ = listTypeQuestions.get(position).id
                            val idOptionQ = openQuestion.id
                            // Each checkbox searches for its own index in the stored
                            // responseTypeMultipleOptionArrayIntCheck. After the loop, the row's
                            // lists therefore hold every restored choice in option order; for
                            // example, stored [2, 0] produces keys and indices ordered as options
                            // 0 then 2.
                            for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {

                                    val list = (
                                            AMarketplaceQuizz.responsesOfUser.get(x).responseTypeMultipleOptionArrayIntCheck
                                            )

                                    if (list != null) {
                                        for (y in 0..list.size - 1) {
                                            if (list.get(y) != null) {
                                                if (idOptionQ == list.get(y)!!) {
                                                    context.runOnUiThread {
                                                        openQuestion.isChecked = true
                                                        val stringItem =
                                                            listTypeQuestions.get(position).possibleAnswers.get(
                                                                openQuestion.id
                                                            ).key
                                                        valueString.add(stringItem)
                                                        valueStringInt.add(openQuestion.id)
                                                    }
                                                    break
                                                }

                                            }

                                        }
                                    } else {
                                        Log.e("no hay respuestas", "no hay respuesta")
                                    }
                                    break
                                }
                            }

                            // Example: with A (0) and C (2) checked, the lists are [A, C] and [0,
                            // 2]. Unchecking A leaves [C] and [2], and each change sends a new
                            // MULTIPLE_OPTION response.
                            openQuestion.setOnCheckedChangeListener { buttonView, isChecked ->


                                if (isChecked) {
                                    val stringItem =
                                        listTypeQuestions.get(position).possibleAnswers.get(
                                            openQuestion.id
                                        )
                                    valueString.add(stringItem.key)
                                    valueStringInt.add(openQuestion.id)

                                    val responseS = RequestQuiz(
                                        listTypeQuestions.get(position).id,
                                        listTypeQuestions.get(position).required,
                                        true,
                                        "MULTIPLE_OPTION",
                                        responseTypeMultipleOptionArrayString = valueString,
                                        responseTypeMultipleOptionArrayIntCheck = valueStringInt
                                    )
                                    var idQ = listTypeQuestions.get(position).id

                                    // Dynamic mode replaces the entry with this questionID,
                                    // falling back to entry 0 when no id matches. Normal mode
                                    // writes position + page. addResponse is called in both modes.
                                    if (isDinamicQuizz) {

                                        var indexQ = 0
                                        for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                            if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {
                                                indexQ = x
                                                break
                                            }
                                        }
                                        AMarketplaceQuizz.responsesOfUser.set(indexQ, responseS)

                                    }

                                    if (!isDinamicQuizz) {

                                        AMarketplaceQuizz.responsesOfUser.set(
                                            position + page,
                                            responseS
                                        )

                                    }
                                    callback.addResponse(responseS)
                                } else if (!isChecked) {
                                    val stringItem =
                                        listTypeQuestions.get(position).possibleAnswers.get(
                                            openQuestion.id
                                        )

                                    // Both removals are by value: the first equal key is removed,
                                    // and valueStringInt.remove(openQuestion.id) removes the
                                    // element equal to the option index, not the item at that
                                    // index, because Kotlin's MutableList.remove takes an element.
                                    valueString.remove(stringItem.key)
                                    valueStringInt.remove(openQuestion.id)

                                    val responseS = RequestQuiz(
                                        listTypeQuestions.get(position).id,
                                        listTypeQuestions.get(position).required,
                                        true,
                                        "MULTIPLE_OPTION",
                                        responseTypeMultipleOptionArrayString = valueString,
                                        responseTypeMultipleOptionArrayIntCheck = valueStringInt
                                    )

                                    var idQ = listTypeQuestions.get(position).id

                                    // Same slot rule as the checked path: match by questionID in
                                    // dynamic mode with entry 0 as fallback, or page + position in
                                    // normal mode. addResponse is called in both modes.
                                    if (isDinamicQuizz) {


                                        var indexQ = 0
                                        for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                            if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {
                                                indexQ = x
                                                break
                                            }
                                        }
                                        AMarketplaceQuizz.responsesOfUser.set(indexQ, responseS)

                                    }

                                    if (!isDinamicQuizz) {
                                        AMarketplaceQuizz.responsesOfUser.set(
                                            position + page,
                                            responseS
                                        )

                                    }
                                    callback.addResponse(responseS)

                                }
                            }
                        }

                    }

                }
            }
            // The numeric amount field is only made visible and refilled from a stored amount; no
            // input listener is attached here.
            TYPE_OPEN_NUMERIC_AMOUNT -> {
                holder.layoutListOption.visibility = View.GONE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.VISIBLE;


                validateViewResponses(position, holder)


            }

            TYPE_LIST_OPTION -> {
                holder.layoutListOption.visibility = View.VISIBLE
                holder.layoutOneOption.visibility = View.GONE
                holder.layoutOpenQuestion.visibility = View.GONE
                holder.layoutCalendarOption.visibility = View.GONE
                holder.layoutYesNoOption.visibility = View.GONE
                holder.layoutOpenTextArea.visibility = View.GONE
                holder.layoutMultipleOption.visibility = View.GONE
                holder.layoutOpenNumericAmount.visibility = View.GONE;
                listTypeQuestions.get(position).possibleAnswers?.let { possibleAnswers ->
                    val arraySpinner = mutableListOf<String>()
                    // Starting at -1 puts the prompt string first. For example, three answers give
                    // four entries: the prompt at 0 and the answers at 1 to 3.
                    for (index in -1..(possibleAnswers.size - 1)) {
                        if (index == -1) {
                            arraySpinner.add(
                                context.resources.getString(
                                    R.string.marketplace_seccion_quizz_text_select_option
                                )
                            )
                        } else {
                            val stringItem =
                                getTitleTextByPosition(possibleAnswers.get(index).label)
                            if (stringItem != null) {
                                arraySpinner.add(stringItem)
                            } else {
                                arraySpinner.add("no value")
                            }
                        }
                    }

                    // A new ArrayAdapter is created on each bind, so the spinner never shows a
                    // previous row's options.
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.row_marketplace_spinner_months,
                        arraySpinner
                    )

                    holder.spinnerListOption.setAdapter(adapter)
                    // Selecting entry 0 shows the prompt. Android's Spinner also reports its
                    // current selection to onItemSelected after layout, so the listener below can
                    // run for the prompt or a restored entry without a user tap.
                    holder.spinnerListOption.setSelection(0)

                    holder.spinnerListOption.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(p0: AdapterView<*>?) {
                            }

                            // position1 is the spinner entry, while position is the bound row.
                            // Both the listTypeQuestions lookup and the slot page + position use
                            // the row.
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position1: Int,
                                id: Long
                            ) {
                                // For the prompt entry, "-" is recorded with position1 0, and
                                // false is passed where the answer branch passes true. In dynamic
                                // mode the first entry with this questionID is replaced and
                                // addSpecialQuizz receives an empty name; when no entry matches,
                                // nothing is written and no callback runs.
                                if (position1 == 0) {
                                    var valueString = arrayListOf<String>()
                                    valueString.clear()
                                    valueString.add("-")

                                    val idQ = listTypeQuestions.get(position).id
                                    val responseS = RequestQuiz(
                                        listTypeQuestions.get(position).id,
                                        listTypeQuestions.get(position).required,
                                        false,
                                        "LIST_OPTION",
                                        position1,
                                        valueString
                                    )

                                    if (!isDinamicQuizz) {

                                        AMarketplaceQuizz.responsesOfUser.set(
                                            position + page,
                                            responseS
                                        )
                                        callback.addResponse(responseS)

                                    }

                                    if (isDinamicQuizz) {

                                        for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                            if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {
                                                AMarketplaceQuizz.responsesOfUser.set(x, responseS)

                                                callback.addSpecialQuizz(responseS, "")

                                                break
                                            }
                                        }
                                    }

                                } else {

                                    var valueString = arrayListOf<String>()
                                    valueString.clear()

                                    // The prompt shifts every answer by one, so spinner entry 2
                                    // maps to possibleAnswers[1].
                                    val stringItem = listTypeQuestions.get(position).possibleAnswers.get(
                                        (position1 - 1)
                                    ).key
                                    Log.e("seleccionaste", stringItem)
                                    valueString.add(
                                        (
                                                listTypeQuestions.get(position).possibleAnswers.get(
                                                    (position1 - 1)
                                                ) as ResponseQuestionsForQuiz.PossibleAnswer
                                                ).key
                                    )
                                    val idQ = listTypeQuestions.get(position).id
                                    // position1 is stored as the spinner index including the
                                    // prompt, so validateViewResponses can pass it straight to
                                    // setSelection and show the same entry.
                                    val response = RequestQuiz(
                                        listTypeQuestions.get(position).id,
                                        listTypeQuestions.get(position).required,
                                        true,
                                        "LIST_OPTION",
                                        position1,
                                        valueString
                                    )

                                    if (!isDinamicQuizz) {

                                        AMarketplaceQuizz.responsesOfUser.set(
                                            position + page,
                                            response
                                        )
                                        callback.addResponse(response)

                                    }

                                    // Dynamic mode replaces the first entry with this questionID,
                                    // and nothing when none matches. addSpecialQuizz is called
                                    // only if the chosen answer has a non-null displaySectionName,
                                    // and addResponse is not called in this mode.
                                    if (isDinamicQuizz) {

                                        //special quizz response
                                        Log.e("special quizz", "special quizz")
                                        for (x in AMarketplaceQuizz.responsesOfUser.indices) {
                                            if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {
                                                Log.e("special quizz", "special quizz  id encontrado" + idQ)
                                                AMarketplaceQuizz.responsesOfUser.set(x, response)
                                                break
                                            }
                                        }

                                        val displayName = (
                                                listTypeQuestions.get(position).possibleAnswers.get(
                                                    (position1 - 1)
                                                ) as ResponseQuestionsForQuiz.PossibleAnswer
                                                ).displaySectionName
                                        if (displayName != null) {
                                            Log.e("select display name", "displayName" + displayName)
                                            callback.addSpecialQuizz(response, displayName!!)
                                        }
                                    }

                                }

                            }
                        }
                }

                // The listener is attached before this call, so a restored setSelection that
                // changes the spinner's entry reaches onItemSelected and writes the same answer
                // back into the shared list.
                validateViewResponses(position, holder)
            }
        }

    }

    /**
     * Copies the first stored response with this row's question id into every answer view. Views
     * of other types are filled too but stay hidden. A null open-text answer or date clears its
     * field and a null yes/no answer unchecks both radios; a null list position leaves the spinner
     * as it was.
     */
    private fun validateViewResponses(position: Int, holder: ViewHolder) {
        val idQ = listTypeQuestions.get(position).id
        // When no stored response has this question id, no view is touched, so a recycled holder
        // keeps the previous row's text, date, radio state and spinner entry.
        for (x in AMarketplaceQuizz.responsesOfUser.indices) {
            if (idQ == AMarketplaceQuizz.responsesOfUser.get(x).questionID) {

                val listPosition =
                    (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeListOptionPosition)

                if (listPosition != null) {

                    // The stored value is already a spinner index that includes the prompt at 0,
                    // so a stored 2 selects possibleAnswers[1]. This local position shadows the
                    // method parameter.
                    val position = listPosition.toInt()

                    context.runOnUiThread {
                        Log.e("cargada", "pregunta encontrada" + idQ)
                        holder.spinnerListOption.setSelection(position)
                    }

                }
                val date =
                    (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeCalendarOptionDate)

                // Non-null values are applied inside runOnUiThread, while the null cases reset
                // their views directly in this call.
                if (date != null) {

                    context.runOnUiThread {
                        Log.e("cargada", "pregunta encontrada" + idQ)
                        holder.tvCalendarOption.setText(date + "")
                    }

                } else {
                    // When the stored entry has no date, the calendar text goes back to the
                    // select-date prompt instead of keeping a date from another row.
                    holder.tvCalendarOption.text = context.getStringCustom(R.string.marketplace_seccion_quizz_text_select_date)
                }
                val openQuestionText =
                    (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeOpenQuestionText)

                if (openQuestionText != null) {
                    context.runOnUiThread {
                        Log.e("cargada", "pregunta encontrada" + idQ)
                        holder.edOpenQuestion.setText(openQuestionText + "")
                    }
                } else {
                    holder.edOpenQuestion.setText("")
                }
                val openTextAreaText =
                    (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeOpenTextAreaText)

                if (openTextAreaText != null) {
                    context.runOnUiThread {
                        Log.e("cargada", "pregunta encontrada" + idQ)
                        holder.edOpenTextArea.setText(openTextAreaText + "")
                    }
                } else {
                    holder.edOpenTextArea.setText("")
                }

                val numericAmount =
                    (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeOpenNumericAmount)

                if (numericAmount != null) {
                    context.runOnUiThread {
                        Log.e("cargada", "pregunta encontrada" + idQ)
                        holder.edOpenNumericAmount.setText(numericAmount + "")
                    }
                } else {
                    holder.edOpenNumericAmount.setText("")
                }

                val yesNoAnswer =
                    (AMarketplaceQuizz.responsesOfUser.get(x).responseTypeYesNoBoleanText)

                // Only the exact texts "true" and "false" change the radios. Any other non-null
                // text leaves both radios as they were.
                if (yesNoAnswer != null) {
                    context.runOnUiThread {
                        Log.e("cargada", "pregunta encontrada" + idQ)
                        if (yesNoAnswer == "true") {
                            holder.radioYes.isChecked = true
                            holder.radioNo.isChecked = false
                        } else if (yesNoAnswer == "false") {
                            holder.radioYes.isChecked = false
                            holder.radioNo.isChecked = true
                        }
                    }
                } else {
                    holder.radioYes.isChecked = false
                    holder.radioNo.isChecked = false
                }

                // Only the first response with a matching questionID is used; later entries with
                // the same id are ignored.
                break
            }
        }
    }

    /**
     * One row per question; the shared response list may hold more entries than this adapter
     * shows, addressed through page.
     */
    override fun getItemCount(): Int {
        return listTypeQuestions.size
    }

    /**
     * Treats its argument as a string resource name in the app package. getIdentifier returns 0
     * when no such resource exists, and then the text is shown as given. For example, a name with
     * a matching resource shows that resource's text, while plain question text with no such
     * resource is returned unchanged.
     */
    private fun getTitleTextByPosition(lokaliseKey: String): String {

        val id: Int = context.resources.getIdentifier(
            lokaliseKey,
            "string",
            context.getPackageName()
        )
        return if (id != 0) {
            context.getStringCustom(id)
        } else {
            lokaliseKey
        }
    }
}
