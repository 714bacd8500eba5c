package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util

/**
 * A generic class containing status layer for a network response.
 */

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {

    companion object {

        /**
         * Only error() sets a message; success and loading leave it null.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        /**
         * Data may be null in any state.
         */
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

    }
}
