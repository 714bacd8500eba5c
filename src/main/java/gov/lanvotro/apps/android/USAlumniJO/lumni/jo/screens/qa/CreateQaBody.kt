/*
 * Carries a nullable title and body, which Gson maps to the "title" and "body" JSON keys.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa

import com.google.gson.annotations.SerializedName

data class CreateQaBody(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
