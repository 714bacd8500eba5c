package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */

open class Event<out T>(private val data: T) {

    /**
     * Only getContentIfNotHandled sets this, so the data is handed out once.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns null if the data has already been handled, otherwise returns the data for a one
     * time handling.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        // The flag is set before returning, so any later call returns null.
        hasBeenHandled = true
        data
    }

    /**
     * Allows to access the data wether it has been handled or not.
     */
    fun peekContent(): T = data

}
