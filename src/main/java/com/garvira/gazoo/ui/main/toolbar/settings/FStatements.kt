/*
 * Fragment screen for requesting a global position statement or a transaction list statement, or
 * for scheduling a monthly one. In the two DELETE modes it instead deletes the current statement
 * as soon as it opens. The statement type comes from newInstance or the arguments Bundle, and it
 * picks the titles, the request sent from onCreateView and how every click handler reacts. Date
 * picks live in fields shared between the picker listeners and the request builders: one reference
 * date for the position statement, and an alternating start/end pair for the transaction list.
 * Each request goes through getCachedAuthenticationHeader and callAPI with its own success and
 * failure handlers. The internal navigation and error-dialog methods are not called inside the
 * class and are left for other code in the module.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.gson.JsonObject
import com.garvira.core.showDialog
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FStatementBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getUserPref
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The host activity must implement OnMainInteractionListener, which onAttach enforces.
 * typeStatement is assigned only from newInstance or the arguments, so one instance serves a
 * single statement type.
 */
class FStatements : BaseMainFragment(), ConfirmationDialog2.OnConfirmationDialogListener {

    internal lateinit var binding: FStatementBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var alertDialogErrorNewStatement: AlertDialog
    /**
     * Assigned only when getUserPref returns a session. Otherwise it stays uninitialized, and the
     * first mUser.cvl read inside any request throws UninitializedPropertyAccessException.
     */
    private lateinit var mUser: UserSession
    private lateinit var typeStatement: String
    /**
     * Written only by the Download tap, with TYPE_MONTLY_GLOBAL or TYPE_MONTLY_GLOBAL_TRANSACTION.
     * The Continue button dispatches on it, and both success navigations pass it to the next
     * fragment.
     */
    private var optionDownloadGlobal = ""
    /**
     * yyyy-MM-dd date from the position picker, sent as referenceDate by
     * getNewSchedulePositionStatement.
     */
    private var dateSelected = ""

    private var dateInit = ""

    /**
     * False means the next transaction-picker tap sets the start date, and true means it sets the
     * end. Every tap flips it, so taps alternate start, end, start and so on.
     */
    private var isSelectedDateInit = false
    /**
     * Local-midnight millis of the chosen start date; 0 means not chosen yet.
     */
    private var dateInitMLong: Long = 0

    /**
     * Same for the end date. The range check treats 0 as "no end picked", so this must stay 0
     * until the second tap.
     */
    private var dateEndMLong: Long = 0
    private var dateEnd = ""

    /**
     * Lower bound for both pickers; it keeps this initial value. maxDate starts equal to it but is
     * replaced by the current time in onCreateView before either picker uses it.
     */
    private var minDate: Long = 1577900425L
    private var maxDate: Long = 1577900425L


    companion object {
        /**
         * Inside the companion, javaClass is the companion object's own class, so this is the
         * canonical name of FStatements.Companion.
         */
        val TAG = javaClass.canonicalName as String
        private const val ARG_TYPE_STATEMENT = "arg_type_statement"

        /**
         * These four strings are both the argument values passed to newInstance and the keys every
         * branch below compares against. The DELETE variants are the ones that send a delete
         * request on open.
         */
        val TYPE_MONTLY_GLOBAL = "GlobalStatement"
        val TYPE_MONTLY_GLOBAL_DELETE = "GlobalStatementDelete"
        val TYPE_MONTLY_GLOBAL_TRANSACTION = "TransactionListStatement"
        val TYPE_MONTLY_GLOBAL_TRANSACTION_DELETE = "TransactionListStatementDelete"


        /**
         * Creates a new instance of [FStatements]
         *
         */
        fun newInstance(type: String) = FStatements().apply {
            // The field is set for immediate use. The Bundle copy is what survives when the system
            // rebuilds the fragment through its no-argument constructor, because the field is lost
            // then.
            this.typeStatement = type
            arguments = Bundle().apply {
                putString(ARG_TYPE_STATEMENT, type)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // inflate(layoutInflater) ignores container, so the root is created unattached and the
        // framework adds it as the fragment view from the returned value.
        binding = FStatementBinding.inflate(layoutInflater)
        // Lets data-binding expressions that observe LiveData follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        val mcontext = requireActivity()
        val userSession = mcontext.getUserPref()
        if (userSession != null) {
            mUser = userSession
        }
        // restore the statement type when the fragment is recreated by the system
        arguments?.getString(ARG_TYPE_STATEMENT)?.let { typeStatement = it }
        // Each known type sets the three titles and sends one request straight away. The two plain
        // types load existing schedules, and the two DELETE types delete the current statement
        // without waiting for a tap. Any other value leaves the layout's own texts and sends
        // nothing.
        if (typeStatement == TYPE_MONTLY_GLOBAL) {
            binding.tvTittleHeader.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement)
            binding.tvTittleGlobal.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement_download)
            binding.tvTittleSchedule.text =
                requireActivity().resources.getString(R.string.documents_statements_global_position_schedule)

            getExistingShedules()
        } else if (typeStatement == TYPE_MONTLY_GLOBAL_TRANSACTION) {
            binding.tvTittleHeader.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_transaction_list_statement)
            binding.tvTittleGlobal.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_transaction_list_statement_download)
            binding.tvTittleSchedule.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_transaction_list_statement_schedule)
            getExistingShedulesTransactions()
        } else if (typeStatement == TYPE_MONTLY_GLOBAL_DELETE) {
            binding.tvTittleHeader.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement)
            binding.tvTittleGlobal.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_global_position_statement_download)
            binding.tvTittleSchedule.text =
                requireActivity().resources.getString(R.string.documents_statements_global_position_schedule)

            getDeletePositionStatementDirect()
        } else if (typeStatement == TYPE_MONTLY_GLOBAL_TRANSACTION_DELETE) {
            binding.tvTittleHeader.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_transaction_list_statement)
            binding.tvTittleGlobal.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_transaction_list_statement_download)
            binding.tvTittleSchedule.text =
                requireActivity().resources.getString(R.string.profile_menu_entry_my_documents_transaction_list_statement_schedule)

            getDeleteTransactionsStatementsListDirect()
        }

        // Runs after binding is assigned, since every handler reads binding.
        listeners()

        var dateSelectPosition = binding.datePickerPositionGlobal.date

        val calendar: Calendar = Calendar.getInstance()
        // Setting maxDate to now stops either picker from offering a future day. minDate bounds
        // how far back the user can go.
        maxDate = calendar.time.time
        binding.datePickerPositionGlobal.minDate = minDate
        binding.datePickerPositionGlobal.maxDate = maxDate

        binding.datePickerTransactionList.minDate = minDate
        binding.datePickerTransactionList.maxDate = maxDate


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener was assigned in onAttach, which always runs before onViewCreated, so the
        // lateinit is initialized here.
        listener.configHeader(
            true,
            requireContext().getString(R.string.profile_menu_entry_my_documents),
            MainHeader.RightButton.NONE,
            MainHeader.HeaderColor.WHITE
        )
    }

    override fun onResume() {
        super.onResume()
    }


    private fun listeners() {

        // Opens the matching calendar and hides the delete area. Only the two plain types react,
        // so on a DELETE screen this tap does nothing and Continue stays inert.
        binding.layoutDownload.setOnClickListener {
            if (typeStatement == TYPE_MONTLY_GLOBAL) {
                optionDownloadGlobal = TYPE_MONTLY_GLOBAL
                binding.layoutCalender.visibility = View.VISIBLE
                binding.layoutDelete.visibility = View.GONE
            } else if (typeStatement == TYPE_MONTLY_GLOBAL_TRANSACTION) {
                optionDownloadGlobal = TYPE_MONTLY_GLOBAL_TRANSACTION
                binding.layoutCalenderTrasnsaction.visibility = View.VISIBLE
                binding.layoutDelete.visibility = View.GONE
            }
        }

        binding.datePickerPositionGlobal.setOnDateChangeListener(CalendarView.OnDateChangeListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // Calendar.getInstance() carries the current time of day, and set() replaces only the
            // date part.
            calendar.set(year, month, dayOfMonth)
            // Formatting to yyyy-MM-dd and parsing back drops that time of day, so millis is local
            // midnight of the picked day.
            val formatDate: String = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            val converter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val mDate = converter.parse(formatDate)!!
            val millis: Long = mDate.time
            Log.e("fecha seleccionada", "fecha seleccioanda : $formatDate")
            Log.e("fecha seleccionada", "fecha seleccioanda Long: : $millis")
            // Any pick enables Continue, because this picker has no range rule. millis is used
            // here only for logging.
            binding.btnContinue.isEnabled = true
            dateSelected = formatDate

        })

        binding.datePickerTransactionList.setOnDateChangeListener(CalendarView.OnDateChangeListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            // Same midnight normalisation as the position picker. Because of it, the difference of
            // two picks is an exact number of days except across a clock change.
            val formatDate: String = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            val converter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            var millis =0L

            // On the first tap only dateInitMLong is set, and dateEndMLong is still 0. That
            // selects the middle branch below, which keeps Continue disabled.
            if (!isSelectedDateInit) {
                val mDateInit = converter.parse(formatDate)!!
                millis = mDateInit.time
                dateInit = formatDate
                binding.tvDateInit.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_start_date) + " $dateInit"
                isSelectedDateInit = true
                dateInitMLong = millis
            } else if (isSelectedDateInit) {
                val mDateEnd = converter.parse(formatDate)!!
                millis = mDateEnd.time
                dateEndMLong = millis
                dateEnd = formatDate
                binding.tvDateEnd.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_end_date) + " $dateEnd"
                // Flipping back means a third tap starts a new range. dateEnd and dateEndMLong
                // keep the previous end until the next tap, and the checks below compare the new
                // start against that old end.
                isSelectedDateInit = false
            }

            // The start lies after a real end, so the error shows with the end date and Continue
            // is disabled. For example, start 2024-03-10 and end 2024-03-01 give dateInitMLong >
            // dateEndMLong with the end above 0.
            if (dateInitMLong > dateEndMLong && dateEndMLong >= 1) {
                binding.tvDateError.visibility = View.VISIBLE
                binding.tvDateError.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_date_error_message) + " $dateEnd"
                binding.btnContinue.isEnabled = false
            } else if (dateInitMLong > dateEndMLong && dateEndMLong.toInt() == 0) {
                binding.tvDateError.visibility = View.GONE
                binding.btnContinue.isEnabled = false
            } else if (dateInitMLong < dateEndMLong && dateInit.isNullOrEmpty() == false && dateEnd.isNullOrEmpty() == false) {
                val dayLong = 86400000
                // Whole days between the two midnights. For example, 2024-01-01 to 2024-03-01 is
                // 5184000000 ms / 86400000 = 60 days, which is accepted.
                val days = (dateEndMLong - dateInitMLong) / dayLong
                // Ranges of 91 or more days show the limit message and disable the Continue button.
                // A zero-day range (same start and end) matches neither branch.
                if (days >= 91) {
                    binding.tvDateError.visibility = View.VISIBLE
                    binding.tvDateError.text =
                        resources.getString(R.string.profile_menu_entry_my_documents_date_error_message_limit_days)
                    binding.btnContinue.isEnabled = false
                } else if (days in 1..90) {
                    // The limit text is assigned even while the view is hidden, so the view holds
                    // that text if a later path only changes its visibility.
                    binding.tvDateError.visibility = View.GONE
                    binding.tvDateError.text =
                        resources.getString(R.string.profile_menu_entry_my_documents_date_error_message_limit_days)
                    binding.btnContinue.isEnabled = true
                }
                Log.e("dias transcurridos", "dias: $days")
            }
            Log.e("fecha seleccionada", "fecha seleccioanda inicial: $dateInit")
            Log.e("fecha seleccionada", "fecha seleccioanda final: $dateEnd")
            Log.e("fecha seleccionada", "fecha seleccioanda inicial Long: $dateInitMLong")
            Log.e("fecha seleccionada", "fecha seleccioanda final Long: $dateEndMLong")

        })




        // Nothing happens until the Download tap has set optionDownloadGlobal. Continue therefore
        // sends only the statement type chosen through Download, whatever enabled the button.
        binding.btnContinue.setOnClickListener {
            if (optionDownloadGlobal == TYPE_MONTLY_GLOBAL) {
                getNewSchedulePositionStatement()
            } else if (optionDownloadGlobal == TYPE_MONTLY_GLOBAL_TRANSACTION) {
                getNewScheduleTrasnsactionListStatement()
            }
        }

        binding.layoutSchedule.setOnClickListener {

            // Acts only while btnScheduled is hidden. When it is visible, this tap is ignored and
            // btnScheduled opens the cancel sheet instead. DELETE types match neither branch.
            if (!binding.btnScheduled.isVisible) {
                Log.e("click", "click" + typeStatement)
                if (typeStatement == TYPE_MONTLY_GLOBAL) {
                    getNewSchedulePositionStatementShedule()
                } else if (typeStatement == TYPE_MONTLY_GLOBAL_TRANSACTION) {
                    getNewScheduleTrasnsactionListStatementPartTwo()
                }
            }
        }

        binding.btnScheduled.setOnClickListener {
            // The sheet receives the current typeStatement, so it can tell which schedule to
            // cancel.
            showDialog(
                this@FStatements,
                FStatementCancelBottomSheet.newInstance(type = typeStatement),
                FStatementBottomSheetDialog.TAG
            )
        }
    }

    /**
     * call json existing Shedules for Global Position Statement
     */
    private fun getExistingShedules() {
        // getCachedAuthenticationHeader hands the headers to the lambda as it, and the request is
        // keyed by the user's cvl.
        getCachedAuthenticationHeader(includeAnalytics = true) {
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getPositionExistingShedules(
                    headers = it,
                    cvl = mUser.cvl
                ),
                onSuccess = ExistingShedulesSuccess(this),
                onFailed = ExistingShedulesError
            )

        }
    }

    /**
     * call json Existing Shedules for List of Transaction Statement
     */
    private fun getExistingShedulesTransactions() {
        // Transaction-list counterpart of getExistingShedules: same header and cvl pattern,
        // different endpoint and handlers.
        getCachedAuthenticationHeader(includeAnalytics = true) {
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getExistingShedulesTransactions(
                    headers = it,
                    cvl = mUser.cvl
                ),
                onSuccess = ExistingShedulesTransactionsSuccess(this),
                onFailed = ExistingShedulesTransactionsError
            )

        }
    }

    /**
     * call json to create a New Schedule Position Statement
     */
    internal fun getNewSchedulePositionStatement() {
        getCachedAuthenticationHeader(includeAnalytics = true) {

            // The only payload field is referenceDate, the yyyy-MM-dd string stored by the
            // position picker.
            var body = JsonObject().apply {
                addProperty("referenceDate", dateSelected)
            }
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getPositionStatementPost(
                    headers = it,
                    cvl = mUser.cvl,
                    payload = body
                ),
                onSuccess = NewSchedulePositionStatementSuccess(this),
                onFailed = NewSchedulePositionStatementError(this)
            )

        }
    }

    /**
     * call JSON for get the scheduled downloads of Global Position Statement
     */
    private fun getNewSchedulePositionStatementShedule() {
        getCachedAuthenticationHeader(includeAnalytics = true) {

            var body = JsonObject().apply {
                // The schedule request carries only the fixed MONTHLY frequency, with no date.
                addProperty("schedule", "MONTHLY")
            }
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getPositionStatement(
                    headers = it,
                    cvl = mUser.cvl,
                    payload = body
                ),
                onSuccess = NewSchedulePositionStatementSheduleSuccess(this),
                onFailed = NewSchedulePositionStatementSheduleError(this)
            )

        }
    }

    /**
     * call JSON for Create a new Transaction List Statement
     */
    internal fun getNewScheduleTrasnsactionListStatement() {
        getCachedAuthenticationHeader(includeAnalytics = true) {

            var body = JsonObject().apply {
                // Both dates are yyyy-MM-dd strings from the transaction picker. The send path is
                // reached only when Continue was enabled, meaning the range was 1–90 days.
                addProperty("start", dateInit)
                addProperty("end", dateEnd)
            }
            // The body holds start and end from the transaction picker; the handlers receive this
            // fragment.
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getTransactionsStatementList(
                    headers = it,
                    cvl = mUser.cvl,
                    payload = body
                ),
                onSuccess = NewScheduleTrasnsactionListStatementSuccess(this),
                onFailed = NewScheduleTrasnsactionListStatementError(this)
            )

        }
    }

    /**
     * call JSON for get the scheduled downloads of Transaction List Statement
     */
    private fun getNewScheduleTrasnsactionListStatementPartTwo() {
        getCachedAuthenticationHeader(includeAnalytics = true) {

            var body = JsonObject().apply {
                // Same fixed MONTHLY body as the position schedule request.
                addProperty("schedule", "MONTHLY")
            }
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getTransactionsStatementShedule(
                    headers = it,
                    cvl = mUser.cvl,
                    payload = body
                ),
                onSuccess = NewScheduleTrasnsactionListStatementPartTwoSuccess(this),
                onFailed = StatementErrorHandler(this)
            )

        }
    }

    /**
     * call json to delete Position Statement
     */
    private fun getDeletePositionStatement() {
        // Same endpoint as getDeletePositionStatementDirect but with different handlers. This one
        // is reached only from the error dialog's confirm button on a TYPE_MONTLY_GLOBAL screen.
        getCachedAuthenticationHeader(includeAnalytics = true) {

            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getDeletePositionStatement(
                    headers = it,
                    cvl = mUser.cvl,
                ),
                onSuccess = DeletePositionStatementSuccess(this),
                onFailed = DeletePositionStatementError
            )

        }
    }

    /**
     * call json for delete transactions list Statement
     */
    private fun getDeleteTransactionStatementList() {
        // Reached only from the error dialog on a TYPE_MONTLY_GLOBAL_TRANSACTION screen. It shares
        // its endpoint with the direct delete below.
        getCachedAuthenticationHeader(includeAnalytics = true) {

            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getDeleteTransactionsStatement(
                    headers = it,
                    cvl = mUser.cvl,
                ),
                onSuccess = DeleteTransactionStatementListSuccess(this),
                onFailed = DeleteTransactionStatementListError
            )

        }
    }

    /**
     * call json for delete Position Statement directly when the screen opens
     */
    private fun getDeletePositionStatementDirect() {
        // Sent from onCreateView for TYPE_MONTLY_GLOBAL_DELETE, with handlers separate from the
        // dialog-triggered delete.
        getCachedAuthenticationHeader(includeAnalytics = true) {
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getDeletePositionStatement(
                    headers = it,
                    cvl = mUser.cvl,
                ),
                onSuccess = DeletePositionStatementDirectSuccess(this),
                onFailed = DeletePositionStatementDirectError
            )
        }
    }

    /**
     * call json for delete Transaction List directly when the screen opens
     */
    private fun getDeleteTransactionsStatementsListDirect() {
        // Sent from onCreateView for TYPE_MONTLY_GLOBAL_TRANSACTION_DELETE.
        getCachedAuthenticationHeader(includeAnalytics = true) {
            callAPI(
                fragment = this,
                call = NetworkManager.MONTHLY_STATEMENT.getDeleteTransactionsStatement(
                    headers = it,
                    cvl = mUser.cvl,
                ),
                onSuccess = DeleteTransactionsStatementsListDirectSuccess(this),
                onFailed = DeleteTransactionsStatementsListDirectError
            )
        }
    }

    internal fun successStatementSend() {
        // Replaces the content of R.id.frame with FStatementsWay and passes optionDownloadGlobal,
        // the type set by the last Download tap.
        showFragment(
            this@FStatements,
            FStatementsWay.newInstance(optionDownloadGlobal),
            R.id.frame,
            FStatementsWay.getTAG(),
            false
        )
    }

    internal fun successStatementSendSchedule() {
        // Shows FStatementsWaySchedule in the same frame. It also passes optionDownloadGlobal,
        // which is set only by a Download tap and not by the schedule tap.
        showFragment(
            this@FStatements,
            FStatementsWaySchedule.newInstance(optionDownloadGlobal),
            R.id.frame,
            FStatementsWay.getTAG(),
            false
        )
    }

    /**
     * Reached on the direct-delete path, so the type is one of the two DELETE types that
     * FStatementsDelete reads.
     */
    internal fun successStatementDeleteDirect() {
        showFragment(
            this@FStatements,
            FStatementsDelete.newInstance(typeStatement),
            R.id.frame,
            FStatementsWay.getTAG(),
            false
        )
    }

    /*
    * Listener of ConfirmationDialog2
    */
    override fun onConfirmed() {
    }

    /**
     * Fails fast with NotImplementedError when the host activity does not implement
     * OnMainInteractionListener, so later listener calls can rely on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    /**
     * Builds a non-cancelable custom dialog whose texts depend on typeStatement. Confirming it may
     * send a delete request, while cancelling only dismisses it.
     */
    internal fun alertDialogStatementError() {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alertdialog_statement_error_new, null)
        builder.setView(view)

        val btnEntendido: LinearLayout = view.findViewById(R.id.layoutButtonEntendido)
        val tvCancel: TextView = view.findViewById(R.id.tvCancel)
        val tvAlertTitle: TextView = view.findViewById(R.id.tvAlertTitle)
        val tvAlertMessage: TextView = view.findViewById(R.id.tvAlertMessage)

        // Each plain type and its DELETE variant share one title and message pair. Any other value
        // keeps the layout's default texts.
        when (typeStatement) {
            TYPE_MONTLY_GLOBAL -> {
                tvAlertTitle.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_dialog_error_tittle)
                tvAlertMessage.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_dialog_error_message)
            }
            TYPE_MONTLY_GLOBAL_DELETE -> {
                tvAlertTitle.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_dialog_error_tittle)
                tvAlertMessage.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_dialog_error_message)
            }
            TYPE_MONTLY_GLOBAL_TRANSACTION -> {
                tvAlertTitle.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_transactions_dialog_error_tittle_)
                tvAlertMessage.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_transactions_dialog_error_message)
            }
            TYPE_MONTLY_GLOBAL_TRANSACTION_DELETE -> {
                tvAlertTitle.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_transactions_dialog_error_tittle_)
                tvAlertMessage.text =
                    resources.getString(R.string.profile_menu_entry_my_documents_statement_transactions_dialog_error_message)
            }
        }

        // The dialog is stored in a field so the button listeners below can check and dismiss it.
        alertDialogErrorNewStatement = builder.create()
        val window = alertDialogErrorNewStatement.window!!
        // A transparent window background lets the inflated layout draw its own shape without the
        // default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, back presses and outside taps do nothing, so one of the two
        // buttons must close the dialog.
        alertDialogErrorNewStatement.setCancelable(false)
        alertDialogErrorNewStatement.show()

        // Confirming dismisses the dialog and disables Continue. On the two plain types it then
        // sends the matching delete request; on DELETE types it only dismisses.
        btnEntendido.setOnClickListener {
            if (alertDialogErrorNewStatement.isShowing) {
                alertDialogErrorNewStatement.dismiss()
                binding.btnContinue.isEnabled = false
                if (typeStatement == TYPE_MONTLY_GLOBAL) {
                    getDeletePositionStatement()
                } else if (typeStatement == TYPE_MONTLY_GLOBAL_TRANSACTION) {
                    getDeleteTransactionStatementList()
                }
            }
        }


        // Cancel also disables Continue, but it sends no request, so the existing statement is
        // left in place.
        tvCancel.setOnClickListener {
            if (alertDialogErrorNewStatement.isShowing) {
                alertDialogErrorNewStatement.dismiss()
                binding.btnContinue.isEnabled = false
            }
        }
    }

}
