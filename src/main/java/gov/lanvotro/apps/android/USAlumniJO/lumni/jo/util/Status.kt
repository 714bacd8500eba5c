package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util

/**
 * Is a generic statement for all network call statuses which separates all possible states to
 * SUCCESS, ERROR and LOADING
 */

enum class Status {
    /**
     * Each Resource carries exactly one of these states.
     */
    SUCCESS,
    ERROR,
    LOADING
}
