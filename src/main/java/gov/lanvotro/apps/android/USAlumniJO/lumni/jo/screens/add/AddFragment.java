/*
 * Lets a user submit either a success story or a volunteering entry, choosing which form to show
 * from the integer "type" argument read in initArguments. Each form checks its fields when the add
 * button is pressed. The user picks one gallery image, which is shrunk, turned into a Base64 PNG
 * and kept in encodedImage. The form then hands a request body to its own ViewModel, which posts
 * it; the result shows as a loading dialog, then an error message or a success dialog whose
 * dismissal goes back. The volunteering form can take two presses: the first fills the main
 * fields, and an optional second adds a translated title and description to the same voluntaryBody
 * before sending.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.add;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories.SuccessStoryBody;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.FieldDate;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.FieldImage;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.VoluntaryBody;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class AddFragment extends MainScreenBaseFragment {

    public static AddFragment newInstance() {
        return new AddFragment();
    }

    /**
     * Form selector taken from the arguments; both pageTitle and onViewCreated switch on it, and
     * any value other than the two known constants gives an empty title and no visible form.
     */
    private int type;

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_add;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // getInt yields 0 when the key is absent, so a missing argument falls into the
        // unknown-type case.
        type = bundle.getInt("type");
    }

    @Override
    protected String pageTitle() {
        String title = "";
        switch (type){
            case SHARED_PREFERENCES.USER_DATA_VALUES.SUCCESS_STORIES : // success stories screen
                title = getString(R.string.screens_title_success_stories);
                break;
            case SHARED_PREFERENCES.USER_DATA_VALUES.VOLUNTEERING : // volunteering screen
                title = getString(R.string.screens_title_volunteering);
                break;
        }
        return title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the layout for the chosen type is made visible and wired, so the shared view fields
        // such as button_image_upload are bound from that layout alone.
        switch (type){
            case SHARED_PREFERENCES.USER_DATA_VALUES.SUCCESS_STORIES :
                successStory(view);
                break;
            case SHARED_PREFERENCES.USER_DATA_VALUES.VOLUNTEERING :
                volunteering(view);
                break;
        }
    }

    private void successStory (View v){
        final View layout = v.findViewById(R.id.layout_success_story);
        layout.setVisibility(View.VISIBLE);
        final EditText et_story = layout.findViewById(R.id.et_story);
        final EditText et_youtube_url = layout.findViewById(R.id.et_youtube_url);
        // These fields are shared with volunteering(), and getImageFromgalary later writes the
        // "selected" label through button_image_upload_text, so it must be bound here before any
        // image is picked.
        button_image_upload = layout.findViewById(R.id.button_image_upload);
        final Button btn_add = layout.findViewById(R.id.button_add);
        button_image_upload_text = layout.findViewById(R.id.button_image_upload_text);
        success_story_add_image_image = layout.findViewById(R.id.success_story_add_image_image);
        button_image_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromgalary(false);
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewTools.isEmptyEditText(et_story)){
                    showEditTextError(et_story, R.string.please_fill_story);
                    return;
                }
                // getImageFromgalary clears encodedImage before adding its single image, and only
                // the first entry is sent.
                if (encodedImage.size() == 0){
                    showError(getString(R.string.please_fill_image));
                    return;
                }
                SuccessStoryBody successStoryBody = new SuccessStoryBody();
                // The story text fills both the title and the body of the request.
                successStoryBody.setTitle(et_story.getText().toString());
                successStoryBody.setBody(et_story.getText().toString());
                // The link is attached only when it has non-blank text, and the untrimmed text is
                // what is sent.
                if (!et_youtube_url.getText().toString().trim().equals("")) {
                    successStoryBody.setYoutube_link(et_youtube_url.getText().toString());
                }
                successStoryBody.setField_image(encodedImage.get(0));
                createSuccessStoryViewModel(successStoryBody);
            }
        });
    }


    /**
     * Views shared by both forms and by the date and image callbacks; they hold whatever the last
     * setup call bound.
     */
    View button_image_upload;
    TextView button_image_upload_text;
    EditText et_title;
    EditText et_description;
    EditText et_start_date;
    EditText et_end_date;

    /**
     * Binds the volunteering form: tapping either date field opens a picker, the image button
     * opens the gallery, and the add button validates and then runs the two-pass submit that uses
     * firstPass and voluntaryBody.
     */
    private void volunteering (final View v){
        final View layout = v.findViewById(R.id.layout_volunteering);
        layout.setVisibility(View.VISIBLE);
        et_title = layout.findViewById(R.id.et_title);
        et_description = layout.findViewById(R.id.et_description);
        et_start_date = layout.findViewById(R.id.et_start_date);
        et_end_date = layout.findViewById(R.id.et_end_date);
        final View view_start_date = layout.findViewById(R.id.view_start_date);
        final View view_end_date = layout.findViewById(R.id.view_end_date);
        button_image_upload_text = layout.findViewById(R.id.button_image_upload_text);
        button_image_upload = layout.findViewById(R.id.button_image_upload);
        Button btn_add = layout.findViewById(R.id.button_add);

        button_image_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromgalary( true);
            }
        });
        // The start picker is opened as not-end-date, so choosing a start clears the end field and
        // the end must be picked again after it.
        et_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDateDialog(et_start_date, false);
            }
        });

        et_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDateDialog(et_end_date, true);
            }
        });

        // Every press checks the four text fields and then the image, in order, and stops at the
        // first missing one. On the translation pass the dates and image are still filled because
        // only their containers were hidden, so those checks pass.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewTools.isEmptyEditText(et_title)){
                    showEditTextError(et_title, R.string.please_fill_title);
                    return;
                }
                if (ViewTools.isEmptyEditText(et_description)){
                    showEditTextError(et_description, R.string.please_fill_decription);
                    return;
                }
                if (ViewTools.isEmptyEditText(et_start_date)){
                    showEditTextError(et_start_date, R.string.please_fill_start_date);
                    return;
                }if (ViewTools.isEmptyEditText(et_end_date)){
                    showEditTextError(et_end_date, R.string.please_fill_end_date);
                    return;
                }
                if (encodedImage.isEmpty()){
                    showError(getString(R.string.please_fill_image));
                    return;
                }

                // First pass: the main-language values and the date range go into voluntaryBody,
                // with both dates run through StringTools.splitDateAndFormat.
                if (firstPass ){
                    voluntaryBody.setTitle(et_title.getText().toString());
                    voluntaryBody.setBody(et_description.getText().toString());
                    voluntaryBody.setField_date(new FieldDate(StringTools.splitDateAndFormat(et_start_date.getText().toString()),
                            StringTools.splitDateAndFormat(et_end_date.getText().toString())));
                    // Images are set only on the first pass, so the second press does not add
                    // them again; a repeated first pass replaces them.
                    voluntaryBody.getField_images().clear();
                    voluntaryBody.getField_images().addAll(encodedImage);

                }else {
                    // Second pass: the newly typed text becomes the translated pair, leaving the
                    // first-pass title and body in place.
                    voluntaryBody.setTitle_2(et_title.getText().toString());
                    voluntaryBody.setBody_2(et_description.getText().toString());
                }


                // After the first pass the user is asked whether to add a translation: "no" sends
                // the body at once, "yes" resets the form for a second pass. On the second pass
                // the body is sent straight away.
                if (firstPass)
                DialogsTools.INSTANCE.showDialog(getMainActivity(),null)
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                createVoluntaryViewModel(voluntaryBody);
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Prepares the translation pass: clears the two text fields so the
                                // user types the translated text, marks the body as translated,
                                // and hides the date and image controls, whose values are reused
                                // from the first pass.
                                try {
                                    et_description.setText("");
                                    et_title.setText("");
                                    firstPass = false;
                                    voluntaryBody.setTranslated(1);
                                    view_start_date.setVisibility(View.GONE);
                                    view_end_date.setVisibility(View.GONE);
                                    button_image_upload.setVisibility(View.GONE);
                                }catch (Exception e){

                                }
                            }
                        })
                        .dismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .title(R.string.would_you_like_to_add_translation)
                        .show();
                else
                    createVoluntaryViewModel(voluntaryBody);
            }
        });
    }
    /**
     * Starts true and is set false only by the "yes" answer; together with voluntaryBody it lives
     * as long as the fragment instance, which is how first-pass data reaches the second press.
     */
    private boolean firstPass = true;
    private VoluntaryBody voluntaryBody = new VoluntaryBody();

    /**
     * Opens a date picker preset to today and writes the chosen date into editText as yyyy-MM-dd,
     * the same pattern the end picker parses back from the start field.
     */
    private void showSelectDateDialog(EditText editText, boolean isEndDate) {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    Calendar c = Calendar.getInstance(Locale.getDefault());
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String strDate = simpleDateFormat.format(c.getTime());
                    editText.setText(strDate);
                    // Picking a new start date empties the end date, so an end date chosen against
                    // an older start cannot remain.
                    if (!isEndDate)
                        et_end_date.setText("");

                }catch (Exception ignored){

                }
            }
        };
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.setTitle("Select Date");
        dpd.showYearPickerFirst(true);
        // For the end picker the minimum is the day after the start date. If the start field is
        // empty or not in yyyy-MM-dd, parsing throws, the exception is swallowed and no minimum is
        // set.
        if (isEndDate && et_start_date.getText() != null){
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = simpleDateFormat.parse(et_start_date.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                // 86400000 ms is 24 × 60 × 60 × 1000, one day, so a start of today makes tomorrow
                // the earliest allowed end.
                calendar.setTimeInMillis(calendar.getTimeInMillis() + 86400000);
                dpd.setMinDate(calendar);

            }catch (Exception ignored){

            }
        }
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    ImageView success_story_add_image_image;

    /**
     * Posts the story and drives the UI from the result: loading dialog on subscribe, then either
     * an error message or a success dialog.
     */
    private void createSuccessStoryViewModel(SuccessStoryBody successStoryBody) {
        // A ViewModelProvider scoped to this fragment returns the same CreateSuccessStoryViewModel
        // on repeated calls.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        CreateSuccessStoryViewModel viewModel = viewModelProvider.get(CreateSuccessStoryViewModel.class);
        viewModel.call(successStoryBody,
                new SingleObserver<Response<ApiResponseBase>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ApiResponseBase> response) {
                        hideLoadingDialog();
                        // body() is non-null here because the ViewModel's map turns an empty
                        // response or body into an error before this point. A server error message
                        // is routed to onError, so both kinds of failure show the same "error"
                        // text.
                        if (response.body().getErrorMessageIfExist() != null) {
                            onError(new Exception("error"));
                            return;
                        }

                        // Dismissing the success dialog navigates back; any exception there, such
                        // as getActivity() returning null once the fragment is detached, is
                        // ignored.
                        DialogsTools.INSTANCE.showDialog(getContext(),R.drawable.vector_success_icon)
                                .dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        try {
                                            getActivity().onBackPressed();
                                        } catch (Exception e ){

                                        }

                                    }
                                })
                                .title(R.string.your_success_story_has_been_submitted_successfully)
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                        showError("error");
                    }
                });
    }

    /**
     * Same flow as createSuccessStoryViewModel for the volunteering body, ending in a success
     * dialog titled with the contact_us_success string.
     */
    private void createVoluntaryViewModel(VoluntaryBody voluntaryBody) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        CreateVoluntaryViewModel viewModel = viewModelProvider.get(CreateVoluntaryViewModel.class);
        viewModel.call(voluntaryBody,
                new SingleObserver<Response<ApiResponseBase>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ApiResponseBase> response) {
                        hideLoadingDialog();
                        if (response.body().getErrorMessageIfExist() != null) {
                            onError(new Exception("error"));
                            return;
                        }

                        DialogsTools.INSTANCE.showDialog(getContext(),R.drawable.vector_success_icon)
                                .dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        try {
                                            getActivity().onBackPressed();
                                        } catch (Exception e ){

                                        }

                                    }
                                })
                                .title(R.string.contact_us_success)
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                        showError("error");
                    }
                });
    }

    final int REQUEST_CODE = 1;
    /**
     * Holds the selected image as a Base64 PNG FieldImage; each pick clears it before adding one
     * image.
     */
    ArrayList<FieldImage> encodedImage = new ArrayList<>();

    /**
     * requestImage delivers the picked files to the listener, and the isVolunteering flag is
     * passed through to it unchanged.
     */
    private void getImageFromgalary(final boolean isVolunteering) {
        requestImage(new OnActionDoneListener<List<File>>() {
            @Override
            public void OnActionDone(List<File> files) {
                // An empty result, a type other than the two forms, or a file BitmapFactory cannot
                // decode (null bitmap) leaves the earlier selection untouched.
                if (files.size() < 1)
                    return;
                if (type == SHARED_PREFERENCES.USER_DATA_VALUES.SUCCESS_STORIES || type == SHARED_PREFERENCES.USER_DATA_VALUES.VOLUNTEERING){
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getPath());
                    if (bitmap == null)
                        return;
                    encodedImage.clear();
                    encodedImage.add(new FieldImage(resizeBase64Image(bitmap),"png"));
                    button_image_upload_text.setText(getString(R.string.selected));
                }
            }
        }, isVolunteering);
    }

    /**
     * Images no larger than 400 on both sides are encoded as they are. Anything bigger is scaled
     * to exactly 400 × 400 without keeping the aspect ratio, so 800 × 600 and 300 × 500 both
     * become 400 × 400.
     */
    private String resizeBase64Image(Bitmap bitmap) {
        if (bitmap.getHeight() <= 400 && bitmap.getWidth() <= 400) { //if image height and width are at most 400, no need to resize
            return bitMapToSring(bitmap);
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, false);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return bitMapToSring(bitmap);
    }

    /**
     * Compresses to PNG, which is lossless so the quality value has no effect. The bytes are then
     * Base64-encoded with NO_WRAP, so the string has no line breaks.
     */
    private String bitMapToSring(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP);
    }


    /**
     * Adds the view from layoutId to layout through ViewTools and casts the returned view to
     * LinearLayout; any other view type makes the cast throw.
     */
    private LinearLayout addView(int layoutId, LinearLayout layout) {
        return (LinearLayout) ViewTools.addViewToViewGroup(layoutId, layout);
    }

}
