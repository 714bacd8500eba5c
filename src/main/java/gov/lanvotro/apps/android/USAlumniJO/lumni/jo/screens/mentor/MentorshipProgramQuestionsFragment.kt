/*
 * Shows one question of the mentorship program form and reports its answer to the host through a
 * fragment result keyed QUESTION_SOLVED on the activity's fragment manager. newInstance packs the
 * question's settings into arguments, onCreate unpacks them into fields, and onViewCreated binds
 * the layout and then shows or hides widgets by the questionType string. For single- and
 * multiple-choice questions an options adapter is built from a string array. The view model keeps
 * the last clicked position and the multi-selection, so a recreated view restores them.
 * onSaveClick checks the input per type before it publishes the answer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ArrayRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.FragmentMentorshipProgramQuestionsBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorshipProgramViewModel
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.OtherData
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants.ManagerBundleKeys

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat

class MentorshipProgramQuestionsFragment : BaseFragment() {

    private var _binding: FragmentMentorshipProgramQuestionsBinding? = null
    /**
     * Non-null only between onViewCreated, which binds it, and onDestroyView, which clears it, so
     * binding must not be used outside that window.
     */
    private val binding get() = _binding!!
    private var isLastPage = false
    /**
     * Stays null unless the arguments carry an options array, and the options list is only built
     * when it is set.
     */
    private var optionsArrayId: Int? = null
    private var questionNote: String? = null
    private var otherData: OtherData? = null
    private lateinit var questionOptionsAdapter: QuestionOptionsAdapter
    var simpleSearchDialogCompat: SimpleSearchDialogCompat<*>? = null

    private val viewModel : MentorshipProgramViewModel by viewModels()
    private var questionType: String = ""
    private var questionName: String = ""
    /**
     * Built fresh on each save; for choice questions with a visible "other" field the typed text
     * is appended to it.
     */
    private var answer = ""

    companion object {
        const val ARG_QUESTION_TYPE = "question-type"
        const val ARG_QUESTION_NAME = "question-name"
        const val ARG_IS_LAST_PAGE = "is-last-page"
        const val ARG_QUESTION_OPTIONS_ID = "question-options"
        const val ARG_QUESTION_NOTE = "question-note"
        const val ARG_OTHER_DATA = "other-data"

        @JvmStatic
        fun newInstance(
            type: String,
            title: String,
            isLastPage: Boolean,
            note: String? = null,
            @ArrayRes generalArrayResId: Int? = null,
            otherData: OtherData? = null
        ) =
            MentorshipProgramQuestionsFragment().apply {
                // The note and array id are only put when non-null, which lets onCreate use
                // containsKey to tell "absent" from a real value; otherData is put even when null.
                arguments = Bundle().apply {
                    putString(ARG_QUESTION_TYPE, type)
                    putString(ARG_QUESTION_NAME, title)
                    putBoolean(ARG_IS_LAST_PAGE, isLastPage)
                    putParcelable(ARG_OTHER_DATA, otherData)
                    generalArrayResId?.let { putInt(ARG_QUESTION_OPTIONS_ID, it) }
                    note?.let { putString(ARG_QUESTION_NOTE, it) }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questionName = it.getString(ARG_QUESTION_NAME).orEmpty()
            questionType = it.getString(ARG_QUESTION_TYPE).orEmpty()
            isLastPage = it.getBoolean(ARG_IS_LAST_PAGE)
            // getInt would return 0 for a missing key, so the containsKey check keeps
            // optionsArrayId null instead of holding a bogus resource id.
            if (it.containsKey(ARG_QUESTION_OPTIONS_ID)) {
                optionsArrayId = it.getInt(ARG_QUESTION_OPTIONS_ID)
            }
            if (it.containsKey(ARG_QUESTION_NOTE)) {
                questionNote = it.getString(ARG_QUESTION_NOTE)
            }
            otherData = it.getParcelable(ARG_OTHER_DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mentorship_program_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMentorshipProgramQuestionsBinding.bind(view)
        initViews()
        initQuestionsAdapter()
    }

    private fun initViews() {
        // Only the last page says "save"; the others say "next".
        binding.saveButton.setText(if (isLastPage) R.string.save else R.string.next)

        // A "sector" question shows the sector picker and also the options list, because only
        // "fill-blank" hides that list; "notes" likewise shows the list plus the comment box.
        binding.viewSector.visibility = if (questionType == "sector") VISIBLE else GONE
        binding.answerTextInputLayout.visibility = if (questionType == "fill-blank") VISIBLE else GONE
        binding.optionsRecyclerView.visibility = if (questionType != "fill-blank") VISIBLE else GONE

        binding.notesTitleTextView.visibility = if (questionType == "notes") VISIBLE else GONE
        binding.commentBoxEditView.visibility = if (questionType == "notes") VISIBLE else GONE

        // The note line is hidden when the note is null or empty.
        binding.questionNoteTextView.visibility = if (!questionNote.isNullOrEmpty()) VISIBLE else GONE
        binding.questionTextView.text = questionName
        binding.questionNoteTextView.text = questionNote

        binding.saveButton.setOnClickListener { onSaveClick() }
        binding.editTextSector.setOnClickListener { showSelectSectorDialog() }
    }

    private fun initQuestionsAdapter() {
        optionsArrayId?.let {
            // Other question types get no adapter even when an options array was passed.
            if (questionType == "single-choice" || questionType == "multiple-choice") {
                val optionsList = resources.getStringArray(it)
                val optionType = if (questionType == "single-choice") OptionType.SINGLE_CHOICE.value else OptionType.MULTIPLE_CHOICE.value

                // The callback runs on each option tap and decides whether the free-text "other"
                // field appears, then stores the adapter's lastClicked in the view model.
                questionOptionsAdapter = QuestionOptionsAdapter(optionsList, optionType, otherData) { isFirstItem: Boolean, isLastItem: Boolean, isChecked: Boolean ->
                    // Show the free-text field when the "other" option is picked
                    if (isLastItem && otherData?.isOptionAnOtherOption == true && isChecked) {
                        binding.otherTextInputLayout.visibility = VISIBLE
                        binding.otherTextInputLayout.requestFocus()
                        binding.otherEditView.hint = otherData?.otherOptionName
                    } else if (isFirstItem && otherData?.isOptionAnOtherOption == false) {
                        binding.otherTextInputLayout.visibility = VISIBLE
                        binding.otherTextInputLayout.requestFocus()
                        binding.otherEditView.hint = otherData?.otherOptionName
                    } else {
                        binding.otherTextInputLayout.visibility = GONE
                    }
                    viewModel.saveLastClick(questionOptionsAdapter.lastClicked)
                }
                binding.optionsRecyclerView.adapter = questionOptionsAdapter
                // Restoring after the adapter is attached brings back the previous single pick and
                // multi-selection from the view model when the view is recreated.
                questionOptionsAdapter.lastClicked = viewModel.lastClickedItem
                questionOptionsAdapter.setMultiSelectedFields(viewModel.multiSelectedAnswers)
            }
        }
    }

    private fun onSaveClick() {
        if (questionType == "sector") {
            // A sector question only checks that the field is filled; the sector id was already
            // sent on selection, so saving just sends GO_NEXT.
            if (ViewTools.isEmptyEditText(binding.editTextSector)) {
                showEditTextError(binding.editTextSector, R.string.please_fill_sector)
            } else {
                requireActivity().supportFragmentManager.setFragmentResult(
                        ManagerBundleKeys.QUESTION_SOLVED, bundleOf(ManagerBundleKeys.GO_NEXT to true))
            }
        } else {
            answer = when (questionType) {
                "fill-blank" -> binding.answerEditText.text.toString().trim()
                "single-choice" -> {
                    // A lastClicked of -1 means no option is picked, which yields an empty answer
                    // that the check below rejects.
                    if (questionOptionsAdapter.lastClicked == -1) ""
                    else questionOptionsAdapter.getItem()
                }
                "notes" -> "${getString(R.string.notes)} " + binding.commentBoxEditView.text.toString().trim()
                else -> {
                    // Covers "multiple-choice" and any type not matched above, taking the
                    // adapter's combined selection.
                    questionOptionsAdapter.multipleQuestions
                }
            }

            // Checks run in order and stop at the first failure; each returns early so no result
            // is sent.
            if (questionType == "fill-blank" && answer.isEmpty()) return showEditTextError(binding.answerEditText, R.string.please_fill_answer)
            if (questionType == "single-choice" && questionOptionsAdapter.lastClicked < 0) return Toast.makeText(requireContext(), R.string.please_choose_answer, Toast.LENGTH_SHORT).show()
            if (questionType == "multiple-choice" && questionOptionsAdapter.multipleQuestions.isEmpty()) return Toast.makeText(requireContext(), R.string.please_choose_answer, Toast.LENGTH_SHORT).show()
            // A visible but empty "other" field blocks saving even if an option is picked.
            if (questionType != "fill-blank" && otherData != null && binding.otherTextInputLayout.visibility == VISIBLE && ViewTools.isEmptyEditText(binding.otherEditView)) return showEditTextError(binding.otherEditView, R.string.please_fill_answer)
            if (questionType != "fill-blank" && otherData != null && binding.otherTextInputLayout.visibility == VISIBLE) {
                // Joins with a space, e.g. answer "Other" and typed "coaching" give "Other
                // coaching".
                answer += " ${binding.otherEditView.text.toString().trim()}"
            }
            requireActivity().supportFragmentManager.setFragmentResult(
                    ManagerBundleKeys.QUESTION_SOLVED, bundleOf(ManagerBundleKeys.ANSWER to answer))
        }
    }

    private fun showSelectSectorDialog(){
        // Items are mapped from the sectors list in order, so a position in items matches the same
        // position in sectors.
        val items = mainActivity.generalList.sectors.map { SearchableItem(it.name, it.id) }
        simpleSearchDialogCompat = showSearchDialog(R.string.sector, ArrayList(items)) { _, item, selectedIndex ->
            binding.editTextSector.setText(item.title)
            // Sends the chosen sector's id straight away, read by selectedIndex from the same
            // sectors list the items were built from.
            requireActivity().supportFragmentManager.setFragmentResult(
                    ManagerBundleKeys.QUESTION_SOLVED, bundleOf(ManagerBundleKeys.SELECTED_SECTOR to mainActivity.generalList.sectors[selectedIndex].id))
        }
    }

    override fun onDestroyView() {
        // Saves the multi-selection before the view goes so the next view of this fragment can
        // restore it through initQuestionsAdapter.
        if (questionType == "multiple-choice")
            viewModel.saveMultiSelected(questionOptionsAdapter.multipleQuestions)
        super.onDestroyView()
        // Cleared after super so the binding is dropped once the view is destroyed.
        _binding = null
    }

}
