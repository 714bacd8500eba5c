/*
 * Builds 25 sample items when the object is first used and stores each one in a list and in a map
 * keyed by its id string. Item N has the id "N", the label "Item N" and a details text.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor.placeholder

object PlaceholderContent {

    val ITEMS: MutableList<PlaceholderItem> = ArrayList()
    val ITEM_MAP: MutableMap<String, PlaceholderItem> = HashMap()

    private val COUNT = 25

    init {
        for (i in 1..COUNT) {
            addItem(createPlaceholderItem(i))
        }
    }

    private fun addItem(item: PlaceholderItem) {
        ITEMS.add(item)
        ITEM_MAP.put(item.id, item)
    }

    private fun createPlaceholderItem(position: Int): PlaceholderItem {
        return PlaceholderItem(position.toString(), "Item " + position, makeDetails(position))
    }

    private fun makeDetails(position: Int): String {
        val builder = StringBuilder()
        builder.append("Details about Item: ").append(position)
        // Item N gets N extra lines, so item 3 has its heading followed by three lines.
        for (i in 0..position - 1) {
            builder.append("\nMore details information here.")
        }
        return builder.toString()
    }

    data class PlaceholderItem(val id: String, val content: String, val details: String) {
        /**
         * Views that print an item show only its "Item N" label.
         */
        override fun toString(): String = content
    }
}
