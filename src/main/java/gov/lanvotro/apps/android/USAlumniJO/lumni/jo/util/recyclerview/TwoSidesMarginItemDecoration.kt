/*
 * Adds space only before the first and after the last RecyclerView item, on the sides set by the
 * app language. For each item, the margin in dp is converted to pixels.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager

class TwoSidesMarginItemDecoration(private val context: Context, private val margin: Float) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // For example, margin 16f at density 2.0 gives 32 px, and toInt drops any fraction.
        val marginInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, margin, context.resources.displayMetrics
        ).toInt()
        val currentLocale = LocaleManager.getLanguage()

        if (parent.getChildAdapterPosition(view) == 0) { // first item
            // Only "en" counts as left-to-right here, so every other language, "ar" included,
            // mirrors both sides.
            if (currentLocale == "en") {
                outRect.left = marginInPixels
            } else {
                outRect.right = marginInPixels
            }
        } else if (parent.getChildAdapterPosition(view) == state.itemCount - 1) { // last item
            if (currentLocale == "en") {
                outRect.right = marginInPixels
            } else {
                outRect.left = marginInPixels
            }
        }
    }
}
