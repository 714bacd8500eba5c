/*
 * Profile screen for one mentor, filled from a MentorsResponse passed in the arguments under the
 * key details. initArguments stores it, and onViewCreated reads it to fill the name, location,
 * email, bio, mentee count and photo. The data also decides which of the request and remove
 * controls is visible. Both controls swap that pair and send the same BeMyMentorViewModel request,
 * and the chat button opens ChatFragment for this mentor.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.ChatFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class MentorsDetailsFragment extends MainScreenBaseFragment {


    public static MentorsDetailsFragment newInstance() {

        return new MentorsDetailsFragment();

    }

    @Override
    protected int getPageLayout() {
        return R.layout.mentore_cell;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.profile);
    }


    /**
     * Set in initArguments from the details parcelable. onViewCreated dereferences it throughout,
     * so the arguments must carry one.
     */
    private MentorsResponse data;

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);

        data = arguments.getParcelable("details");
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textViewName = view.findViewById(R.id.tv_name);
        TextView textViewLocation = view.findViewById(R.id.tv_location);
        TextView textViewEmail = view.findViewById(R.id.tv_email);
        TextView tv_remove_mentor = view.findViewById(R.id.tv_remove_mentor);
        TextView textViewMentees = view.findViewById(R.id.tv_mentees);
        TextView textDescription = view.findViewById(R.id.tv_decription);
        ImageView iv_mentor = view.findViewById(R.id.iv_mentor);
        Button button_be_my_mentor = view.findViewById(R.id.button_be_my_mentor);
        Button button_chat = view.findViewById(R.id.button_chat);


        // An empty bio hides the description view; otherwise the bio is rendered as HTML.
        if (!StringTools.isEmptyString(data.getFieldBio()))
            textDescription.setText(StringTools.fromHtml(data.getFieldBio()));
        else
            textDescription.setVisibility(View.GONE);
        textViewMentees.setText(StringTools.fromHtml(data.getMenteesCount()));

        DrawableTools.DrawableLoader.initWith(iv_mentor)
                .withUrl(data.getUserPicture())
                .Load();

        textViewName.setText(data.getFieldFirstName() + " " + data.getFieldLastName());

        // City and country are joined with " ," only when both are non-empty. For example, Irbid
        // and Jordan give "Irbid ,Jordan", while an empty city gives just "Jordan".
        String city = data.getFieldCity();
        String country = data.getFieldCountry();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(city);
        if(!city.equals("") && !country.equals("")) {
              stringBuilder.append(" ,");
        }
        stringBuilder.append(country);
        textViewLocation.setText( stringBuilder.toString());
        textViewEmail.setText(data.getMail());

        // Only a flagged value of exactly 1 shows the remove control. A value of 0, or any other
        // value, shows the be-my-mentor button instead.
        if (data.getFlagged() == 1) {
            button_be_my_mentor.setVisibility(View.GONE);
            tv_remove_mentor.setVisibility(View.VISIBLE);
        } else {
            button_be_my_mentor.setVisibility(View.VISIBLE);
            tv_remove_mentor.setVisibility(View.GONE);
        }

        tv_remove_mentor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility swap happens at once, without waiting for the response. Both
                // clicks send the identical request with the same two ids.
                button_be_my_mentor.setVisibility(View.VISIBLE);
                tv_remove_mentor.setVisibility(View.GONE);
                sendBeMyMentorRequest();
            }
        });

        button_be_my_mentor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_be_my_mentor.setVisibility(View.GONE);
                tv_remove_mentor.setVisibility(View.VISIBLE);
                sendBeMyMentorRequest();
            }
        });

        button_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat, passing this mentor's id and first name.
                setFragment(ChatFragment.newInstance(data.getId(), data.getFieldFirstName()));
            }
        });


    }

    /**
     * The observer only manages the loading dialog; the response content is not read.
     */
    private void sendBeMyMentorRequest() {

        BeMyMentorViewModel viewModel = new ViewModelProvider(this).get(BeMyMentorViewModel.class);
        viewModel.call(data.getId(), getUserLoginData().id, new SingleObserver<ApiResponseBase>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(ApiResponseBase response) {
                hideLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                // A failure logs the message and shows the fixed text error, and the controls keep
                // their swapped visibility.
                Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                showError("error");
            }
        });
    }


}
