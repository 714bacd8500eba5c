/*
 * Groups string constants used as keys, so the code that stores a value and the code that reads it
 * share one spelling.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants

/**
 * Constants for bundle keys used by managers
 */
object ManagerBundleKeys {

    const val REQUEST_KEY_GENERAL_LIST = "REQUEST_KEY_GENERAL_LIST"

    const val TITLE = "TITLE"
    const val TYPE = "TYPE"
    const val GENERAL_ARRAY = "GENERAL_ARRAY"
    const val QUESTION_SOLVED = "QUESTION_SOLVED"
    const val ANSWER = "ANSWER"
    const val IS_LAST_PAGE = "IS_LAST_PAGE"

    const val FIELD_OF_EXPERIENCE = "FIELD_OF_EXPERIENCE"
    const val SELECTED_FIELD = "SELECTED_FIELD"
    const val CHOOSE_LOCATION = "CHOOSE_LOCATION"
    const val LOCATION = "LOCATION"
    /**
     * Unlike the keys above, whose values repeat their names, this key and SELECTED_SECTOR use
     * lowercase hyphenated values.
     */
    const val GO_NEXT = "go-next"

    const val SELECTED_SECTOR = "selected-sector"
}
