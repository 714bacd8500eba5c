/*
 * Stateless static helpers for text handling in the UI. They turn image paths into absolute URLs,
 * pull the first link out of HTML with Jsoup, render HTML to Spanned, tint search matches, check
 * email and phone text, give a bounded random number, join values and reformat yyyy-MM-dd dates.
 * The EditText overloads trim the field text and hand it to their String counterparts, returning
 * false on any exception. Several helpers catch exceptions and fall back to a default value
 * (false, 10000 or the input date) instead of throwing.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.EditText;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StringTools {

    public static String getFullImageUrl(String imageUrl) {

        String fullImageUrl = imageUrl;

        // Any path that contains "http" anywhere is returned unchanged. All other paths get the
        // fixed host prepended, so "/img/a.jpg" becomes host + "/img/a.jpg".
        if(!imageUrl.contains("http")){
            fullImageUrl = "http://media-host.example"+imageUrl;
        }

        return fullImageUrl;
    }

    public static String getHtmlHrefFromHtml(String HTML){
        Document doc = Jsoup.parse(HTML);
        Elements links = doc.select("a[href]");

        // Returns the href of the first anchor in document order, or an empty string when no
        // anchor has an href.
        if(!links.isEmpty()) {
            Element link = links.get(0);
            return link.attr("href");
        }

        return "";
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html){

        if (html==null) html="";

        Spanned result;
        // On API 24 and above, compact mode separates block elements with single line breaks.
        // Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html,
                    Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(html);
        }

        return  result;
    }

    public static CharSequence highlightText(String search, String originalText) {

        // A null or empty search returns the text with no highlighting.
        if ((search == null) || search.equalsIgnoreCase("")) {
            return originalText;
        }

        // Accents are stripped through NFD decomposition and the text is lower-cased. The search
        // term itself is not transformed, so it only matches if it is already lower-case and free
        // of accents.
        final String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        int start = normalizedText.indexOf(search);
        if (start < 0) {
            return originalText;
        } else {
            final Spannable highlighted = new SpannableString(originalText);
            while (start >= 0) {
                // Offsets come from the normalized text and are clamped so that a span never runs
                // past the end of originalText.
                final int spanStart = Math.min(start, originalText.length());
                final int spanEnd = Math.min(start + search.length(), originalText.length());
                highlighted.setSpan(new ForegroundColorSpan(0xFF0000FF), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Searching resumes at the end of the previous match, so matches never overlap.
                // Example: "Café Cafe" with search "cafe" normalizes to "cafe cafe" and gets blue
                // spans [0,4) and [5,9).
                start = normalizedText.indexOf(search, spanEnd);
            }
            return highlighted;
        }
    }

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    public static int getRandom() {
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            // The result is between 0 and 9999. The fallback of 10000 lies outside that range, so
            // callers can tell that generation failed.
            return random.nextInt(10000);
        } catch (Exception ex) {
            return 10000;
        }
    }

    /**
     * Returns true as soon as any argument is null or empty. With no arguments it returns false.
     */
    public static boolean isEmptyStrings(String... strings) {
        for (String str : strings) {
            if (str == null || str.length() == 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidEmail(EditText editText) {
        try {
            return isValidEmail(editText.getText().toString().trim());
        } catch (Exception ignored) {

        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        // Uses Android's built-in email pattern against the whole string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(EditText editText) {
        try {
            return isValidPhoneNumber(editText.getText().toString().trim());
        } catch (Exception ignored) {

        }
        return false;
    }

    public static boolean isValidPhoneNumber(String phone) {
        try {
            if (isEmptyString(phone))
                return false;

            // Only strings made up entirely of letters are rejected, so "abc123" passes. The
            // length must be 6 to 13 characters: "12345" fails and "+962712345678" passes.
            return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 6 && phone.length() <= 13;
        } catch (Exception ignored) {

        }
        return false;
    }

    public static String strBuilder(Object... text) {
        StringBuilder strb = new StringBuilder();
        for (Object aText : text) {
            try {
                // A null element throws here. The exception is printed and the element is skipped,
                // so the rest still joins.
                strb.append(aText.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return strb.toString();
    }

    public static String splitDateAndFormat(String date){
        return splitDateAndFormat(date,"dd MMM, yyyy");
    }

    /**
     * The input is expected as yyyy-MM-dd, or as two such dates joined by " - ". If parsing fails,
     * the input is returned unchanged.
     */
    public static String splitDateAndFormat(String date,String format){
        try{
            StringBuilder stringBuilder = new StringBuilder("");

            if(date.contains(" - ")){

                //Range of dates
                String[] arrayOfDates = date.split(" - ");
                // Each part of a range is parsed separately. The range output always uses dd MMM,
                // yyyy, whatever format is passed.
                Date firstDate = new SimpleDateFormat("yyyy-MM-dd").parse(arrayOfDates[0]);
                Date secondDate = new SimpleDateFormat("yyyy-MM-dd").parse(arrayOfDates[1]);
                stringBuilder.append(new SimpleDateFormat("dd MMM, yyyy").format(firstDate));
                // The pattern " - " has no pattern letters, so it formats to the literal separator
                // no matter what the date is.
                stringBuilder.append(new SimpleDateFormat(" - ").format(firstDate));
                stringBuilder.append(new SimpleDateFormat("dd MMM, yyyy").format(secondDate));
            }else{
                //Only a single date
                Date firstDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                // Example: "2020-03-05" with the default format gives "05 Mar, 2020" in the
                // default locale.
                stringBuilder.append(new SimpleDateFormat(format).format(firstDate));
            }

            return stringBuilder.toString();
        }catch (Exception ignored){
            return date;
        }
    }

}
