/*
 * Shows a single-choice list of strings taken from the fragment arguments, under a title, and
 * returns the user's pick to the activity. The choose handler checks the adapter's last clicked
 * position: nothing chosen shows a toast, and the last option takes the trimmed text from the edit
 * field, which must not be blank. The value is posted to the activity's fragment manager under
 * "REQUEST_KEY_GENERAL_LIST", keyed by selectedField, and the dialog then dismisses itself.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.DialogSearchBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor.OptionType
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor.QuestionOptionsAdapter

class GeneralListSearchDialog : DialogFragment(R.layout.dialog_search) {
    var generalArray: Array<String>? = null
    var title: String? = null
    /**
     * Used as the key of the result bundle, so the receiver must read the value under this same
     * name.
     */
    var selectedField: String = ""
    private var _binding: DialogSearchBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initList; the choose listener reads it only on click, so creating the adapter
     * after initViews is fine.
     */
    lateinit var questionOptionsAdapter: QuestionOptionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            generalArray = args.getStringArray("GENERAL_ARRAY")
            title = args.getString("TITLE")
            selectedField = args.getString("SELECTED_FIELD") ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the dialog to full screen width; the transparent background lets the
            // layout draw its own shape.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogSearchBinding.bind(view)

        initViews()
        initList()
    }

    private fun initViews() {
        binding.apply {
            titleTextView.text = title
            chooseButton.setOnClickListener {
                // A negative position means no option has been clicked yet.
                if(questionOptionsAdapter.lastClicked < 0){
                    Toast.makeText(requireActivity(), R.string.please_choose_location, LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                else if(questionOptionsAdapter.lastClicked == questionOptionsAdapter.getItemCount() - 1 && binding.locationEditView.text.toString().trim().isEmpty()){//other case
                    Toast.makeText(requireActivity(), R.string.please_fill_answer, LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // With four options, position 3 sends the trimmed field text, while positions 0 to
                // 2 send adapter.getItem().
                requireActivity().supportFragmentManager.setFragmentResult(
                    "REQUEST_KEY_GENERAL_LIST",
                    bundleOf(
                        selectedField to if(questionOptionsAdapter.lastClicked == questionOptionsAdapter.getItemCount() - 1) binding.locationEditView.text.toString().trim() else questionOptionsAdapter.getItem()
                    )
                )
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }


    private fun initList() {
        val options = generalArray ?: emptyArray()
        val recyclerView = binding.recyclerView
        questionOptionsAdapter = QuestionOptionsAdapter(
            options,
            OptionType.SINGLE_CHOICE.value
        ) { position, isOther, isOTherChecked ->

            binding.run {
                // Shows the free-text field only while the clicked option is the "other" one.
                otherTextInputLayout.visibility = if (isOther) View.VISIBLE else View.GONE

                if (isOther) {
                    locationEditView.requestFocus()
                }
            }
        }
        val locations = ArrayList<String>()
        recyclerView.resources.getStringArray(R.array.locations).let {
            locations.addAll(it.toList())
            locations.addAll(it.toList())
            locations.addAll(it.toList())
        }
        recyclerView.adapter = questionOptionsAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog holds no views after they are destroyed.
        _binding = null
    }

}
