/*
 * Holds one story's title, body, YouTube link and image. The title and body getters convert the
 * stored HTML into styled text; the other getters return the raw values.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories;

import android.text.Spanned;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.FieldImage;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

public class SuccessStoryBody {

    private String title;
    private String body;
    private String youtube_link;
    private FieldImage field_image;

    /**
     * Converts again on every call; nothing is cached, so callers that need the text repeatedly
     * should keep the result.
     */
    public Spanned getTitle() {
        return StringTools.fromHtml(title);
    }

    public Spanned getBody() {
        return StringTools.fromHtml(body);
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public FieldImage getField_image() {
        return field_image;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public void setField_image(FieldImage field_image) {
        this.field_image = field_image;
    }

}
