/*
 * Lists programs as radio buttons in a RecyclerView and keeps at most one checked. lastClicked
 * holds the selected position. User clicks and setSelectedField move it and notify the old and new
 * rows, so bind redraws each row's checked state. After a user click, the callback learns whether
 * the row is first or last, plus a flag that is always true.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gov.lanvotro.apps.android.USAlumniJO.databinding.ItemSingleChoiceOptionBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse

class ProgramsAdapter(
    private val options: List<GeneralListResponse.Program>,
    private val onItemClick: (isFirst: Boolean, isLast: Boolean, isSingle: Boolean) -> Unit
) : RecyclerView.Adapter<ProgramsAdapter.SingleSelectViewHolder>() {

    /**
     * Position that was selected before the latest click, or -1 until a second selection happens.
     */
    var oldLastClicked = -1

    /**
     * Selected position, with -1 meaning nothing is selected yet.
     */
    var lastClicked = -1

    var multipleQuestions = ""

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SingleSelectViewHolder {
        val binding = ItemSingleChoiceOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return SingleSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SingleSelectViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size

    inner class SingleSelectViewHolder(
            private val binding: ItemSingleChoiceOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.optionRadioButton.setOnClickListener {
                // Clicking the row that is already selected does nothing, not even the callback.
                if (lastClicked == adapterPosition) return@setOnClickListener
                // The previous row is rebound so that it shows unchecked.
                if (lastClicked != -1) {
                    oldLastClicked = lastClicked
                    lastClicked = adapterPosition
                    notifyItemChanged(oldLastClicked)
                    notifyItemChanged(lastClicked)
                } else {
                    lastClicked = adapterPosition
                    notifyItemChanged(lastClicked)
                }
                // With three options, clicking the last row passes (false, true, true).
                onItemClick.invoke(adapterPosition == 0, adapterPosition == options.size - 1, true)
            }
        }

        fun bind(option: GeneralListResponse.Program) {
            binding.apply {
                optionRadioButton.text = option.name
                // The checked state comes from lastClicked on every bind, because recycled views
                // keep their old state.
                optionRadioButton.isChecked = adapterPosition == lastClicked
            }
        }
    }

    /**
     * Indexes options with lastClicked, so call this only after a selection exists.
     */
    fun getItem(): GeneralListResponse.Program {
        return options[lastClicked]
    }

    fun setMultiSelectedFields(multiSelectedAnswers: String) {
        this.multipleQuestions = multiSelectedAnswers
    }

    /**
     * An unknown name leaves the selection unchanged, and with duplicate names the first match
     * wins. The previously selected row is rebound too, so it shows unchecked.
     */
    fun setSelectedField(program: String) {
        val index = options.firstOrNull { it.name == program }?.let {
            options.indexOf(it)
        }
        if(index != null ) {
            val previous = lastClicked
            lastClicked = index
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(lastClicked)
        }
    }
}
