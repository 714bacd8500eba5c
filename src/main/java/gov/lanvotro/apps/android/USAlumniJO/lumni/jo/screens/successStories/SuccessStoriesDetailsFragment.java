/*
 * Shows one success story taken from the arguments bundle under "details": title, full body, a
 * circular author image and, when the story's link carries a YouTube "v" parameter, a video
 * thumbnail tile that opens the video. initArguments stores the item in data, which onViewCreated
 * dereferences, so that key must be present before the view is built. extractYoutubeId runs twice,
 * once to decide whether the tile is shown and again on each tap to build the intents.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

import java.net.URL;

public class SuccessStoriesDetailsFragment extends MainScreenBaseFragment {
    /**
     * Read from the "details" key in initArguments; the list screen puts the tapped item there.
     */
    private EventsListResponse data;

    public static SuccessStoriesDetailsFragment newInstance() {
        return new SuccessStoriesDetailsFragment();
    }

    @Override
    protected String pageTitle() {
        return "";
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        data = bundle.getParcelable("details");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Puts the toolbar back into drawer mode as this screen stops, so the screen shown next
        // does not keep the back button.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvTitle = view.findViewById(R.id.SS_list_name_title);
        TextView tvBody = view.findViewById(R.id.SS_list_value);
        ImageView user_image = view.findViewById(R.id.iv_user);
        ImageView thumbnail = view.findViewById(R.id.img_thumnail);

        tvTitle.setText(data.getTitleFromHtml());
        tvBody.setText(data.getBodyFromHtml());

        // Removes any line limit from the layout so the whole story body is shown here.
        tvBody.setMaxLines(Integer.MAX_VALUE);

        getView().findViewById(R.id.webvideo_layout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoId = extractYoutubeId(data.getFieldLink());

                if(!StringTools.isEmptyString(videoId)){
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"+videoId));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v="+videoId));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            }
        });

        DrawableTools.DrawableLoader.initWith(user_image)
                .withError(R.drawable.ic_empty_user)
                .withPlaceholder(R.drawable.ic_empty_user)
                .withOptions(DrawableTools.GLIDE_SCALE_CIRCLE_CROP)
                .withUrl(data.getFieldImage()).Load();


        // A missing id is thrown on purpose so that it and any failure while loading the thumbnail
        // end in the same branch that hides the video tile.
        try{
            String videoId = extractYoutubeId(data.getFieldLink());

            if(!StringTools.isEmptyString(videoId)) {
                DrawableTools.DrawableLoader.initWith(thumbnail)
                        .withUrl("https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg").Load();
                getView().findViewById(R.id.webvideo_layout2).setVisibility(View.VISIBLE);
            }else
                throw new Exception("");

        }catch (Exception ex){
            getView().findViewById(R.id.webvideo_layout2).setVisibility(View.GONE);
        }

        addmorInfoView(view, data);

    }

    public String extractYoutubeId(String url) {
        String video_id = null;
        try {
            URL yt_url = new URL(url);
            String query = yt_url.getQuery();
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] key_value = pair.split("=");
                // need 'v' key-value.
                if (key_value[0].equals("v")) {
                    video_id = key_value[1];
                }
            }
        } catch (Exception e) {
            // invalid youtube url !
        }
        return video_id;
    }

    @Override
    protected int getPageLayout() {
        return R.layout.success_stories_details;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }


}
