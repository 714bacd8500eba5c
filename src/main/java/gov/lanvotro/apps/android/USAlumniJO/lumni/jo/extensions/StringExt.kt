/*
 * String helpers that check URLs and pull text or an image source out of HTML with Jsoup.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions

import java.util.Locale

import org.jsoup.Jsoup

fun String?.isValidUrl(): Boolean {
    if (this == null) return false
    val lower = lowercase(Locale.ROOT)
    if (!(lower.startsWith("http://") || lower.startsWith("https://"))) return false
    val tail = this.substringAfter("://")
    val firstSlash = tail.split("/")
    return firstSlash.isNotEmpty() && firstSlash[0].contains(".")
}


fun String.htmlToText() = Jsoup.parse(this).text()
fun String.htmlToImage() = Jsoup.parse(this).select("img").get(0).attr("src")

fun String.toValidUrl() = "https://api.alumni.example${this}"
