/*
 * Lets the user pick a fiscal year and save that year's tax report as a PDF at a location they
 * choose, then open it in a viewer. The spinner records the chosen year in yearSelected and turns
 * the continue button on or off. On click, a user with both a legal name and a tax number goes to
 * the system create-document picker. Any other user goes to a details activity, after which the
 * user is reloaded and the spinner rebuilt. The URI the picker returns is opened as a stream and
 * passed with the year to AccountDAO.getTaxReport.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.garvira.gazoo.R
import com.garvira.gazoo.data.daos.AccountDAO
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.databinding.FTaxReporterBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentTaxReportActivity

import java.io.OutputStream

class FTaxReporter : BaseMainFragment() {

    companion object {
        val TAG: String = this::class.java.canonicalName
        fun newInstance(): FTaxReporter {
            return FTaxReporter()
        }
    }

    private lateinit var binding: FTaxReporterBinding
    private lateinit var listener: OnMainInteractionListener
    private lateinit var currentUser:UserSession
    /**
     * Holds the spinner text of the chosen year, for example "2024", or empty while the title row
     * is selected; both the file name and the picker callback read it.
     */
    private var yearSelected = ""

    /**
     * Registered in a property initializer because the Activity Result API needs launchers
     * registered before the fragment is created; it handles the picker started by createFile.
     */
    private val createFileResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The result data contains a URI for the document or directory that
            // the user selected.
            data?.data?.also { userSelectedFileUri ->
                // Perform operations on the document using its URI.
                context?.contentResolver?.openOutputStream(userSelectedFileUri)?.also { fileStream ->
                    downloadTaxReport(fileStream, userSelectedFileUri, yearSelected.toInt())
                }
            }
        }
    }

    /**
     * Handles the return from the details activity; on RESULT_OK it reloads the user with true and
     * rebuilds the spinner, so the next click checks the new name and tax number.
     */
    private val taxReportDetailsResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            currentUser = listener.getCurrentUser(true)
            createSpinner()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FTaxReporterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(
            showBackButton = true,
            title = this.getStringCustom(R.string.profile_menu_entry_tax_statement),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.WHITE
        )
        listener.showBottomNavigation(false)

        // The click handler reads this user's fullLegalName and taxNumber to choose between the
        // picker and the details activity.
        currentUser = listener.getCurrentUser()

        createSpinner()
    }

    private fun createSpinner() {
        // Index 0 is a title prompt, not a year, so a year's position is one more than its place
        // among the years.
        val listaDatos = ArrayList<String>()
        //Título del spinner que se muestra como primer elemento de la lista
        listaDatos.add(requireActivity().getString(R.string.tax_statement_section_fiscal_year))
        listaDatos.add("2023")
        listaDatos.add("2024")
        listaDatos.add("2025")

        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner_black, listaDatos)
        binding.spTaxReport.adapter = adapter

        binding.spTaxReport.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.e("click", "click spinner ")
                // Position 0 is the title row, so the button is greyed out and disabled and no
                // year is kept; position 2, for example, enables it and stores "2024".
                if (position == 0)
                {
                    binding.btnContinueTaxReport.isEnabled = false
                    binding.btnContinueTaxReport.setBackgroundResource(R.drawable.selector_button_colored_grey)
                    yearSelected = ""
                }
                else if (position >= 1) {
                    binding.btnContinueTaxReport.isEnabled = true
                    binding.btnContinueTaxReport.setBackgroundResource(R.drawable.selector_button_colored_blue)
                    yearSelected = listaDatos[position]
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        binding.btnContinueTaxReport.setOnClickListener {
            // Both values must be present; if either is null the user is sent to fill in details
            // instead of getting the picker.
            if (currentUser.fullLegalName != null && currentUser.taxNumber != null)
            {
                context?.also {
                    // The file is named from the string resource plus an underscore and the year,
                    // for example "<name>_2024", and createFile appends ".pdf".
                    createFile("${getStringCustom(R.string.tax_statement_section_file_name)}_${yearSelected}")
                }
            }
            else
            {
                context?.also {
                    taxReportDetailsResults.launch(it.intentTaxReportActivity())
                }
            }
        }
    }

    /**
     * Asks the Storage Access Framework for a new openable PDF document, suggesting the given
     * title; the chosen URI comes back through createFileResults.
     */
    private fun createFile(fileName: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "$fileName.pdf")
        }

        createFileResults.launch(intent)
    }

    /**
     * Shows loading and asks AccountDAO for the report for this year and the user's cvl, writing
     * into the given stream; the first lambda handles success and the second failure, and both
     * hide the loading. Nothing runs if the fragment has no context.
     */
    private fun downloadTaxReport(fileStream: OutputStream, userSelectedFileUri: Uri, year: Int) {
        context?.also {
            listener.showLoading()
            AccountDAO.getInstance(it).getTaxReport(year, currentUser.cvl, fileStream, userSelectedFileUri, {
                listener.hideLoading()

                // Abrir el archivo con una aplicación externa
                val openIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(userSelectedFileUri, "application/pdf")
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION  // Necesario para otorgar permisos temporales
                }
                val chooser = Intent.createChooser(openIntent, "Open File")
                try {
                    startActivity(chooser)
                } catch (e: ActivityNotFoundException) {
                    Log.e(FSettings.TAG, e.message, e)
                }

            }, {
                listener.hideLoading()
                // Shows the error text from the failure result as a long toast.
                longToast(it.textForError)
            })
        }
    }

    /**
     * The host activity must implement OnMainInteractionListener or attaching throws; every other
     * method uses the lateinit listener, so this must run first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
