/*
 * Shows one volunteering item received as a Parcelable under "details": title, start and end
 * dates, an image pager with a dot indicator, the description and the attend buttons, and lets the
 * user upload gallery images for it. initArguments sets data before onViewCreated fills the views,
 * and every later step reads that same object. Pager pages are built through a lazily created
 * adapter, and page changes redraw the dots in tv_indicator. Picked images are scaled, PNG-encoded
 * to Base64 and sent through VolunteeringUploadImagesViewModel. Attend clicks go through
 * EventsListViewModel and swap which of the two buttons is visible.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericPagerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.AttendReq;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VolunteeringDetailsFragment extends MainScreenBaseFragment {

    public static VolunteeringDetailsFragment newInstance() {
        return new VolunteeringDetailsFragment();
    }

    private EventsListResponse data;

    private GenericPagerAdapter<ImageViewFragment> pagerAdapter;
    private ViewPager viewPager;
    private TextView tv_indicator;
    private View attending_btn;
    private View no_attending_btn;

    private int type;
    /**
     * Cleared at the start of each pick and refilled from that pick, so an upload request carries
     * only the images of the latest pick.
     */
    ArrayList<FieldImage> encodedImage = new ArrayList<>();

    /**
     * Built on first use with viewPager, so it must not be called before onViewCreated assigns
     * viewPager. Later calls return the same adapter.
     */
    private GenericPagerAdapter<ImageViewFragment> getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new GenericPagerAdapter<ImageViewFragment>(getChildFragmentManager(), viewPager) {
                @Override
                public CharSequence getPageTitle(ImageViewFragment item) {
                    return "";
                }

                @Override
                public void onPageSelected(ImageViewFragment item) {
                    refreshIndicator();
                }
            };

        }

        return pagerAdapter;
    }


    @Override
    protected String pageTitle() {
        return "";
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        // The caller must put the item under "details", as VolunteeringFragment does;
        // onViewCreated uses it straight away.
        data = args.getParcelable("details");
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_volunteering_details;
    }


    @Override
    public void onStop() {
        super.onStop();
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_indicator = view.findViewById(R.id.tv_indicator);
        TextView tv_title = view.findViewById(R.id.tv_title);

        tv_title.setText(data.getTitleFromHtml());

        try {
            String date = data.getFieldDate();
            // The field date is used unless formatting it yields an empty string; in that case the
            // plain date is taken instead.
            if (StringTools.isEmptyString(StringTools.splitDateAndFormat(date))) {
                date = data.getDate();
            }
            // The text is split on " - " into start and end, so "A - B" gives start "A" and end
            // "B". A value with no separator makes data_split[1] throw, and the catch then hides
            // the whole date block, as it does for a null date.
            String[] data_split = date.split(" - ");

            TextView tv_start_date = view.findViewById(R.id.tv_start_date);
            TextView tv_end_date = view.findViewById(R.id.tv_end_date);

        tv_start_date.setText(StringTools.splitDateAndFormat(data_split[0]));
        tv_end_date.setText(StringTools.splitDateAndFormat(data_split[1]));
        } catch (Exception e) {
            view.findViewById(R.id.date_content).setVisibility(View.GONE);
        }



        // The layout may have no iv_back, so the listener is only set when that view exists.
        if (view.findViewById(R.id.iv_back) != null) {
            view.findViewById(R.id.iv_back).setOnClickListener(v -> {
                getActivity().onBackPressed();

            });
        }


        viewPager = findViewById(R.id.view_pager);
        List<List<String>> imageList = data.getFieldImages();
        // Only the first inner list holds the image URLs. Each URL becomes one page, and the
        // adapter is refreshed after every add. Without images the pager is hidden, and the
        // description and upload button keep what the layout gives them.
        if (imageList != null && imageList.get(0).size() > 0) {


            for (int i = 0; i < imageList.get(0).size(); i++) {
                getPagerAdapter()
                        .add(new ImageViewFragment(data.getFieldImages().get(0).get(i)))
                        .refresh();

            }

            refreshIndicator();
            TextView tv_description = view.findViewById(R.id.tv_decription);
            tv_description.setText(data.getBodyFromHtml());
            view.findViewById(R.id.upload_image_v).setOnClickListener((view1) -> {
                getImageFromgalary(true);
            });

        } else {
            viewPager.setVisibility(View.GONE);
        }

        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "sjdhjshd", Toast.LENGTH_LONG).show();
            }
        });
        // handleAttending must find both buttons before checkAttending(null) sets their visibility
        // from the item's attend flag.
        handleAttending(view);
        checkAttending(null);

        addmorInfoView(view, data);
    }

    /**
     * requestImage hands back the chosen files, and allowMultiple is passed through to it. Each
     * upload builds its request from the item id, the logged-in email and the newly encoded
     * images.
     */
    private void getImageFromgalary(boolean allowMultiple) {
        requestImage(new OnActionDoneListener<List<File>>() {
            @Override
            public void OnActionDone(List<File> files) {
                encodedImage.clear();
                // An empty pick returns before any request is made. Otherwise a request goes out
                // even if no file decodes, carrying an empty image list.
                if (files.size() < 1)
                    return;
                for (File file : files) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap == null)
                        continue;
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                    // The MIME type follows the file name's extension; for example, "jpg" gives
                    // "image/jpeg". With no extension the text "png" is used.
                    String mimeType = !StringTools.isEmptyString(extension) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "png";
                    String base64Image = resizeBase64Image(bitmap);

                    encodedImage.add(new FieldImage(base64Image, mimeType));
                }
                // The shown item's id is parsed as an int. A non-numeric id throws inside this
                // callback.
                UploadImageReq uploadImageReq = new UploadImageReq(Integer.parseInt(data.getId()),
                        getUserLoginData().email,
                        encodedImage
                );


                // The provider is scoped to this fragment, so each pick reuses the same ViewModel
                // while the fragment lives.
                ViewModelProvider viewModelProvider = new ViewModelProvider(VolunteeringDetailsFragment.this);

                VolunteeringUploadImagesViewModel uploadImagesViewModel = viewModelProvider.get(VolunteeringUploadImagesViewModel.class);

                uploadImagesViewModel.call(uploadImageReq, new SingleObserver<ApiResponseBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ApiResponseBase apiResponseBase) {
                        hideLoadingDialog();
                        // Any status other than 1 is routed to onError. Status 1 finishes silently.
                        if (apiResponseBase.status != 1) {
                            onError(new Exception("error"));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also reached from onSuccess for a status other than 1; the dialog is
                        // hidden again and one error message is shown.
                        hideLoadingDialog();
                        showError("error");
                    }
                });


            }
        }, allowMultiple);
    }

    /**
     * If either side exceeds 400 pixels, the bitmap is scaled to exactly 400 by 400 without
     * keeping the aspect ratio and without filtering. For example, 800 by 600 becomes 400 by 400,
     * while 300 by 200 is encoded unchanged.
     */
    private String resizeBase64Image(Bitmap image) {
        if (image.getHeight() > 400 || image.getWidth() > 400) {
            Bitmap resizedImage = Bitmap.createScaledBitmap(image, 400, 400, false);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            resizedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return bitMapToSring(resizedImage);
        } else
            return bitMapToSring(image);
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 text on one
     * line.
     */
    private String bitMapToSring(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    private void refreshIndicator() {
        List<List<String>> imageData;
        // Without an image list, or with an empty first list, the indicator is left as it is.
        if ((imageData = data.getFieldImages()) == null || imageData.size() == 0 ||
                imageData.get(0) == null || imageData.get(0).size() == 0)
            return;
        // The text is rebuilt on each call: with three images and page 1 current, the dots read
        // dim, white, dim.
        tv_indicator.setText("");
        // one dot per image shown in the pager
        for (int i = 0; i < imageData.get(0).size(); i++)
            if (viewPager.getCurrentItem() == i)
                tv_indicator.append(getSelectedDot());
            else
                tv_indicator.append(getUnSelectedDot());

        // Only the first refresh, when the pages are added, shows the loading dialog for 4000 ms;
        // page changes show none.
        if (loadingShown)
            return;
        loadingShown = true;
        showLoadingDialog();

        // The Handler is bound to the calling thread, here the main thread. It hides the dialog
        // after 4000 ms, whatever the pages are doing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();


            }
        }, 4000);
    }

    /**
     * True once the first refresh has shown the loading dialog.
     */
    private boolean loadingShown;

    private void onContactUsSuccess() {

        try {
            DialogsTools.INSTANCE.showDialog(getContext(), R.drawable.vector_success_icon)
                    .title(R.string.your_success_story_has_been_submitted_successfully)
                    .show();
        } catch (Exception e) {
        }

    }


    private Spannable getSelectedDot() {
        Spannable spanText = new SpannableString("•");
        spanText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }


    private Spannable getUnSelectedDot() {
        Spannable spanText = new SpannableString("•");
        // The same dot in white with alpha 0x4D, so unselected dots appear faint.
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public void handleAttending(View view) {
        attending_btn = view.findViewById(R.id.attending_btn);
        no_attending_btn = view.findViewById(R.id.no_attending_btn);

        attending_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAttApi(true);
            }
        });

        no_attending_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAttApi(false);
            }
        });
    }

    private void checkAttending(Boolean attended) {
        try {
            // With no value given, the item's own attend flag decides: 1 means attending, anything
            // else means not attending.
            if (attended == null)
                attended = data.getAttend() == 1;

            // While attending, only no_attending_btn is shown; otherwise only attending_btn is
            // shown.
            if (attended) {

                attending_btn.setVisibility(View.GONE);
                no_attending_btn.setVisibility(View.VISIBLE);
            } else {
                attending_btn.setVisibility(View.VISIBLE);
                no_attending_btn.setVisibility(View.GONE);
            }
        } catch (Exception err) {
            // Any failure here, such as buttons not yet found, is printed and the visibility is
            // left unchanged.
            err.printStackTrace();
        }
    }

    private void callAttApi(Boolean type) {

        // Both ids must be numeric strings, or Integer.parseInt throws before any request is made.
        // The request names the content type "events".
        Integer uId = Integer.parseInt(AppSharedPreferences.getUserLoginData().id);
        Integer detailsId = Integer.parseInt(data.getId());
        AttendReq attendReq = new AttendReq(uId, detailsId, "events");

        EventsListViewModel eventsListViewModel = new ViewModelProvider(this).get(EventsListViewModel.class);
        eventsListViewModel.call(attendReq, new SingleObserver<ApiResponseBase>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(ApiResponseBase apiResponseBase) {
                hideLoadingDialog();
                // Whether the user now attends is read from the reply text: a message containing
                // "un" means not attending, and any other message means attending. The buttons
                // then switch to match.
                checkAttending(!apiResponseBase.message.contains("un"));
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
    }
}
