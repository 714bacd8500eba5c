/*
 * One page of an image pager: it inflates a single image view and loads the URL it was built with
 * into it, center-cropped, with no toolbar. The URL is stored both in a field and in the arguments
 * Bundle under "imageUrl", and initArguments reads it back. A page recreated through the
 * no-argument constructor therefore still knows its image.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

public class ImageViewFragment extends BaseFragment {

   private String imageUrl;

    /**
     * Used when the system recreates the page; the URL comes back from the arguments.
     */
    public ImageViewFragment() {
    }

    public ImageViewFragment(String imageUrl) {
            this.imageUrl = imageUrl;
            Bundle args = new Bundle();
            args.putString("imageUrl", imageUrl);
            setArguments(args);
        }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        imageUrl = args.getString("imageUrl");
    }

    /**
     * getView() is null until onCreateView has returned, so this only works from onViewCreated
     * onward.
     */
    public final <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager, not this call, attaches the page to its
        // container.
        return inflater.inflate(R.layout.image_pager_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the URL given at construction, kept in the arguments, into this page's image,
        // center-cropped.
        DrawableTools.DrawableLoader.initWith(findViewById(R.id.imageView))
                .withUrl(imageUrl)
                .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                .Load();

    }

    @Override
    protected boolean showToolBar() {
        return false;
    }
}
