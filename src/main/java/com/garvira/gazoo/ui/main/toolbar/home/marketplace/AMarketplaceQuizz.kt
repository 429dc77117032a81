/*
 * Runs a paged questionnaire for one marketplace subtype: it fetches the quiz, shows its questions
 * three at a time in a RecyclerView, checks the required ones, keeps the answers in the shared
 * responsesOfUser list and posts them as one JSON body. Control starts in onCreate, goes through
 * getQuestionnaireMarketplace and getQuestionnaireMarketplaceQuizz, then to normalQuizz or
 * specialQuizFirstQuestion, depending on whether any question has a section name. After that the
 * Next button drives validationsQuestions, which validates and saves the visible page and then
 * either renders the next page or calls sendQuizzFinish, which leads to createBodyToQuiz and
 * sendQuestionnary. The paging fields page, pageInitial, positionQuestion, count and stepsAll must
 * change together, because pageInitial*3 maps a visible row to its index in the full question
 * list. In the plain flow responsesOfUser is indexed by question order; in the sectioned flow
 * entries are found by questionID.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.toolbox.Volley
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.RequestQuiz
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import com.garvira.gazoo.data.models.ResponseQuestionsForQuiz
import com.garvira.gazoo.data.models.ResponseSubTypeQuizz
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FMarketplaceQuizzBinding
import com.garvira.gazoo.ui.adapters.AdapterMarketplaceQuestionsForQuiz
import com.garvira.gazoo.ui.adapters.WireDetailsAdapter
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getUserPref
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.ceil

/**
 * Besides being the screen, the activity is the adapter's callback, so the adapter reports the
 * chosen section through addSpecialQuizz and date taps through showCalender.
 */
class AMarketplaceQuizz : BaseActivity(), AdapterMarketplaceQuestionsForQuiz.CallBackQuestionsQuizz {
    /**
     * Read from the "serviceCode" extra and sent as applicationTypeCode in the request body.
     */
    private var serviceCode:String? =""
    /**
     * Read from the "serviceId" extra; in the shown code it is only logged.
     */
    private var serviceId:String =""
    /**
     * Copied from codeResponseSubTypes.code; used as the key for the first fetch and passed to
     * every adapter.
     */
    private var subtypeCode:String? =""
    /**
     * Set from the first fetch's response; used to load the questions and sent back as quizId.
     */
    private var quizzId:String =""
    /**
     * Replaced by a new instance each time a page is rendered, so its itemCount is the number of
     * rows on the current page (at most 3), and the validation and save loops use that count.
     */
    private var adapterMarketplaceQuestionsForQuiz:AdapterMarketplaceQuestionsForQuiz?=null
    /**
     * True when at least one fetched question has a non-null sectionName; it selects the sectioned
     * branch in Next, Back, validation and saving.
     */
    var isDinamicQuizz:Boolean =false
    /**
     * False while the first (section-choosing) question is shown alone; set by createQuizzDinamic
     * once the section's question list has been built.
     */
    private var isCreateDinamicList:Boolean =false
    /**
     * Set by showRV in the sectioned flow and left false by showRVDinamic, so on page 1 Back can
     * tell the section list apart from the lone first question.
     */
    private var isDinamicSelectOption:Boolean =false
    /**
     * Set when the user cancels the send dialog; initArrayResponsesDefault then skips clearing
     * responsesOfUser, so earlier entries stay.
     */
    private var isModifyOption:Boolean =false
    /**
     * Rows of the current page in the plain flow, filled by showRV(Data).
     */
    private var subQuestions : ArrayList<ResponseQuestionsForQuiz.Value> = ArrayList()
    /**
     * Rows of the current page in the sectioned flow; index k here is adapter position k, which
     * the *Dinamic validation and save methods rely on.
     */
    private  var subQuestionsDinamics : ArrayList<ResponseQuestionsForQuiz.Value> = ArrayList()
    /**
     * Questions after the first one whose sectionName is null or equals displaySectionName; the
     * pages of the sectioned flow are cut from this list.
     */
    private  var listQuestionsDinamics : ArrayList<ResponseQuestionsForQuiz.Value> = ArrayList()
    /**
     * Holds only the quiz's first question, shown alone so the user can pick a section.
     */
    private  var dinamicQuizzInitial : ArrayList<ResponseQuestionsForQuiz.Value> = ArrayList()
    /**
     * Result of the last validation call; true stops Next from saving and advancing.
     */
    private var isSeccionRequered:Boolean =false
    /**
     * Set when the submission succeeds; after that a back press closes the screen without the exit
     * dialog.
     */
    var isSendQuiz:Boolean =false
    lateinit var binding: FMarketplaceQuizzBinding
    /**
     * Rows added to the page being built; the build loop resets it to 0 when it stops at the third
     * row, but it stays below 3 when the list runs out first.
     */
    private var count:Int =0
    /**
     * Index in the source list of the next question to place on a page; the build loops advance it
     * per added row and Back sets it to pageInitial*3.
     */
    private  var positionQuestion:Int =0
    /**
     * One-based step number shown to the user as "Paso page/stepsAll".
     */
    private var page:Int = 1
    /**
     * Zero-based page index; pageInitial*3 is the full-list index of the page's first row, e.g.
     * page 3 has pageInitial 2 and starts at question 6.
     */
    private var pageInitial:Int = 0
    /**
     * Number of pages, ceil(questions/3), set by divideTextPasses or divideTextPassesDinamic.
     */
    private var stepsAll:Int=0
    /**
     * Section chosen on the first question, received through addSpecialQuizz and used by
     * createQuizzDinamic as the filter.
     */
    private var displaySectionName:String=""
    /**
     * Full questionnaire from the second fetch; lateinit, so it is only usable once that call has
     * succeeded.
     */
    lateinit var dataQuestions:ResponseQuestionsForQuiz.Data
    /**
     * Subtype passed in the "respose" extra; its code picks the quiz and the SMART_GREEN path, and
     * its minAmount and minTerm go into the request body.
     */
    private lateinit var codeResponseSubTypes: ResponseMarketplaceSubMenus.SubTypes
    lateinit var wireDetailsAdapter: WireDetailsAdapter
    /**
     * From the "isfromTermConditions" extra; when true, the instruction screen is skipped and the
     * first page is shown at once.
     */
    var isFromTermConditions:Boolean? =false
    /**
     * Subtype code that adds the wire-details fetch in onCreate and ends the quiz with the
     * confirmation bottom sheet instead of the send dialog.
     */
    val TYPE_SMART_GREEN: String = "SMART_GREEN"
    /**
     * Kept in fields so the click listeners created with each dialog can dismiss it.
     */
    private lateinit var alertDialogSureCancel: AlertDialog
    private lateinit var alertDialogSureSendl: AlertDialog
    private lateinit var alertDialogCalender: AlertDialog
    companion object{
        /**
         * Lives in the companion, so it outlives any one activity; it holds one RequestQuiz per
         * question of dataQuestions, in the same order, and onCreate and the exit paths reset it.
         */
        var responsesOfUser :ArrayList<RequestQuiz> = ArrayList()
        /** Where volleyRequestQuizz posts the answers. */
        var applicationsUrl = "https://api.dev.quizapp.example/api/v1/applications"
    }
    override fun internetLayoutToShow(): Int? {
        // Gives BaseActivity the id of the main quiz frame.
        return binding.frameMain.id
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything else in this method, because every later
        // step reads views through it.
        binding = FMarketplaceQuizzBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorStatusBar(this,binding.root,R.color.colorPrimary)
        // A new list replaces whatever a previous instance left in the shared companion field.
        responsesOfUser = ArrayList()
        responsesOfUser.clear()
        binding.frameShowInstruccions.visibility=View.GONE
        intent.hasExtra("code")
        // When the extra is missing, toString() on the null result gives the text "null" rather
        // than throwing.
        serviceId  = intent.extras?.getString("serviceId").toString()
        Log.e("service id", "service id"+serviceId);
        Log.e("code","code: "+ intent.extras?.getString("code",""))
        serviceCode = intent.extras?.getString("serviceCode")
        Log.e("serviceCode", "serviceCode"+serviceCode);
        // The cast to a non-null type throws if the "respose" extra is absent, so callers must
        // always supply it.
        codeResponseSubTypes = intent.extras?.getSerializable("respose") as ResponseMarketplaceSubMenus.SubTypes
        Log.e("response", "response_" +codeResponseSubTypes.code);
        subtypeCode =  codeResponseSubTypes.code
        // getBoolean falls back to false when the key is missing.
        isFromTermConditions = intent.extras?.getBoolean("isfromTermConditions",false)
        // The fetch is asynchronous; dataQuestions is only assigned when its callback runs, and
        // that callback then builds the first page.
        getQuestionnaireMarketplace()
        listeners()
        // Wire details are loaded only for SMART_GREEN, which is the subtype that ends with the
        // bottom sheet.
        if (codeResponseSubTypes.code ==TYPE_SMART_GREEN){
           getInformationToPayment()
        }
    }
    private fun showBottomSheet() {
        // Hides the questions and shows the confirmation sheet, where the checkbox must be ticked
        // before BtnSendQuizGreen is enabled.
        binding.frameMain.visibility=View.GONE
        binding.frameBottomSheet.visibility=View.VISIBLE
    }
    /**
     * Attaches every click handler once; the handlers read the shared paging fields at click time,
     * so they see the current page.
     */
    private fun listeners(){
        binding.btnAnotherTime.setOnClickListener {
            alertDialogExitQuizz()
        }
        // Leaves the instruction screen for the questions that were already rendered while it was
        // shown.
        binding.btnInitQuiz.setOnClickListener {
            binding.frameMain.visibility=View.VISIBLE
            binding.frameShowInstruccions.visibility=View.GONE
            binding.imgBack.visibility=View.VISIBLE
            binding.imgClose.visibility=View.VISIBLE
            // In the plain flow the step count is computed here; in the sectioned flow it is only
            // known once createQuizzDinamic has the section's questions.
            if(!isDinamicQuizz){
                divideTextPasses(dataQuestions)
            }
        }
        binding.imgClose.setOnClickListener {
            alertDialogExitQuizz()
        }
        binding.btnNextQuestions.setOnClickListener {
            validationsQuestions()
        }
        binding.btnFinishQuizz.setOnClickListener {
            finish()
        }
        // Back keeps the current page's typed answers by saving them before it changes page, so
        // the answers show up again when the user returns.
        binding.imgBack.setOnClickListener {
            if(!isDinamicQuizz){
                // On the first page of the plain flow Back returns to the instruction screen; the
                // saved answers stay in responsesOfUser.
                if(page==1 && pageInitial==0) {
                    binding.frameShowInstruccions.visibility=View.VISIBLE
                    binding.tvPassProcess.visibility=View.GONE
                    binding.imgClose.visibility=View.GONE
                    binding.frameMain.visibility=View.GONE
                    binding.frameLoading.visibility=View.GONE
                    binding.imgBack.visibility= View.GONE
                    saveResponseOpenQuestion()
                    saveResponseOpenTextArea()
                    saveResponseNumericAmount()
                }else{
                    // Going back from page 3 (pageInitial 2) sets page 2, pageInitial 1,
                    // positionQuestion 3 and count 0, so showRV rebuilds questions 3 to 5.
                    if(page >=2) {
                            saveResponseOpenQuestion()
                            saveResponseOpenTextArea()
                            saveResponseNumericAmount()
                            page--
                            pageInitial--
                            positionQuestion = pageInitial * 3
                            count = 0
                            binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                            showRV(dataQuestions)
                    }
                }
            }else{
                // In the sectioned flow page 1 can be either the lone first question or the first
                // page of the section list; isDinamicSelectOption tells them apart.
                if(page==1 && pageInitial==0) {
                    // Still on the lone first question: return to the instructions and reset the
                    // paging state.
                    if(!isDinamicSelectOption) {
                        binding.frameShowInstruccions.visibility = View.VISIBLE
                        binding.tvPassProcess.visibility = View.GONE
                        binding.imgClose.visibility = View.GONE
                        binding.frameMain.visibility = View.GONE
                        binding.frameLoading.visibility = View.GONE
                        binding.imgBack.visibility = View.GONE
                        reloadPage2()
                    }else{
                        // On the first section page: save its answers, reset paging, and show the
                        // first question again, so Next will revalidate it and rebuild the section
                        // list.
                        saveResponseOpenQuestionDinamic()
                        saveResponseOpenTextAreaDinamic()
                        saveResponseNumericAmountDinamic()
                        reloadPage2()
                        showRVDinamic(dinamicQuizzInitial)
                    }
                }else{
                    // Same arithmetic as the plain flow, but the page is rebuilt from
                    // listQuestionsDinamics.
                    if(page >=2) {
                        saveResponseOpenQuestionDinamic()
                        saveResponseOpenTextAreaDinamic()
                        saveResponseNumericAmountDinamic()
                        page--
                        pageInitial--
                        positionQuestion = pageInitial * 3
                        count = 0
                        binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                        showRV(listQuestionsDinamics)
                    }
                }
            }
        }
        // The green send button stays disabled until the reference-number checkbox is ticked.
        binding.checkboxReferenceNumberConfirmed.setOnCheckedChangeListener{ view, isChecked ->
            binding.BtnSendQuizGreen.isEnabled=isChecked
        }
        // Closes the sheet and returns to the last page without touching the paging state, so Next
        // on that page reopens the sheet.
        binding.tvCancel.setOnClickListener {
            binding.frameLoading.visibility= View.GONE
            binding.frameBottomSheet.visibility=View.GONE
            binding.frameMain.visibility=View.VISIBLE
        }
        // Shows the loader while the body is built and sent; sendQuestionnary hides it again.
        binding.BtnSendQuizGreen.setOnClickListener {
            binding.frameMain.visibility=View.GONE
            binding.frameLoading.visibility= View.VISIBLE
            binding.frameBottomSheet.visibility=View.GONE
            createBodyToQuiz()
        }
    }
    /**
     * Next-button logic with three paths: the first question of a sectioned quiz, a page of a
     * section's questions, or a page of a plain quiz.
     */
    private fun validationsQuestions() {
        if (isDinamicQuizz) {
            if (!isCreateDinamicList) {
                // Checks only the lone first question; if it passes, the chosen section builds the
                // rest of the quiz.
                validationPageDinamicFistQuestion()
                if (!isSeccionRequered && !isCreateDinamicList){
                    createQuizzDinamic(dataQuestions)
                    // The first-question page left positionQuestion and count at 1, so both
                    // restart at 0 before the section list is paged.
                    positionQuestion =0
                    count=0
                    binding.tvPassProcess.visibility=View.VISIBLE
                    binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                    showRV(listQuestionsDinamics)
                }
            } else {
                // Required flags here come from the stored answers, because section pages do not
                // line up with dataQuestions indexes.
                validationPageDinamic()
                if(!isSeccionRequered){
                    saveResponseOpenQuestionDinamic()
                    saveResponseOpenTextAreaDinamic()
                    saveResponseNumericAmountDinamic()
                    // Advance while pages remain; on the last page (page == stepsAll) the quiz
                    // moves on to submission.
                    if(page<stepsAll) {
                        page++
                        pageInitial++
                        binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                        showRV(listQuestionsDinamics)
                    }else{
                        binding.frameMain.visibility=View.VISIBLE
                        binding.tvPassProcess.visibility = View.GONE
                        binding.frameSuccessSendInfo.visibility = View.GONE
                        binding.imgBack.visibility = View.GONE
                        binding.imgClose.visibility = View.GONE
                        // Hides the paging controls and leaves the choice between the bottom sheet
                        // and the confirm dialog to sendQuizzFinish.
                        sendQuizzFinish()
                    }
                }
            }
        } else {
            validationPage()
            if(!isSeccionRequered){
                saveResponseOpenQuestion()
                saveResponseOpenTextArea()
                saveResponseNumericAmount()
                // Example: with 7 questions stepsAll is 3, so Next on pages 1 and 2 advances and
                // Next on page 3 ends the quiz.
                if(page<stepsAll) {
                    page++
                    pageInitial++
                    binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                    showRV(dataQuestions)
                }else{
                    binding.frameMain.visibility=View.VISIBLE
                    binding.tvPassProcess.visibility = View.GONE
                    binding.frameSuccessSendInfo.visibility = View.GONE
                    binding.imgBack.visibility = View.GONE
                    binding.imgClose.visibility = View.GONE
                    sendQuizzFinish()
                }
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After a successful send, the shared answers are dropped and the screen closes; before
        // that, the exit must be confirmed.
        if(isSendQuiz){
            responsesOfUser.clear()
            finish()
        }else{
            alertDialogExitQuizz()
        }
    }
    /**
     * Checks the visible rows of a plain-quiz page: row k is question pageInitial*3+k of
     * dataQuestions, and a row without a bound ViewHolder is skipped.
     */
    private fun validationPage(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            // Each row first gets the white background back, so highlights from an earlier failed
            // attempt go away once the row is filled.
            val auxLocation = pageInitial*3
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                // Question types are matched by exact string; a type not listed here leaves the
                // flag unchanged for that row.
                if(dataQuestions.values.get(auxLocation+position).typeOfQuestion == "LIST_OPTION") {
                    val spinnerListOption = holder.spinnerListOption
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    val selectOption: Int = spinnerListOption.selectedItemPosition
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        // Spinner position 0 counts as no choice, so a required list must have a
                        // later item selected.
                        if ((selectOption == 0)) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            spinnerListOption.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "OPEN_QUESTION") {
                    val edOpenQuestion = holder.edOpenQuestion
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        // An empty required field is highlighted, gets a replaced hint and takes
                        // focus.
                        if (edOpenQuestion.text.isNullOrEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            edOpenQuestion.hint="Pregunta requerida vacia"
                            edOpenQuestion.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "OPEN_TEXT_AREA") {
                    val edOpenTextArea = holder.edOpenTextArea
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        if (edOpenTextArea.text.isNullOrEmpty()) {
                            edOpenTextArea.hint="Pregunta requerida vacia"
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            edOpenTextArea.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }
                else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "CALENDAR_OPTION") {
                    val tvCalendarOption = holder.tvCalendarOption
                    val layoutCalendarOption = holder.layoutCalendarOption!!
                    val layoutitemMain = holder.layoutitemMain
                    layoutCalendarOption.setBackgroundResource(R.drawable.bg_blue_radius)
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        // A date counts as missing while the row still shows the placeholder text
                        // from marketplace_seccion_quizz_text_select_date.
                        if (tvCalendarOption.text==resources.getString(R.string.marketplace_seccion_quizz_text_select_date)) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            layoutCalendarOption.setBackgroundResource(R.drawable.bg_red_radius_dark)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "YES_NO_OPTION") {
                    val radioYes = holder.radioYes!!
                    val radioNo = holder.radioNo!!
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        // Passes as soon as either radio button is checked.
                        if (!radioYes.isChecked && !radioNo.isChecked) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "MULTIPLE_OPTION") {
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        // Multiple-choice answers are read from the stored RequestQuiz at the same
                        // index, not from the row's views, so they must already be in
                        // responsesOfUser when Next is pressed.
                        if (responsesOfUser[auxLocation + position].responseTypeMultipleOptionArrayString == null || responsesOfUser[auxLocation + position].responseTypeMultipleOptionArrayString!!.isEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "ONE_OPTION") {
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        // Same rule as multiple choice, using the one-option answer list.
                        if (responsesOfUser[auxLocation + position].responseTypeOneOptionTextArray == null || responsesOfUser[auxLocation + position].responseTypeOneOptionTextArray!!.isEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "NUMERIC_AMOUNT") {
                    val edOpenNumericAmount = holder.edOpenNumericAmount!!
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(dataQuestions.values.get(auxLocation+position).required) {
                        if (edOpenNumericAmount.text.isNullOrEmpty()) {
                            edOpenNumericAmount.hint="Pregunta requerida vacia"
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            edOpenNumericAmount.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }
            }
            // Stops at the first failing row, so only that row stays highlighted; the flag is set
            // row by row, so after the loop it reflects the failing row or the last row checked.
            if (isSeccionRequered){
                break
            }
        }
    }
    /**
     * Same checks as validationPage for a section page, with the rows taken from
     * subQuestionsDinamics and the required flag from the stored answer with the same question id.
     */
    private fun validationPageDinamic(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val id = subQuestionsDinamics[position].id
            // falls back to the first response when the question is not found
            var auxFounded:Int=0
            for (i in responsesOfUser.indices) {
                if (id == responsesOfUser[i].questionID) {
                    auxFounded = i
                    break
                }
            }
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if(subQuestionsDinamics[position].typeOfQuestion == "LIST_OPTION") {
                    val spinnerListOption = holder.spinnerListOption
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    val selectOption: Int = spinnerListOption.selectedItemPosition
                    // isRequerid was copied from the question by initArrayResponsesDefault or by a
                    // save method.
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if ((selectOption == 0)) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            spinnerListOption.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (subQuestionsDinamics[position].typeOfQuestion == "OPEN_QUESTION") {
                    val edOpenQuestion = holder.edOpenQuestion
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if (edOpenQuestion.text.isNullOrEmpty()) {
                            edOpenQuestion.requestFocus()
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (subQuestionsDinamics[position].typeOfQuestion == "OPEN_TEXT_AREA") {
                    val edOpenTextArea = holder.edOpenTextArea
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if (edOpenTextArea.text.isNullOrEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            edOpenTextArea.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }
                else if (subQuestionsDinamics[position].typeOfQuestion == "CALENDAR_OPTION") {
                    val tvCalendarOption = holder.tvCalendarOption
                    val layoutCalendarOption = holder.layoutCalendarOption!!
                    val layoutitemMain = holder.layoutitemMain
                    layoutCalendarOption.setBackgroundResource(R.drawable.bg_blue_radius)
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if (tvCalendarOption.text==resources.getString(R.string.marketplace_seccion_quizz_text_select_date)) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            layoutCalendarOption.setBackgroundResource(R.drawable.bg_red_radius_dark)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (subQuestionsDinamics[position].typeOfQuestion == "YES_NO_OPTION") {
                    val radioYes = holder.radioYes!!
                    val radioNo = holder.radioNo!!
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if (!radioYes.isChecked && !radioNo.isChecked) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (subQuestionsDinamics[position].typeOfQuestion == "MULTIPLE_OPTION") {
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    // Repeats the id search made at the top of the loop, so it finds the same
                    // stored answer.
                    val id2 = subQuestionsDinamics[position].id
                    var auxFounded2:Int=0
                    for (i in responsesOfUser.indices) {
                        if (id2 == responsesOfUser[i].questionID) {
                            auxFounded2 = i
                            break
                        }
                    }
                    if(responsesOfUser[auxFounded2].isRequerid) {
                        // isNullOrEmpty treats a missing list and an empty selection as
                        // unanswered.
                        if (responsesOfUser[auxFounded2].responseTypeMultipleOptionArrayString.isNullOrEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (subQuestionsDinamics[position].typeOfQuestion == "ONE_OPTION") {
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    val id2 = subQuestionsDinamics[position].id
                    var auxFounded2:Int=0
                    for (i in responsesOfUser.indices) {
                        if (id2 == responsesOfUser[i].questionID) {
                            auxFounded2 = i
                            break
                        }
                    }
                    if(responsesOfUser[auxFounded2].isRequerid) {
                        if (responsesOfUser[auxFounded2].responseTypeOneOptionTextArray.isNullOrEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (subQuestionsDinamics[position].typeOfQuestion == "NUMERIC_AMOUNT") {
                    val edOpenNumericAmount = holder.edOpenNumericAmount!!
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if (edOpenNumericAmount.text.isNullOrEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            edOpenNumericAmount.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }
            }
            if (isSeccionRequered){
                break
            }
        }
    }
    /**
     * Validates the lone first question; only the list and one-option types are checked, so any
     * other type passes.
     */
    private fun validationPageDinamicFistQuestion(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            // dinamicQuizzInitial and the adapter hold the same single question, so position 0 is
            // the only index here.
            val id = dinamicQuizzInitial[position].id
            var auxFounded:Int=0
            for (i in responsesOfUser.indices) {
                if (id == responsesOfUser[i].questionID) {
                    auxFounded = i
                    break
                }
            }
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if(dinamicQuizzInitial[position].typeOfQuestion == "LIST_OPTION") {
                    val spinnerListOption = holder.spinnerListOption
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    val selectOption: Int = spinnerListOption.selectedItemPosition
                    if(responsesOfUser[auxFounded].isRequerid) {
                        if ((selectOption == 0)) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            spinnerListOption.requestFocus()
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }else if (dinamicQuizzInitial[position].typeOfQuestion == "ONE_OPTION") {
                    val layoutitemMain = holder.layoutitemMain
                    layoutitemMain.setBackgroundResource(R.drawable.bg_white)
                    val id2 = dinamicQuizzInitial[position].id
                    var auxFounded2:Int=0
                    for (i in responsesOfUser.indices) {
                        if (id2 == responsesOfUser[i].questionID) {
                            auxFounded2 = i
                            break
                        }
                    }
                    if(responsesOfUser[auxFounded2].isRequerid) {
                        if (responsesOfUser[auxFounded2].responseTypeOneOptionTextArray.isNullOrEmpty()) {
                            layoutitemMain.setBackgroundResource(R.drawable.bg_red_radius_ligth)
                            isSeccionRequered=true
                        }else{
                            isSeccionRequered=false
                        }
                    }else{
                        isSeccionRequered=false
                    }
                }
            }
        }
    }
    /**
     * Copies OPEN_QUESTION text from the visible rows into responsesOfUser; text in other row
     * types is left to the other save methods.
     */
    private fun saveResponseOpenQuestion(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val auxLocation = pageInitial*3
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "OPEN_QUESTION") {
                    val edOpenQuestion = holder.edOpenQuestion
                    // An empty field is stored as the empty string, not as null, so it is sent as
                    // "" rather than the "-" placeholder.
                    val answerOpenQuestion = edOpenQuestion.text.toString()
                    val answertmp = ArrayList<String>()
                    answertmp.clear()
                    answertmp.add(answerOpenQuestion)
                    // The typed text is passed both as a single value and as a one-element list,
                    // and the argument position decides which slot of RequestQuiz receives them;
                    // createBodyToQuiz reads this type from responseTypeOpenQuestionTextArray.
                    val answer = RequestQuiz(dataQuestions.values.get(auxLocation+position).id, dataQuestions.values.get(auxLocation+position).required, true, "OPEN_QUESTION",
                        null, null, null, null, null, null, null, answerOpenQuestion, answertmp
                    )
                    // In the sectioned flow the entry is found by question id, and index 0 is used
                    // if no entry matches.
                    if(isDinamicQuizz){
                        var auxFounded:Int=0
                        val id = dataQuestions.values.get(auxLocation+position).id
                        for (i in responsesOfUser.indices) {
                            if (id==responsesOfUser.get(i).questionID){
                                auxFounded = i
                                break
                            }
                        }
                        responsesOfUser[auxFounded] = answer
                    } else{
                        // In the plain flow the entry index is the question's index in
                        // dataQuestions.
                        responsesOfUser[auxLocation+position] = answer
                    }
                }
            }
        }
    }
    /**
     * Same as saveResponseOpenQuestion for OPEN_TEXT_AREA rows, with the text in the slot that
     * createBodyToQuiz reads as responseTypeOpenTextAreaTextArray.
     */
    private fun saveResponseOpenTextArea(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val auxLocation = pageInitial*3
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "OPEN_TEXT_AREA") {
                    val edOpenTextArea = holder.edOpenTextArea
                    val answerOpenTextArea = edOpenTextArea.text.toString()
                    val answertmp = ArrayList<String>()
                    answertmp.clear()
                    answertmp.add(answerOpenTextArea)

                    val answer = RequestQuiz(dataQuestions.values.get(auxLocation+position).id, dataQuestions.values.get(auxLocation+position).required, true, "OPEN_TEXT_AREA",
                        null, null, null, null, null, null, null, null, null, null, null, answerOpenTextArea, answertmp
                    )
                    if(isDinamicQuizz){
                        var auxFounded:Int=0
                        val id = dataQuestions.values.get(auxLocation+position).id
                        for (i in responsesOfUser.indices) {
                            if (id==responsesOfUser.get(i).questionID){
                                auxFounded = i
                                break
                            }
                        }
                        responsesOfUser[auxFounded] = answer
                    }else{
                        responsesOfUser[auxLocation+position] = answer
                    }
                }
            }
        }
    }
    /**
     * Saves OPEN_QUESTION rows of a section page; the stored entry is found by question id and
     * replaced.
     */
    private fun saveResponseOpenQuestionDinamic(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if (subQuestionsDinamics.get(position).typeOfQuestion == "OPEN_QUESTION") {
                    val edOpenQuestion = holder.edOpenQuestion
                    val answerOpenQuestion = edOpenQuestion.text.toString()
                    val answertmp = ArrayList<String>()
                    answertmp.clear()
                    answertmp.add(answerOpenQuestion)
                    val id = subQuestionsDinamics.get(position).id
                    val answer = RequestQuiz(id, subQuestionsDinamics.get(position).required, true, "OPEN_QUESTION",
                        null, null, null, null, null, null, null, answerOpenQuestion, answertmp
                    )
                    // When no entry has this id, nothing is stored; unlike the plain-flow save,
                    // there is no fallback index.
                    for (i in responsesOfUser.indices) {
                        if (id==responsesOfUser.get(i).questionID){
                            responsesOfUser[i] = answer
                            break
                        }
                    }
                }
            }
        }
    }
    /**
     * Saves OPEN_TEXT_AREA rows of a section page by question id, as
     * saveResponseOpenQuestionDinamic does for open questions.
     */
    private fun saveResponseOpenTextAreaDinamic(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if (subQuestionsDinamics.get(position).typeOfQuestion == "OPEN_TEXT_AREA") {
                    val edOpenTextArea = holder.edOpenTextArea
                    val answerOpenTextArea = edOpenTextArea.text.toString()
                    val answertmp = ArrayList<String>()
                    answertmp.clear()
                    answertmp.add(answerOpenTextArea)
                    val id = subQuestionsDinamics.get(position).id
                    val answer = RequestQuiz(id, subQuestionsDinamics.get(position).required, true, "OPEN_TEXT_AREA",
                        null, null, null, null, null, null, null, null, null, null, null, answerOpenTextArea, answertmp
                    )
                    Log.e("es dinamico", "es dinamico type open text area ")
                    for (i in responsesOfUser.indices) {
                        if (id==responsesOfUser.get(i).questionID){
                            Log.e("es encontrado", "es encontrado posicion "+i)
                            responsesOfUser[i] = answer
                            Log.e("texto capturado ", "pregunta numero : "+i +" texto: "+responsesOfUser[i].responseTypeOpenTextAreaTextArray?.get(0))
                            break
                        }
                    }
                }
            }
        }
    }
    /**
     * Saves NUMERIC_AMOUNT rows of a plain-quiz page; the amount is stored as the raw field text,
     * with no number parsing.
     */
    private fun saveResponseNumericAmount(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val auxLocation = pageInitial*3
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "NUMERIC_AMOUNT") {
                    val edNumericAmount = holder.edOpenNumericAmount
                    // The !! requires every NUMERIC_AMOUNT row's ViewHolder to have its numeric
                    // field.
                    val answerNumericAmount = edNumericAmount!!.text.toString()
                    val answertmp = ArrayList<String>()
                    answertmp.clear()
                    answertmp.add(answerNumericAmount)
                    val answer = RequestQuiz(dataQuestions.values.get(auxLocation+position).id, dataQuestions.values.get(auxLocation+position).required, true, "NUMERIC_AMOUNT",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, answerNumericAmount, answertmp
                    )
                    if(isDinamicQuizz){
                        var auxFounded:Int=0
                        val id = dataQuestions.values.get(auxLocation+position).id
                        for (i in responsesOfUser.indices) {
                            if (id==responsesOfUser.get(i).questionID){
                                auxFounded = i
                                break
                            }
                        }
                        responsesOfUser[auxFounded] = answer
                    }else{
                        responsesOfUser[auxLocation+position] = answer
                    }
                }
            }
        }
    }
    /**
     * Saves NUMERIC_AMOUNT rows of a section page; the entry is found by question id, and nothing
     * is stored when no entry matches.
     */
    private fun saveResponseNumericAmountDinamic(){
        for ( position in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(position) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if (subQuestionsDinamics.get(position).typeOfQuestion == "NUMERIC_AMOUNT") {
                    val edNumericAmount = holder.edOpenNumericAmount
                    val answerNumericAmount = edNumericAmount!!.text.toString()
                    val answertmp = ArrayList<String>()
                    answertmp.clear()
                    answertmp.add(answerNumericAmount)
                    val id = subQuestionsDinamics.get(position).id
                    val answer = RequestQuiz(id, subQuestionsDinamics.get(position).required, true, "NUMERIC_AMOUNT",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, answerNumericAmount, answertmp
                    )
                    for (i in responsesOfUser.indices) {
                        if (id==responsesOfUser.get(i).questionID){
                            responsesOfUser[i] = answer
                            break
                        }
                    }
                }
            }
        }
    }
    /**
     * Called from the date picker: writes the chosen date into the tapped row and stores it at
     * index pageInitial*3+position.
     */
    private fun updateUICalenderItem(position:Int,dateString:String,date:Long){
        for ( i in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
            val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(i) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
            if (holder != null) {
                if(i==position) {
                    val auxLocation = pageInitial*3
                    if (dataQuestions.values.get(auxLocation+position).typeOfQuestion == "CALENDAR_OPTION") {
                        holder.tvCalendarOption.text = dateString
                        var myList = ArrayList<String>()
                        // The answer list holds the epoch milliseconds as text, while the
                        // displayed value is the formatted date.
                        myList.add(date.toString())

                        val answer = RequestQuiz(dataQuestions.values.get(auxLocation+i).id, dataQuestions.values.get(auxLocation+position).required, true, "CALENDAR_OPTION",
                            null, null, dateString, myList
                        )
                        responsesOfUser[auxLocation+position] = answer
                    }
                }
            }
        }
    }
    /**
     * Sectioned version of updateUICalenderItem; the stored answer is located by question id
     * instead of by page offset.
     */
    private fun updateUICalenderItemDinamic(position:Int,dateString:String,date:Long){
            // Only the tapped row receives the chosen date.
            for ( row in 0 until adapterMarketplaceQuestionsForQuiz!!.itemCount) {
                val holder: AdapterMarketplaceQuestionsForQuiz.ViewHolder? = binding.rvQuizz.findViewHolderForAdapterPosition(row) as? AdapterMarketplaceQuestionsForQuiz.ViewHolder
                if (holder != null && row == position) {
                    if (subQuestionsDinamics.get(position).typeOfQuestion == "CALENDAR_OPTION") {
                        holder.tvCalendarOption.text = dateString
                        var myList = ArrayList<String>()
                        myList.add(date.toString())
                        val id = subQuestionsDinamics.get(position).id
                        val answer = RequestQuiz(id, subQuestionsDinamics.get(position).required, true, "CALENDAR_OPTION",
                            null, null, dateString, myList
                        )
                        Log.e("es dinamico", "es dinamico type calender ")
                        for (i in responsesOfUser.indices) {
                            if (id==responsesOfUser.get(i).questionID){
                                Log.e("es encontrado", "es encontrado posicion "+i)
                                responsesOfUser[i] = answer
                                Log.e("texto capturado ", "pregunta numero : "+i +" texto: "+responsesOfUser[i].responseTypeCalendarOptionDateArray?.get(0))
                                break
                            }
                        }

                    }
                }
            }
    }
    /**
     * Exit confirmation; it cannot be dismissed by tapping outside, so the user must pick one of
     * its two buttons.
     */
    private fun alertDialogExitQuizz() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.alertdialog_cancel_marketplace_quizz, null)
        builder.setView(view)
        val layoutButtonSend = view.findViewById<LinearLayout>(R.id.layoutButtonDecline)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        alertDialogSureCancel= builder.create()
        alertDialogSureCancel.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialogSureCancel.setCancelable(false)
        alertDialogSureCancel.show()

        layoutButtonSend.setOnClickListener {
            if (alertDialogSureCancel.isShowing) {
                alertDialogSureCancel.dismiss()
            }
            // Leaving drops the shared answers so a later quiz starts empty.
            responsesOfUser.clear()
            finish()
        }
        tvCancel.setOnClickListener {
            if (alertDialogSureCancel.isShowing) {
                alertDialogSureCancel.dismiss()
            }
        }
    }
    /**
     * SMART_GREEN ends in the bottom sheet with the reference-number checkbox; every other subtype
     * uses the send dialog.
     */
    private fun  sendQuizzFinish(){
        if (codeResponseSubTypes.code ==TYPE_SMART_GREEN){
            showBottomSheet()
        }else{
            alertSureSend()
        }
    }
    /**
     * Send confirmation: confirming builds and posts the body, while cancelling restarts the quiz
     * at page 1 so the answers can be edited.
     */
    private fun alertSureSend() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.alertdialog_cancel_marketplace_send_quiz, null)
        builder.setView(view)
        val layoutButtonSend = view.findViewById<LinearLayout>(R.id.layoutButtonSend)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        alertDialogSureSendl= builder.create()
        alertDialogSureSendl.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialogSureSendl.setCancelable(false)
        alertDialogSureSendl.show()

        layoutButtonSend.setOnClickListener {
            if (alertDialogSureSendl.isShowing) {
                alertDialogSureSendl.dismiss()
                createBodyToQuiz()
            }
        }
        tvCancel.setOnClickListener {
            if (alertDialogSureSendl.isShowing) {
                // Set before the rebuild so initArrayResponsesDefault keeps the existing entries
                // of responsesOfUser.
                isModifyOption =true
                if (isDinamicQuizz){
                    // reloadPage clears dinamicQuizzInitial, and specialQuizFirstQuestion then
                    // puts the first question back into it.
                    reloadPage()
                    binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                    binding.imgClose.visibility = View.VISIBLE
                    binding.frameMain.visibility = View.VISIBLE
                    specialQuizFirstQuestion(dataQuestions,isFromTermConditions!!)
                    alertDialogSureSendl.dismiss()
                }else{
                    reloadPage()
                    binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
                    binding.imgClose.visibility = View.VISIBLE
                    binding.frameMain.visibility = View.VISIBLE
                    normalQuizz(dataQuestions,isFromTermConditions!!)
                    alertDialogSureSendl.dismiss()
                }

            }
        }
    }
    /**
     * Resets paging and the flow flags and empties dinamicQuizzInitial; it is used before the quiz
     * is rebuilt from scratch.
     */
    fun reloadPage() {
        stepsAll =0
        page = 1
        pageInitial = 0
        count=0
        positionQuestion =0
        isCreateDinamicList =false
        isSendQuiz =false
        isDinamicSelectOption =false
        dinamicQuizzInitial.clear()
    }
    /**
     * Same reset as reloadPage but keeps dinamicQuizzInitial, so Back can show the first question
     * again without refilling it.
     */
    fun reloadPage2() {
        stepsAll =0
        page = 1
        pageInitial = 0
        count=0
        positionQuestion =0
        isCreateDinamicList =false
        isSendQuiz =false
        isDinamicSelectOption =false
    }
    /**
     * First network step: looks up the quiz for subtypeCode; on success the response goes to
     * getQuestionnaireMarketplaceQuizz, and on failure only the loader is hidden.
     */
    private fun getQuestionnaireMarketplace() {
        getCachedAuthenticationHeader { authHeader ->
            callAPI(
                this,
                NetworkManager.MARKETPLACE.getQuestionnaireMarketplace(
                    authHeader, subtypeCode!!
                ),
                { response ->
                    getQuestionnaireMarketplaceQuizz(response)
                },
                {
                    hideLoading()
                }
            )
        }
    }
    /**
     * Second network step: loads the questions of the quiz whose id came in the first response,
     * then builds the first screen.
     */
    internal fun getQuestionnaireMarketplaceQuizz(response: ResponseSubTypeQuizz) {
        quizzId =response.data.id
        getCachedAuthenticationHeader { authHeader ->
            callAPI(
                this,
                NetworkManager.MARKETPLACE.getQuestionnaireMarketplaceQuizId(
                    authHeader, quizzId, 50),
                { response ->
                    dataQuestions = response.data
                    // a quiz whose questions are grouped into sections is answered section by section
                    isDinamicQuizz = dataQuestions.values.any { it.sectionName != null }
                    if (isDinamicQuizz) {
                        specialQuizFirstQuestion(dataQuestions, isFromTermConditions!!)
                    } else {
                        normalQuizz(dataQuestions, isFromTermConditions!!)
                    }
                },
                {
                    hideLoading()
                }
            )
        }
    }
    /**
     * Builds the submission body; it walks dataQuestions by index and pairs question i with
     * responsesOfUser[i], so the list must hold at least one entry per question in question order.
     */
    private fun createBodyToQuiz() {
        binding.frameLoading.visibility=View.VISIBLE
        val questionAnswers: JsonArray = JsonArray()
        for (i in 0 until dataQuestions.size.toInt()) {
            val questionObj = JsonObject()
            // The id sent is taken from the question list, not from the stored answer's
            // questionID.
            questionObj.addProperty("questionId", dataQuestions.values.get(i).id)
            val answersArray = JsonArray()
            val answersArrayString : MutableList<String?> = mutableListOf()
            answersArrayString.clear()
            // Each type copies its stored answer list into "answers"; an unanswered entry gets a
            // "-" placeholder, except YES_NO_OPTION, which gets "false".
            if(responsesOfUser.get(i).typeQuestions=="LIST_OPTION"){
                if (responsesOfUser.get(i).responseTypeListOptionArray!=null){
                    for (r in responsesOfUser.get(i).responseTypeListOptionArray!!.indices) {
                        Log.e("tipoLIST_OPTION","valor respuesta"+(responsesOfUser.get(i).responseTypeListOptionArray!!.get(r) ?: ""))
                        answersArrayString.add(responsesOfUser.get(i).responseTypeListOptionArray!!.get(r))
                        answersArray.add(responsesOfUser.get(i).responseTypeListOptionArray!!.get(r))
                    }
                }else{
                    for (r in 0 until 1) {
                        answersArrayString.add("-")
                        answersArray.add("-")
                        Log.e("tipoLIST_OPTION", "valor respuesta " + answersArray.get(r))
                    }
                }

            }else if(responsesOfUser.get(i).typeQuestions=="CALENDAR_OPTION"){
                if (responsesOfUser.get(i).responseTypeCalendarOptionDateArray!=null){
                        for (r in responsesOfUser.get(i).responseTypeCalendarOptionDateArray!!.indices) {
                            Log.e("tipoCALENDAR_OPTION","valor respuesta"+(responsesOfUser.get(i).responseTypeCalendarOptionDateArray!!.get(r) ?: ""))
                            answersArrayString.add(responsesOfUser.get(i).responseTypeCalendarOptionDateArray!!.get(r))
                            answersArray.add(responsesOfUser.get(i).responseTypeCalendarOptionDateArray!!.get(r))
                        }
                }else{
                    answersArrayString.add("-")
                    answersArray.add("-")
                    Log.e("tipoCALENDAR_OPTION", "valor respuesta " + answersArray.get(0))
                }

            }else if(responsesOfUser.get(i).typeQuestions=="ONE_OPTION"){
                if (responsesOfUser.get(i).responseTypeOneOptionTextArray!=null){
                    for (r in responsesOfUser.get(i).responseTypeOneOptionTextArray!!.indices) {
                        Log.e("tipoONE_OPTION","valor respuesta"+(responsesOfUser.get(i).responseTypeOneOptionTextArray!!.get(r) ?: ""))
                        answersArrayString.add(responsesOfUser.get(i).responseTypeOneOptionTextArray!!.get(r))
                        answersArray.add(responsesOfUser.get(i).responseTypeOneOptionTextArray!!.get(r))
                    }
                }else{
                    Log.e("option", "option  "+dataQuestions.values.get(i).possibleAnswers.get(0).key )
                    answersArrayString.add("-")
                    answersArray.add("-")
                    Log.e("tipoONE_OPTION", "valor respuesta " + answersArray.get(0))
                }

            }else if(responsesOfUser.get(i).typeQuestions=="OPEN_QUESTION"){
                if (responsesOfUser.get(i).responseTypeOpenQuestionTextArray!=null){
                    for (r in responsesOfUser.get(i).responseTypeOpenQuestionTextArray!!.indices) {
                        Log.e("tipoOPEN_QUESTION","valor respuesta"+(responsesOfUser.get(i).responseTypeOpenQuestionTextArray!!.get(r) ?: ""))
                        answersArrayString.add(responsesOfUser.get(i).responseTypeOpenQuestionTextArray!!.get(r))
                        answersArray.add(responsesOfUser.get(i).responseTypeOpenQuestionTextArray!!.get(r))
                    }
                }else{
                    answersArrayString.add("-")
                    answersArray.add("-")
                    Log.e("tipoYES_NO_OPTION", "valor respuesta " + answersArray.get(0))
                }
            }else if(responsesOfUser.get(i).typeQuestions=="YES_NO_OPTION"){
                if (responsesOfUser.get(i).responseTypeYesNoBoleanTextArray!=null){
                    for (r in responsesOfUser.get(i).responseTypeYesNoBoleanTextArray!!.indices) {
                        Log.e("tipoYES_NO_OPTION","valor respuesta"+(responsesOfUser.get(i).responseTypeYesNoBoleanTextArray!!.get(r) ?: ""))
                        answersArrayString.add(responsesOfUser.get(i).responseTypeYesNoBoleanTextArray!!.get(r))
                        answersArray.add(responsesOfUser.get(i).responseTypeYesNoBoleanTextArray!!.get(r))
                    }
                }else{
                    answersArrayString.add("false")
                    answersArray.add("false")
                    Log.e("tipoYES_NO_OPTION", "valor respuesta " + answersArray.get(0))
                }
            }else if(responsesOfUser.get(i).typeQuestions=="OPEN_TEXT_AREA"){
                if (responsesOfUser.get(i).responseTypeOpenTextAreaTextArray!=null){


                    for (r in responsesOfUser.get(i).responseTypeOpenTextAreaTextArray!!.indices) {
                        Log.e("tipoOPEN_TEXT_AREA","valor respuesta"+(responsesOfUser.get(i).responseTypeOpenTextAreaTextArray!!.get(r) ?: ""))
                        answersArrayString.add(responsesOfUser.get(i).responseTypeOpenTextAreaTextArray!!.get(r))
                        answersArray.add(responsesOfUser.get(i).responseTypeOpenTextAreaTextArray!!.get(r))
                    }
                }else{
                    answersArrayString.add("-")
                    answersArray.add("-")
                    Log.e("tipoOPEN_TEXT_AREA", "valor respuesta " + answersArray.get(0))
                }
            }else if(responsesOfUser.get(i).typeQuestions=="MULTIPLE_OPTION"){
                if (responsesOfUser.get(i).responseTypeMultipleOptionArrayString!=null){
                        for (r in responsesOfUser.get(i).responseTypeMultipleOptionArrayString!!.indices) {
                            Log.e("tipoMULTIPLE_OPTION","valor respuesta"+(responsesOfUser.get(i).responseTypeMultipleOptionArrayString!!.get(r) ?: ""))
                            answersArrayString.add(responsesOfUser.get(i).responseTypeMultipleOptionArrayString!!.get(r))
                            answersArray.add(responsesOfUser.get(i).responseTypeMultipleOptionArrayString!!.get(r))
                        }
                }else{
                    answersArrayString.add("-")
                    answersArray.add("-")
                    Log.e("tipoMULTIPLE_OPTION", "valor respuesta " + answersArray.get(0))
                }
            }else if(responsesOfUser.get(i).typeQuestions=="NUMERIC_AMOUNT"){
                if (responsesOfUser.get(i).responseTypeOpenNumericAmountArray!=null){
                        for (r in responsesOfUser.get(i).responseTypeOpenNumericAmountArray!!.indices) {
                            Log.e("tipoNUMERIC_AMOUNT","valor respuesta"+(responsesOfUser.get(i).responseTypeOpenNumericAmountArray!!.get(r) ?: ""))
                            answersArrayString.add(responsesOfUser.get(i).responseTypeOpenNumericAmountArray!!.get(r))
                            answersArray.add(responsesOfUser.get(i).responseTypeOpenNumericAmountArray!!.get(r))
                        }
                }else{
                    answersArrayString.add("-")
                    answersArray.add("-")
                    Log.e("tipoNUMERIC_AMOUNT", "valor respuesta " + answersArray.get(0))
                }
            }
            // A stored type that matches none of the branches above is sent with an empty answers
            // array.
            questionObj.add("answers",answersArray)
            questionAnswers.add(questionObj)
        }
        // Resulting shape: {applicationTypeCode, applicationSubtypeCode, amount, months,
        // quizAnswers:{quizId, questionAnswers:[{questionId, answers:[...]}]}}; for example, an
        // open question answered "abc" gives {questionId:id, answers:["abc"]}.
        val request = JsonObject()
        request.addProperty("applicationTypeCode",serviceCode)
        request.addProperty("applicationSubtypeCode",codeResponseSubTypes.code)
        // The subtype's minimum amount and minimum term are sent as amount and months.
        request.addProperty("amount",codeResponseSubTypes.minAmount)
        request.addProperty("months",codeResponseSubTypes.minTerm)
        val request2 = JsonObject()
        request2.addProperty("quizId",quizzId)
        request2.add("questionAnswers",questionAnswers)
        request.add("quizAnswers",request2)
        Log.e("body", "body request: " + request)
        sendQuestionnary(request)
    }
    /**
     * Posts the body; success marks the quiz as sent and shows the success frame, and failure
     * brings back the question screen so the user can try again.
     */
    private fun sendQuestionnary(body: JsonObject) {
        getCachedAuthenticationHeader { authHeader ->
            callAPI(
                this,
                NetworkManager.MARKETPLACE.sendQuiz(authHeader,body),
                {
                    isSendQuiz = true
                    binding.frameLoading.visibility = View.GONE
                    binding.frameSuccessSendInfo.visibility = View.VISIBLE
                },
                {
                    binding.frameLoading.visibility = View.GONE
                    binding.frameMain.visibility = View.VISIBLE
                }
            )
        }
    }
    /**
     * Converts the Gson body to an org.json JSONObject and hands it, with a new Volley queue, to
     * the header handler.
     */
    private fun volleyRequestQuizz(body:JsonObject) {
        val jsonObj = JSONObject(body.toString())
        val queue = Volley.newRequestQueue(this)
        getCachedAuthenticationHeader(onSucceed = VolleyRequestQuizzHeadersHandler(queue, this, jsonObj))
    }
    /**
     * Starts a sectioned quiz: resets the stored answers, then shows only the first question so
     * the user can pick a section.
     */
    internal fun specialQuizFirstQuestion(listQuestions:ResponseQuestionsForQuiz.Data,isFrom:Boolean){
        initArrayResponsesDefault(listQuestions)
        dinamicQuizzInitial.clear()
        dinamicQuizzInitial.add(listQuestions.values[0])
        showRVDinamic(dinamicQuizzInitial)
        // Without the terms flag the instruction screen comes first; with it the question is shown
        // at once, and the step text stays hidden until a section is chosen.
        if(!isFrom){
            binding.frameShowInstruccions.visibility=View.VISIBLE
            binding.tvPassProcess.visibility=View.GONE
            binding.imgClose.visibility=View.GONE
            binding.frameMain.visibility=View.GONE
            binding.frameLoading.visibility=View.GONE
        }else{
            binding.frameShowInstruccions.visibility=View.GONE
            binding.tvPassProcess.visibility=View.GONE
            binding.imgClose.visibility=View.GONE
            binding.frameLoading.visibility=View.GONE
            binding.frameMain.visibility=View.VISIBLE
        }
    }
    /**
     * Starts a plain quiz: resets the stored answers and renders page 1.
     */
    internal fun normalQuizz(listQuestions:ResponseQuestionsForQuiz.Data,isFrom:Boolean){
        initArrayResponsesDefault(listQuestions)
        showRV(listQuestions)
        if(!isFrom){
            binding.frameShowInstruccions.visibility=View.VISIBLE
            binding.tvPassProcess.visibility=View.GONE
            binding.imgClose.visibility=View.GONE
            binding.frameMain.visibility=View.GONE
            binding.frameLoading.visibility=View.GONE
        }else{
            binding.frameShowInstruccions.visibility=View.GONE
            binding.tvPassProcess.visibility=View.GONE
            binding.imgClose.visibility=View.GONE
            binding.frameLoading.visibility=View.GONE
            binding.frameMain.visibility=View.VISIBLE
            // The instruction button never runs on this path, so the step count is computed here
            // instead.
            divideTextPasses(listQuestions)
        }
    }
    /**
     * Adds one unanswered entry per question in question order, so entry i matches
     * dataQuestions.values[i]; the clear is skipped when isModifyOption is set.
     */
    private fun initArrayResponsesDefault(listQuestions:ResponseQuestionsForQuiz.Data){
        if (!isModifyOption) {
            responsesOfUser.clear()
        }
            for (i in 0 until listQuestions.size.toInt()) {
                val id = listQuestions.values.get(i).id
                val response = RequestQuiz(id, listQuestions.values[i].required, false, listQuestions.values[i].typeOfQuestion)
                responsesOfUser.add(response)
            }
    }
    /**
     * Fills subQuestions with up to 3 questions from positionQuestion; with 7 questions, page 1
     * gets 0 to 2, page 2 gets 3 to 5 and page 3 gets only 6.
     */
    private fun showRV(listQuestions: ResponseQuestionsForQuiz.Data){
        subQuestions.clear()
        for (i in positionQuestion until listQuestions.size.toInt()) {
            // The check comes before the add, so reaching the fourth item resets count and ends
            // the page; a short last page leaves count below 3.
            if(count==3) {
                count=0
                break
            }
            subQuestions.add(listQuestions.values[i])
            count++
            positionQuestion++
        }
        binding.frameMain.visibility=View.VISIBLE
        // The adapter receives pageInitial*3 as the full-list index of its first row.
        adapterMarketplaceQuestionsForQuiz = AdapterMarketplaceQuestionsForQuiz(
            this, subtypeCode, subQuestions,this,isDinamicQuizz,pageInitial*3
        )
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvQuizz.layoutManager = linearLayoutManager
        binding.rvQuizz.setHasFixedSize(true)
        binding.rvQuizz.adapter = adapterMarketplaceQuestionsForQuiz
        hideLoading()
        // Marks that the sectioned flow has moved past the first-question page, which changes what
        // Back does on page 1.
        if(isDinamicQuizz){
            isDinamicSelectOption=true
        }
    }
    /**
     * Builds the section's question list: it starts at index 1 to skip the section-choosing
     * question and keeps questions that are unsectioned or in the chosen section.
     */
    private fun createQuizzDinamic(listQuestions: ResponseQuestionsForQuiz.Data){
        listQuestionsDinamics.clear()
        for (i in 1 until listQuestions.values.size) {
            // Example: with values [Q0, Q1 no section, Q2 "A", Q3 "B"] and displaySectionName "A",
            // the list becomes [Q1, Q2] and stepsAll becomes 1.
            if (listQuestions.values.get(i).sectionName==null || listQuestions.values.get(i).sectionName == displaySectionName) {
                listQuestionsDinamics.add(listQuestions.values[i])
                Log.e("agrrgado", "agregrado position: "+i+ "- id : "+listQuestions.values[i].id)
            }
        }
        isCreateDinamicList=true
        divideTextPassesDinamic(listQuestionsDinamics)
    }
    /**
     * Overload of showRV that pages a plain list into subQuestionsDinamics, used for the section
     * list.
     */
    private fun showRV(listQuestions: ArrayList<ResponseQuestionsForQuiz.Value>){
        subQuestionsDinamics.clear()
        for (i in positionQuestion until listQuestions.size) {
            if(count==3) {
                count=0
                break
            }
            subQuestionsDinamics.add(listQuestions[i])
            count++
            positionQuestion++
        }
        binding.frameMain.visibility=View.VISIBLE
        adapterMarketplaceQuestionsForQuiz = AdapterMarketplaceQuestionsForQuiz(
            this, subtypeCode, subQuestionsDinamics,this,isDinamicQuizz,pageInitial*3
        )
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvQuizz.layoutManager = linearLayoutManager
        binding.rvQuizz.setHasFixedSize(true)
        binding.rvQuizz.adapter = adapterMarketplaceQuestionsForQuiz
        hideLoading()
        if(isDinamicQuizz){
            isDinamicSelectOption=true
        }
    }
    /**
     * Pages the first-question list; unlike showRV it passes true to the adapter directly and
     * leaves isDinamicSelectOption alone.
     */
    private fun showRVDinamic(listQuestions: ArrayList<ResponseQuestionsForQuiz.Value>){
        subQuestionsDinamics.clear()
        for (i in positionQuestion until listQuestions.size) {
            if(count==3) {
                count=0
                break
            }
            subQuestionsDinamics.add(listQuestions[i])
            count++
            positionQuestion++
        }
        binding.frameMain.visibility=View.VISIBLE
        adapterMarketplaceQuestionsForQuiz = AdapterMarketplaceQuestionsForQuiz(
            this, subtypeCode, subQuestionsDinamics,this,true,pageInitial*3
        )
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvQuizz.layoutManager = linearLayoutManager
        binding.rvQuizz.setHasFixedSize(true)
        binding.rvQuizz.adapter = adapterMarketplaceQuestionsForQuiz
        hideLoading()
    }
    /**
     * Step count is ceil(size/3): 7 questions give 7/3 = 2.33, so 3 steps; an empty quiz gives 0.
     */
    private fun divideTextPasses(listQuestions:ResponseQuestionsForQuiz.Data){
        val numOfPages: Double = listQuestions.size.toDouble()/3
        stepsAll = ceil(numOfPages).toInt()
        binding.tvPassProcess.visibility=View.VISIBLE
        binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
    }
    /**
     * Same rounding as divideTextPasses, applied to the section's question list.
     */
    private fun divideTextPassesDinamic(listQuestions:ArrayList<ResponseQuestionsForQuiz.Value>){
        val numOfPages: Double = listQuestions.size.toDouble()/3
        stepsAll = ceil(numOfPages).toInt()
        binding.tvPassProcess.visibility=View.VISIBLE
        binding.tvPassProcess.text = "Paso " + page + "/" + stepsAll
    }
    /**
     * Date dialog for the row at position; typeOfQuestion comes from the adapter and picks the
     * sectioned save path when true.
     */
    private fun showDatePicker(position: Int, typeOfQuestion:Boolean) {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.alertdialog_quizz_calender, null)
        builder.setView(view)
        val datePicker = view.findViewById<DatePicker>(R.id.datePickerQuizz)

        alertDialogCalender = builder.create()
        alertDialogCalender.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialogCalender.setCancelable(true)
        alertDialogCalender.show()
        // The listener fires on the first change the user makes and closes the dialog, so one
        // change picks the date.
        datePicker.setOnDateChangedListener { view, year, month, dayOfMonth ->
            val year = datePicker.year
            val month = datePicker.month
            val day = datePicker.dayOfMonth
            // getInstance keeps the current time of day; formatting to "dd-MMM-yyyy" and parsing
            // back drops it, so timestamp is that day's midnight in the default time zone.
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
            val formattedDate = dateFormat.format(calendar.time)
            val dateString: String = formattedDate
            val dateFormatDate = SimpleDateFormat("dd-MMM-yyyy")
            val date = dateFormatDate.parse(dateString)
            val timestamp = date.time
            if(typeOfQuestion){
                updateUICalenderItemDinamic(position,dateString,timestamp)
            }else{
                updateUICalenderItem(position,dateString,timestamp)
            }

            alertDialogCalender.dismiss()
        }

    }
    override fun addResponse(requestQuiz: RequestQuiz) {
    }
    override fun addSpecialQuizz(requestQuiz: RequestQuiz,sectionName:String) {
        // Stores the chosen section name; createQuizzDinamic reads it when Next is pressed on the
        // first question.
        displaySectionName=sectionName
    }
    override fun showCalender(datyTypeQuestions: ResponseQuestionsForQuiz.Value, position: Int, isDinamicQuizz:Boolean) {
        // Forwards the row's adapter position and flow flag to the date dialog.
        showDatePicker(position,isDinamicQuizz)
    }
    /**
     * Loads wire details for the SMART_GREEN sheet only when a user is stored in preferences; on
     * failure only the loader is hidden.
     */
    private fun getInformationToPayment() {
        val currentUser = getUserPref(this)
        if (currentUser != null) {
            getCachedAuthenticationHeader { authHeader ->
                callAPI(
                    this,
                    NetworkManager.PROFILE_PRODUCTS.getGenericWireDetailsSmartGreen(authHeader),
                    WireDetailsResponseHandler(this),
                    {
                        hideLoading()
                    }
                )
            }
        }
    }
}
