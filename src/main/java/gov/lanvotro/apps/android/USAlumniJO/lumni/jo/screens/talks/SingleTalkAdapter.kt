/*
 * Adapter for one horizontal row of talk cards: each Audio shows its title, subtitle and an image
 * loaded with Glide. A tap on the card, or on its audioCardView, passes the Audio at that position
 * to onItemClick. Each card is sized from the parent's measured width.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import gov.lanvotro.apps.android.USAlumniJO.databinding.ItemSingleTalkBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.Audio

class SingleTalkAdapter(private val audios: List<Audio>, private val onItemClick: (Audio) -> Unit) : RecyclerView.Adapter<SingleTalkAdapter.SingleTalkViewHolder>() {
    init {
        Log.e("get_all_talks",audios[0].image)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleTalkViewHolder {
        return SingleTalkViewHolder(
            ItemSingleTalkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).apply {
                // Width is the parent's measured width divided by 2.5, so a 1000 px row gives 400
                // px cards and about two and a half cards are visible; a parent with measured
                // width 0 gives zero-width cards.
                this.root.layoutParams = ConstraintLayout.LayoutParams(
                    (parent.measuredWidth / 2.5).toInt(),
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    override fun onBindViewHolder(holder: SingleTalkViewHolder, position: Int) {
        // Positions map one to one onto audios, since getItemCount is its size.
        holder.bind(audios[position])
    }

    override fun getItemCount(): Int = audios.size

    /**
     * Inner so the click listeners can read audios and onItemClick.
     */
    inner class SingleTalkViewHolder(private val binding: ItemSingleTalkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so the Audio passed is the one currently
                // bound to this holder, not the one it was created for.
                onItemClick(audios[adapterPosition])
            }
            binding.audioCardView.setOnClickListener {
                onItemClick(audios[adapterPosition])
            }
        }
        /**
         * Sets the texts and starts the image load into audioImageView; Glide clears any earlier
         * request on that view, so a recycled card does not show a stale image. The returned
         * target lets a caller manage the load.
         */
        fun bind(item: Audio): ViewTarget<ImageView, Drawable> {
            binding.nameTextView.text = item.title
            binding.artistTextView.text = item.subTitle
            return Glide.with(itemView)
                .load(item.image)
                .into(binding.audioImageView)
        }

    }
}
