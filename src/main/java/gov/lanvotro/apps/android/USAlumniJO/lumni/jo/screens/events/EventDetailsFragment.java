/*
 * Event detail screen filled from an EventsListResponse passed in the arguments under "details",
 * which initArguments stores in data for pageTitle and onViewCreated to read. onViewCreated wires
 * the attend buttons and shows the date range and times, subject, header image, HTML body, one row
 * per address and the program title. Tapping either attend button sends an AttendReq through
 * EventsListViewModel. The server's reply message decides which of the two buttons stays visible.
 * onStop puts the toolbar back into drawer mode.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventDetailsFragment extends MainScreenBaseFragment {
    /**
     * Null until initArguments runs; pageTitle, onViewCreated and callAttApi all dereference it.
     */
    private EventsListResponse data;
    private LinearLayout ll_locations_list;
    private View attending_btn;
    private View no_attending_btn;

    public static EventDetailsFragment newInstance() {
        return new EventDetailsFragment();
    }

    private View button_get_directions;

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_event_details;
    }

    @Override
    protected String pageTitle() {
        return data.getTitleFromHtml().toString();
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        data = args.getParcelable("details");
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }


    /**
     * onStop runs whenever the screen stops being visible, so the back arrow is hidden and the
     * drawer button restored even when this fragment is only covered rather than removed.
     */
    @Override
    public void onStop() {
        super.onStop();
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attending_btn = view.findViewById(R.id.attending_btn);
        no_attending_btn = view.findViewById(R.id.no_attending_btn);
        attending_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAttApi(true);
            }
        });

        no_attending_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAttApi(false);
            }
        });
        // Passing null takes the initial state from the event's attend flag rather than from a
        // server reply.
        checkAttending(null);
        try {
            TextView tv_date = view.findViewById(R.id.tv_date);
            TextView tv_time = view.findViewById(R.id.tv_time);

            if (data.getDate() == null) {
                view.findViewById(R.id.cl_date).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.cl_date).setVisibility(View.VISIBLE);

                // The date must be two yyyy-MM-dd'T'HH:mm:ss values joined by " - ". With no
                // separator, dateParts[1] throws, and a bad timestamp throws in parse; both land
                // in the catch below.
                String[] dateParts = data.getDate().split(" - ");
                String start = dateParts[0];
                String end = dateParts[1];
                Date startDate = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(start);
                Date endDate = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(end);
                // Prints the day without a leading zero, the short month name, a comma and the
                // four-digit year with no space after the comma.
                SimpleDateFormat sdf = new SimpleDateFormat("d MMM,yyyy");
                String pass_time_start = sdf.format(startDate);
                String pass_time_end = sdf.format(endDate);
                tv_date.setText(pass_time_start + " - " + pass_time_end);
                // h counts hours 1-12, so 13:05 prints as "1:05 PM" and 12:30 as "12:30 PM", after
                // the short weekday name.
                SimpleDateFormat sdf2 = new SimpleDateFormat("EEE h:mm a");
                String end_time = sdf2.format(endDate);
                String start_time = sdf2.format(startDate);
                tv_time.setText(start_time + " - " + end_time);
            }
        } catch (Exception error) {
            // A failure at any step hides the whole date block, even if tv_date was already
            // filled.
            if (view.findViewById(R.id.cl_date) != null) view.findViewById(R.id.cl_date).setVisibility(View.GONE);
        }

        TextView subject = view.findViewById(R.id.tv_subject);
        subject.setText(data.getCategory().getName());

        ImageView header = view.findViewById(R.id.iv_header);
        DrawableTools.DrawableLoader
                .initWith(header)
                .withUrl(data.getImage())
                .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                .Load();
        TextView description = view.findViewById(R.id.tv_decription);
        description.setText(data.getBodyFromHtml());

        ll_locations_list = view.findViewById(R.id.ll_locations_list);
        // One location row is appended per address, in list order.
        for (int i = 0; i < this.data.getAddress().size(); i++) {
            addLocation(this.data.getAddress().get(i));
        }

        TextView program = view.findViewById(R.id.tv_program);
        // The program block is hidden when the program is missing or its title is empty; otherwise
        // only the title text is set.
        if (data.getProgram() == null || StringTools.isEmptyString(data.getProgram().getProgramTitle())) {
            try {
                view.findViewById(R.id.ll_program).setVisibility(View.GONE);
                program.setVisibility(View.GONE);
            } catch (Exception ignore) {
            }

        } else {
            program.setText(data.getProgram().getProgramTitle());
        }


        addmorInfoView(view, data);


    }

    /**
     * A null att uses the event's attend flag, where only the value 1 counts as attending;
     * otherwise att itself decides. When attending, the attend button is hidden and the
     * not-attending button shown, and the reverse when not attending. Any exception is only
     * printed.
     */
    private void checkAttending(Boolean att) {
        try {
            boolean attending = false;
            if (att == null) {
                if (data.getAttend() == 1) {
                    attending = true;
                } else {
                    attending = false;
                }
            } else {
                if (att) {
                    attending = true;
                } else {
                    attending = false;
                }
            }

            if (attending) {
                attending_btn.setVisibility(View.GONE);
                no_attending_btn.setVisibility(View.VISIBLE);
            } else {
                attending_btn.setVisibility(View.VISIBLE);
                no_attending_btn.setVisibility(View.GONE);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Inflates a location row into ll_locations_list with the city as key and the location name as
     * value. Its directions button opens the address link in whatever app handles ACTION_VIEW, and
     * a parse or launch failure shows the generic error.
     */
    private View addLocation(Addres data) {
        View v = addView(R.layout.events_program_view_item_with_location);
        TextView key = v.findViewById(R.id.profile_section_item_key);
        TextView value = v.findViewById(R.id.profile_section_item_value);
        View button_get_directions = v.findViewById(R.id.button_get_directions);
        key.setText(data.getFieldCity());
        value.setText(data.getFieldLocationName());
        button_get_directions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = data.getFieldLink();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                } catch (Exception e) {
                    showError("error");
                }
            }
        });

        return v;
    }


    /**
     * The inflated root is cast to LinearLayout, so the row layout must have one as its root.
     */
    private LinearLayout addView(int res) {
        return (LinearLayout) ViewTools.addViewToViewGroup(res, ll_locations_list);
    }

    private void callAttApi(Boolean up) {
        // Both the stored user id and the event id must be numeric strings; otherwise parseInt
        // throws before any request is sent.
        Integer user_id = Integer.parseInt(AppSharedPreferences.getUserLoginData().id);

        AttendReq attendReq = new AttendReq(user_id, Integer.parseInt(data.getId()), "events");

        new ViewModelProvider(this).get(EventsListViewModel.class).call(attendReq, new SingleObserver<ApiResponseBase>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(ApiResponseBase baseResponse) {
                hideLoadingDialog();
                // The new state comes from the reply text: a message containing "un" anywhere sets
                // not attending, and any other message sets attending.
                checkAttending(!baseResponse.message.contains("un"));
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
    }
}
