/*
 * Shows a question's answer options in a RecyclerView, as radio-style rows for single choice or
 * checkboxes for multiple choice, all rows sharing one view type. Single choice tracks the chosen
 * row in lastClicked and redraws the old and new rows so only one shows checked. Multiple choice
 * keeps the checked option texts in the multipleQuestions string, which bind reads to restore each
 * box. Clicks reach the caller through onItemClick, with flags for the first row, the last row and
 * the checked state.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.lanvotro.apps.android.USAlumniJO.databinding.ItemMultipleChoiceOptionBinding
import gov.lanvotro.apps.android.USAlumniJO.databinding.ItemSingleChoiceOptionBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.OtherData

class QuestionOptionsAdapter(
    private val options: Array<String>,
    private val type: Int,
    private  val otherData: OtherData?=null,
    private val onItemClick: (isFirstItem: Boolean, isLastItem: Boolean, isChecked: Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row index of the previous single-choice pick; -1 until a second pick happens.
     */
    var oldLastClicked: Int = -1
    /**
     * Row index of the current single-choice pick; -1 means nothing is chosen yet.
     */
    var lastClicked: Int = -1

    /**
     * Every row gets the same view type, taken from the constructor.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than SINGLE_CHOICE gets the multiple-choice layout.
        return if (viewType == OptionType.SINGLE_CHOICE.value) {
            val binding = ItemSingleChoiceOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SingleSelectViewHolder(binding)
        } else {
            val binding =
                ItemMultipleChoiceOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            MultipleSelectViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            OptionType.SINGLE_CHOICE.value -> {
                (holder as SingleSelectViewHolder).bind(options[position])

            }

            OptionType.MULTIPLE_CHOICE.value -> {
                (holder as MultipleSelectViewHolder).bind(options[position])
            }

        }

    }

    override fun getItemCount(): Int {
        return options.size
    }

    // Selected answers of a multiple choice question, each followed by a comma
    var multipleQuestions = ""

    /**
     * Returns the chosen single-choice text, so lastClicked must hold a valid row index first.
     */
    fun getItem(): String {

        return options[lastClicked]
    }

    /**
     * Replaces the whole selection string; bind reads it, so rows bound afterwards show the
     * restored checks.
     */
    fun setMultiSelectedFields(multiSelectedAnswers: String) {
        multipleQuestions = multiSelectedAnswers
    }

    inner class SingleSelectViewHolder(private val binding: ItemSingleChoiceOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.optionRadioButton.setOnClickListener {
                // Tapping the row that is already chosen does nothing.
                if (lastClicked != adapterPosition) {
                    if (lastClicked != -1) {
                        oldLastClicked = lastClicked
                        lastClicked = adapterPosition
                        // Both rows are redrawn so bind unchecks the old one and checks the new
                        // one; e.g. with row 2 chosen, tapping row 5 sets oldLastClicked to 2 and
                        // lastClicked to 5.
                        notifyItemChanged(oldLastClicked)
                        notifyItemChanged(lastClicked)
                    } else {
                        lastClicked = adapterPosition

                        notifyItemChanged(lastClicked)
                    }
                    // With 4 options, tapping row 3 reports (false, true, true).
                    onItemClick(
                        adapterPosition == 0,
                        adapterPosition == options.size - 1,
                        true
                    )

                }
            }
        }

        fun bind(option: String) {
            binding.optionRadioButton.text = option
            binding.optionRadioButton.isChecked = adapterPosition == lastClicked
        }


    }

    inner class MultipleSelectViewHolder(
        private val binding: ItemMultipleChoiceOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Setting isChecked inside bind also fires this listener, so the duplicate check below
            // stops a row from being added twice.
            binding.optionRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && !multipleQuestions.split(",").contains(binding.optionRadioButton.text.toString().trim())) {
                    multipleQuestions += binding.optionRadioButton.text.toString().trim() + ","
                } else if (!isChecked) {
                    // Removing "A" from "A,B," splits it into A, B and an empty item, keeps B and
                    // the empty item, and joins them back to "B,", which keeps the trailing comma.
                    multipleQuestions = multipleQuestions.split(",")
                        .filter { it != binding.optionRadioButton.text.toString().trim() }.joinToString(",")

                }
                // Only the last option reports changes, and only when otherData is set and its
                // isOptionAnOtherOption holds. Other boxes just update multipleQuestions.
                if (otherData != null && otherData.isOptionAnOtherOption && adapterPosition == options.size-1) {
                    onItemClick(
                        adapterPosition == 0,
                        (adapterPosition == options.size-1),
                        (isChecked)
                    )
                }
            }
        }

        fun bind(option: String) {
            binding.optionRadioButton.text = option
            binding.optionRadioButton.isChecked = multipleQuestions.split(",").contains(option.trim())
        }
    }


}
