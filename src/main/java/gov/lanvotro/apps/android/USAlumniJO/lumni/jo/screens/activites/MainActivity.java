/*
 * Hosts the app's screens. On creation it inflates the home layout, wires the toolbar and calls
 * callGetGeneralListAPI. It then uses the stored user state to open either the home screen with a
 * navigation drawer or the welcome screen. The drawer menu is rebuilt from scratch after each row
 * click, and the public selectedPage decides which row is highlighted. Fragments call the public
 * toolbar helpers to set the title, background, back and drawer buttons, the add button and the
 * search view. Image picks returned to this activity go to the shared picker callback held
 * statically on BaseFragment.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.about.AboutUsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.add.AddFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles.ArticleFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.contact_us.ContactUsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants.GrantsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.LogInViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.DrawerItemIndex;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees.MenteesFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorshipFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorshipProgramFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter.NewsLetterFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.programs.ProgramsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.project.ProjectFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa.CreateDiscussionFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories.SuccessStoriesFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.AlumniTalksFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileProgramsFragmentDialog;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.VolunteeringFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.welcome.WelcomeFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class MainActivity extends MaterialDrawerHandlerActivity {

    /**
     * Value of the drawer row last chosen. Each CustomDrawerItem is built selected when its value
     * matches this at build time. Rows use DrawerItemIndex values or the literals 10 to 17, so a
     * DrawerItemIndex value equal to one of those literals would highlight two rows. Because it
     * starts at 0, a row whose value is 0 shows highlighted before any click.
     */
    public int selectedPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set first. initToolBar finds its toolbar in it, and checkScreenStatus
        // needs that toolbar stored so initDrawer can attach the drawer to it.
        setContentView(R.layout.activity_home);

        // init the toolbar
        initToolBar(findViewById(R.id.toolbar));

        callGetGeneralListAPI();

        checkScreenStatus();
    }

    public ContentLoadingProgressBar getLoadingToolBar()
    {
        try {
            // Returns null when the toolbar is not set yet: calling findViewById on a null toolbar
            // throws, and the exception is caught.
            return getToolbar().findViewById(R.id.loading_tool_bar);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Chooses the first screen from the stored state string. Only HOME_SCREEN builds the drawer,
     * and initDrawer must run before initDrawerItems because addDrawerItems uses the drawer
     * object. WELCOME_SCREEN, LOGIN_SCREEN, REGISTRATION_SCREEN and the empty string all open the
     * welcome fragment. Any other value starts no fragment.
     */
    public void checkScreenStatus()
    {
        switch (getLastUserState())
        {
            case "HOME_SCREEN":
            {
                initDrawer();
                initDrawerItems();
                startFragment(HomeFragment.Companion.newInstance(), true);
            }
            break;

            case "WELCOME_SCREEN":
            case "LOGIN_SCREEN":
            case "REGISTRATION_SCREEN":
            case "":
            {
                startFragment(WelcomeFragment.newInstance(), true);
            }
            break;
        }
    }

    /**
     * A null title shows as empty text. A missing view, or a view that is not a TextView, is
     * silently ignored.
     */
    public void toolBarTitle(String title)
    {
        try {
            ((TextView)findViewById(R.id.toolbar_title)).setText(title == null ? "" : title);
        } catch (Exception ex) {}
    }

    /**
     * Reads the toolbar field directly, so before initToolBar the null access is caught and
     * nothing changes.
     */
    public void toolBarNotTransparent()
    {
        try
        {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background));
        }
        catch (Exception ex) {}
    }

    /**
     * Counterpart of toolBarNotTransparent, with the same silent handling of a missing toolbar.
     */
    public void toolBarTransparent()
    {
        try
        {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        }
        catch (Exception ex) {}
    }

    /**
     * Builds the full drawer menu and hands it to addDrawerItems, which removes every old row
     * first. Each screen row's click starts its fragment, stores its value in selectedPage and
     * calls this method again. The highlight therefore comes from the new rows built with the
     * updated selectedPage, not from the clicked row object. Example: clicking Articles sets
     * selectedPage to DrawerItemIndex.Blogs, and in the rebuild only the Articles row is built
     * with true.
     */
    public void initDrawerItems()
    {
        // Icons are tinted with the shared drawer icon colour on each rebuild; several are reused
        // by later rows.
        final Drawable drawableEvents = DrawableTools.getTintedDrawable(this, R.drawable.vector_events, R.color.drawer_icons);
        final Drawable drawableBlogs = DrawableTools.getTintedDrawable(this, R.drawable.vector_articals, R.color.drawer_icons);
        final Drawable drawableFundingOpportunities = DrawableTools.getTintedDrawable(this, R.drawable.vector_grants, R.color.drawer_icons);
        final Drawable drawableProfile = DrawableTools.getTintedDrawable(this, R.drawable.vector_profile, R.color.drawer_icons);
        final Drawable drawableMentorship = DrawableTools.getTintedDrawable(this, R.drawable.vector_mentorship, R.color.drawer_icons);
        final Drawable drawableAboutUs = DrawableTools.getTintedDrawable(this, R.drawable.vector_about, R.color.drawer_icons);
        final Drawable drawableNewsletter = DrawableTools.getTintedDrawable(this, R.drawable.ic_newspaper, R.color.drawer_icons);
        final Drawable drawableContactUs = DrawableTools.getTintedDrawable(this, R.drawable.vector_send, R.color.drawer_icons);
        final Drawable drawableSighOut = DrawableTools.getTintedDrawable(this, R.drawable.vector_sigh_out, R.color.drawer_icons);
        final Drawable drawableLanguage = DrawableTools.getTintedDrawable(this, R.drawable.ic_language, R.color.drawer_icons);
        final Drawable drawableAlumniTalks = DrawableTools.getTintedDrawable(this, R.drawable.ic_alumni_talks, R.color.drawer_icons);


        // Labels are read from resources on each rebuild, so they follow the current locale.
        final String strEvents = getString(R.string.drawer_item_events);
        final String strArticles = getString(R.string.drawer_item_articles);
        final String strGrants = getString(R.string.drawer_item_grants);
        final String strProfile = getString(R.string.drawer_item_profile);
        final String strMentorship= getString(R.string.mentorship_program);
        final String strAlumniTalks= getString(R.string.alumni_talks);
        final String strNewsLetter= getString(R.string.news_letter);
        final String strLanguage= getString(R.string.language_title);
        final String strAboutUs= getString(R.string.about);
        final String strContactUs = getString(R.string.contact_us);
        final String strSighOut = getString(R.string.sign_out);


        ArrayList<AbstractDrawerItem> drawerItems = new ArrayList();

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.Events.getValue())
                        .icon(drawableEvents)
                        .setTitle(strEvents)
                        .setOnItemClicked((drawerItem) -> {
                            // The fragment starts before selectedPage changes; the rebuild below
                            // then moves the highlight.
                            startFragment(EventFragment.newInstance());
                            selectedPage = DrawerItemIndex.Events.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.Blogs.getValue())
                        .icon(drawableBlogs)
                        .setTitle(strArticles)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(ArticleFragment.newInstance());
                            selectedPage = DrawerItemIndex.Blogs.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.FundingOpportunities.getValue())
                        .icon(drawableFundingOpportunities)
                        .setTitle(strGrants)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(GrantsFragment.newInstance());
                            selectedPage = DrawerItemIndex.FundingOpportunities.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.Mentorship.getValue())
                        .icon(drawableMentorship)
                        .setTitle(strMentorship)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(MentorshipProgramFragment.newInstance());
                            selectedPage = DrawerItemIndex.Mentorship.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.Profile.getValue())
                        .icon(drawableProfile)
                        .setTitle(strProfile)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(UserProfileFragment.newInstance());
                            selectedPage = DrawerItemIndex.Profile.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.AlumniTalks.getValue())
                        .icon(drawableAlumniTalks)
                        .setTitle(strAlumniTalks)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(new AlumniTalksFragment());
                            selectedPage = DrawerItemIndex.AlumniTalks.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.NewsLetter.getValue())
                        .icon(drawableNewsletter)
                        .setTitle(strNewsLetter)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(NewsLetterFragment.newInstance());
                            selectedPage = DrawerItemIndex.NewsLetter.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        // A divider with its own layout resource separates the rows above from the language, about
        // and later rows.
        drawerItems.add(new DividerDrawerItem(){
            @Override
            public int getLayoutRes() {
                return R.layout.drawer_divider;
            }
        });
        // Built without a selection argument, and its click changes neither selectedPage nor the
        // fragment. The language row is therefore never highlighted; it only opens the language
        // dialog.
        drawerItems.add(
                new CustomDrawerItem()
                        .icon(drawableLanguage)
                        .setTitle(strLanguage)
                        .setOnItemClicked((drawerItem) -> {
                            DialogsTools.INSTANCE.showLanguageDialog(this);

                        })
        );
        drawerItems.add(
                new CustomDrawerItem(selectedPage == DrawerItemIndex.AboutUs.getValue())
                        .icon(drawableAboutUs)
                        .setTitle(strAboutUs)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(AboutUsFragment.newInstance());
                            selectedPage = DrawerItemIndex.AboutUs.getValue();
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );


        // From here on, rows compare selectedPage with the literals 10 to 17 instead of
        // DrawerItemIndex values. Each click stores the same literal that its row tests.
        drawerItems.add(
                new CustomDrawerItem(selectedPage == 10)
                        .icon(drawableContactUs)
                        .setTitle(strContactUs)
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(ContactUsFragment.newInstance());
                            selectedPage = 10;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        // Reuses the mentorship icon. The mentees, programs, projects, success stories and
        // volunteering rows below also reuse icons prepared above.
        drawerItems.add(
                new CustomDrawerItem(selectedPage == 11)
                        .icon(drawableMentorship)
                        .setTitle(getString(R.string.screens_title_mentorship))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(MentorshipFragment.newInstance());
                            selectedPage = 11;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == 12)
                        .icon(drawableProfile)
                        .setTitle(getString(R.string.mentees))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(MenteesFragment.newInstance());
                            selectedPage = 12;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == 13)
                        .icon(drawableMentorship)
                        .setTitle(getString(R.string.drawer_item_programs))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(ProgramsFragment.newInstance());
                            selectedPage = 13;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == 14)
                        .icon(drawableFundingOpportunities)
                        .setTitle(getString(R.string.drawer_item_projects))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(ProjectFragment.newInstance());
                            selectedPage = 14;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == 15)
                        .icon(drawableProfile)
                        .setTitle(getString(R.string.drawer_item_success_stories))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(SuccessStoriesFragment.newInstance());
                            selectedPage = 15;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        drawerItems.add(
                new CustomDrawerItem(selectedPage == 16)
                        .icon(drawableEvents)
                        .setTitle(getString(R.string.drawer_item_volunteering))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(VolunteeringFragment.newInstance());
                            selectedPage = 16;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        // The only row whose icon is tinted inline rather than taken from the drawables prepared
        // above.
        drawerItems.add(
                new CustomDrawerItem(selectedPage == 17)
                        .icon(DrawableTools.getTintedDrawable(this, R.drawable.vector_message_detail, R.color.drawer_icons))
                        .setTitle(getString(R.string.create_a_discussion))
                        .setOnItemClicked((drawerItem) -> {
                            startFragment(CreateDiscussionFragment.newInstance());
                            selectedPage = 17;
                            drawerItem.selected = true;
                            initDrawerItems();
                        })
        );

        // Sign-out has no selection argument, so it is never highlighted and leaves selectedPage
        // unchanged.
        drawerItems.add(
                new CustomDrawerItem()
                        .icon(drawableSighOut)
                        .setTitle(strSighOut)
                        .setOnItemClicked((drawerItem) -> {
                            // After the user confirms, a LogInRequest is built from the stored
                            // email and password with an empty third argument. The observer
                            // callbacks are empty, so the result is ignored. The stored login and
                            // state are cleared and the welcome screen is started at once, without
                            // waiting for the call.
                            DialogsTools.INSTANCE.showSighOutDialog(this, new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    String email=  AppSharedPreferences.getUserLoginData().email;
                                    String password=  AppSharedPreferences.getUserLoginData().pass;

                                    LogInRequest logInRequest=new LogInRequest(email,password, "");

                                    // The view model is scoped to this activity, so repeated
                                    // sign-outs get the same LogInViewModel instance.
                                    LogInViewModel logInViewModel = new ViewModelProvider(MainActivity.this).get(LogInViewModel.class);
                                    logInViewModel.call(logInRequest, new SingleObserver<LogInResponse>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@NonNull LogInResponse logInResponse) {

                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {

                                        }
                                    });

                                    clearAppData();
                                    // Started with the same true flag that checkScreenStatus
                                    // passes for its first screens.
                                    MainActivity.this.startFragment(WelcomeFragment.newInstance(),true);
                                }
                            });
                        })
        );

        // An untitled row with no click handler ends the list.
        drawerItems.add(
                new CustomDrawerItem().setTitle("")
        );

        // Requires initDrawer to have run, because addDrawerItems uses the drawer without a null
        // check.
        addDrawerItems(drawerItems);
    }

    /**
     * Shows the toolbar add button and replaces its click listener, so the type from the latest
     * call wins. A click passes type under the key "type" in a Bundle to a new AddFragment. The
     * button stays visible until hideAddButton is called.
     */
    public void setAddButton(int type)
    {
        ImageView addBtn = findViewById(R.id.iv_add);

        addBtn.setVisibility(View.VISIBLE);
        addBtn.setOnClickListener( (view) -> {

            Bundle bundle=new Bundle();
            bundle.putInt("type",type);
            startFragment(AddFragment.newInstance(), bundle, false);
        });
    }

    /**
     * Uses the same button as setAddButton, but a click opens the programs dialog with the type
     * and callback instead of a fragment. Whichever setter ran last owns the click.
     */
    public void setAddButtonDialog(int type, OnActionDoneListener callback)
    {
        ImageView addBtn = findViewById(R.id.iv_add);

        addBtn.setVisibility(View.VISIBLE);
        addBtn.setOnClickListener( (view) -> {
            UserProfileProgramsFragmentDialog.showFragment(this,type, callback);
        });
    }

    /**
     * Makes the search view visible and returns it so the caller can attach its own query
     * listener. hideSearch reverses only the visibility.
     */
    public SearchView setSearch()
    {
        SearchView searchButton = findViewById(R.id.search_view);

        searchButton.setVisibility(View.VISIBLE);

        return searchButton;
    }

    public void hideSearch()
    {
        SearchView searchButton = findViewById(R.id.search_view);

        searchButton.setVisibility(View.GONE);
    }

    public void hideAddButton()
    {
        ImageView addBtn = findViewById(R.id.iv_add);

        addBtn.setVisibility(View.GONE);
    }

    /**
     * Checks the toolbar and the back view for null before use, then sets the click to
     * onBackPressed, which closes an open drawer before going back. Visibility is a View constant
     * such as View.VISIBLE or View.GONE.
     */
    public void setBackButtonVisibility(int visibility)
    {
        try {
            if (getToolbar() != null && getToolbar().findViewById(R.id.toolBarItem_back) != null) {
                View button = (getToolbar().findViewById(R.id.toolBarItem_back));
                button.setVisibility(visibility);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like setBackButtonVisibility, but the click toggles the drawer. This replaces the same
     * listener that initToolBar set.
     */
    public void setDrawerButtonVisibility(int visibility)
    {
        try {
            if (getToolbar() != null && getToolbar().findViewById(R.id.toolBarItem_hamburger)!= null) {
                View button = (getToolbar().findViewById(R.id.toolBarItem_hamburger));
                button.setVisibility(visibility);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleDrawer();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is passed to the shared picker held on BaseFragment; the callbacks
        // below decide what is delivered.
        BaseFragment.easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {

                List<File> listFiles = new ArrayList<>(mediaFiles.length);

                try {
                    // If getFile throws part way through, the files collected before it are still
                    // delivered.
                    for (int i = 0; i < mediaFiles.length; i++)
                        listFiles.add(mediaFiles[i].getFile());
                } catch (Exception ex) {}

                // The static callback on BaseFragment receives the list. With no callback set, the
                // picked files are dropped.
                if (BaseFragment.onImageSelected!= null)
                    BaseFragment.onImageSelected.OnActionDone(listFiles);
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source)
            {
                // Errors go to onError with null rather than the picker's Throwable.
                MainActivity.this.onError(null);
            }

            // Cancelling the picker sends nothing to the callback.
            @Override
            public void onCanceled(MediaSource source) {}
        });
    }
}
