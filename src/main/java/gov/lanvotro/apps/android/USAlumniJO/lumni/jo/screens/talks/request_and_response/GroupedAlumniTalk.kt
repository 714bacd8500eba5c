/*
 * Pairs a category label with the list of Audio items filed under it.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response

data class GroupedAlumniTalk(
    val category: String,
    val audios: List<Audio>
)
