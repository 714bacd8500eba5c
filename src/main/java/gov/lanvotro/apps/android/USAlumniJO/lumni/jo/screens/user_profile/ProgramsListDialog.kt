/*
 * Shows a full-screen dialog listing the programs held by the host MainActivity, lets the user
 * pick one, and reports the choice through the listener passed to the constructor. An optional
 * "program" argument preselects an entry by name during initViews. onViewCreated binds the layout
 * before initViews wires the adapter and buttons, so binding must not be read earlier. Choosing
 * the last row, the free-text option, needs a non-blank answer and yields a new Program carrying
 * that text; any other row is passed on unchanged.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.DialogSearchBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.ProgramsAdapter
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener

class ProgramsListDialog(private val onActionDoneListener: OnActionDoneListener<GeneralListResponse.Program>):
    DialogFragment() {
    private var _binding: DialogSearchBinding? = null
    /**
     * Reading binding throws until onViewCreated has set _binding.
     */
    private val binding get() = _binding!!
    lateinit var programsAdapter: ProgramsAdapter
    var selectedFieldProgram: LogInResponse.FieldProgram? = null
    private var programName: String? = ""
    val mainActivity: MainActivity?
        get() = activity as MainActivity?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves programName null, and an empty string has the same effect,
            // since initViews skips preselection for both.
            programName = it.getString("program")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.dialog_search, container, false)
        selectedFieldProgram = null
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = DialogSearchBinding.bind(view)

        initViews()
    }

    private fun initViews() {
        binding.titleTextView.setText(R.string.programs)
        // Requires a MainActivity host whose general list has programs loaded; otherwise the
        // assertions throw. The answer field shows only while the last row, the free-text
        // option, is the one clicked.
        programsAdapter = ProgramsAdapter(mainActivity!!.getGeneralList().programs!!) {isFirst, isLast, isSingle ->
            if (isLast && isSingle) {
                binding.otherTextInputLayout.visibility = View.VISIBLE
                binding.otherTextInputLayout.requestFocus()
            } else {
                binding.otherTextInputLayout.visibility = View.GONE
            }
        }
        if (!programName.isNullOrEmpty()) {
            programsAdapter.setSelectedField(programName!!)
        }
        binding.recyclerView.adapter = programsAdapter
        binding.chooseButton.setOnClickListener {
            // A lastClicked value below zero means no row has been chosen yet, so nothing is
            // reported and the dialog stays open.
            if (programsAdapter.lastClicked < 0) {
                Toast.makeText(requireActivity(), R.string.please_choose_program, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The last row is the free-text option, and its answer must contain at least one
            // non-whitespace character before it is accepted.
            if (programsAdapter.lastClicked == programsAdapter.itemCount - 1) {
                if (binding.locationEditView.text.toString().trim().isEmpty()) {
                    Toast.makeText(requireActivity(), R.string.please_fill_answer, Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
            }
            if (programsAdapter.lastClicked == programsAdapter.itemCount - 1) {
                val program = programsAdapter.getItem()
                // Hands on a new program named with the typed answer in parentheses, untrimmed:
                // "Other" with "Amman" becomes "Other (Amman)". The listed entry keeps its name.
                val answered = GeneralListResponse.Program()
                answered.id = program.id
                answered.name = program.name.plus(" (${binding.locationEditView.text})")
                onActionDoneListener.OnActionDone(answered)
            } else {
                onActionDoneListener.OnActionDone(programsAdapter.getItem())
            }

            // The dialog is dismissed only after the listener has run and only on a successful
            // choice; the early returns above keep it open.
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to fill the screen; this is done in onStart because the
        // dialog's window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * A null editText does nothing. A null stringId sets an empty error; otherwise the resolved
     * message is shown and the field takes focus.
     */
    fun showEditTextError(editText: EditText?, @StringRes stringId: Int?) {
        if (editText == null) {
            return
        }
        if (stringId == null) {
            editText.error = ""
        } else {
            editText.setError(getString(stringId))
            editText.requestFocus()
        }
    }
}
