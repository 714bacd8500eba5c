/*
 * Holds the toolbar and a single drawer instance for the activities that extend it. initToolBar
 * should run before initDrawer so the drawer attaches to the toolbar. initDrawer builds the drawer
 * only once, and addDrawerItems and clearDrawerItems need it built. Back first closes an open
 * drawer and only otherwise falls through to the normal back handling.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import gov.lanvotro.apps.android.USAlumniJO.R;

import java.util.ArrayList;

public class MaterialDrawerHandlerActivity extends FragmentsHandlerActivity
{

    private Drawer drawer;
    Toolbar        toolbar;


    ////////////////////////////////////////////////
    /////////////////// Toolbar ////////////////////
    ////////////////////////////////////////////////

    public void toggleDrawer()
    {
        try {
            // Does nothing until initDrawer has built the drawer.
            if (drawer == null)
                return;

            if (drawer.isDrawerOpen())
                drawer.closeDrawer();
            else if (!drawer.isDrawerOpen())
                drawer.openDrawer();
        } catch (Exception ex) {}
    }

    public Drawer getDrawer()
    {
        return drawer;
    }

    public Toolbar getToolbar()
    {
        return toolbar;
    }

    public void initToolBar(Toolbar toolbar)
    {
        this.toolbar = toolbar;
        // A null toolbar, or one without the hamburger view, leaves no click set.
        try {
            getToolbar().findViewById(R.id.toolBarItem_hamburger).setOnClickListener( view -> toggleDrawer());
        } catch (Exception ex) {}
    }

    public void drawerEnabled(boolean enabled)
    {
        try {
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops swipe opening. Before
            // initDrawer this does nothing.
            if (drawer != null && drawer.getDrawerLayout() != null)
            {
                if (enabled)
                    drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                else
                    drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        } catch (Exception ex) {}
    }



    ////////////////////////////////////////////////
    /////////////////// Drawer /////////////////////
    ////////////////////////////////////////////////

    public boolean initDrawer()
    {
        // if it is already done
        if (drawer != null)
            return false;

        final DrawerBuilder builder = new DrawerBuilder();
        builder.withActivity(this);

        if (toolbar != null)
            builder.withToolbar(toolbar);

        builder.withStickyHeader(R.layout.material_drawer_header);
        builder.withStickyHeaderShadow(false);
        builder.withSliderBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradient_drawer));
        builder.withFullscreen(true);
        builder.withDisplayBelowStatusBar(false);
        builder.withCloseOnClick(true);
        builder.withActionBarDrawerToggle(false);
        builder.withDrawerGravity(Gravity.START);
        builder.withDrawerLayout(R.layout.material_drawer);
        // The drawer is as wide as the screen in pixels.
        builder.withDrawerWidthPx(getResources().getDisplayMetrics().widthPixels);

        // create it
        drawer = builder.build();

        // add the click to header to close
        drawer.getStickyHeader().findViewById(R.id.drawer_header_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { drawer.closeDrawer();}
        });

        // move the content along with the sliding drawer
        drawer.getDrawerLayout().addDrawerListener(new ActionBarDrawerToggle(
                this,drawer.getDrawerLayout(), R.string.cancel_,
                R.string.cancel_) {
            // Shifts the content view by the drawer's visible width. Example: a 1080 px drawer at
            // offset 0.5 moves the content 540 px, and at offset 1 by the full width.
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                float slideX = drawerView.getWidth() * slideOffset;
                drawer.getDrawerLayout().getChildAt(0).setTranslationX(slideX); }
        });

        // allow
        drawerEnabled(true);

        // return
        return true;
    }

    /**
     * Replaces the whole menu: old rows are removed before the new array is added, so repeated
     * calls do not duplicate rows. Throws if initDrawer has not run.
     */
    public void addDrawerItems(ArrayList<AbstractDrawerItem> array)
    {
        drawer.removeAllItems();
        drawer.addItems(array.toArray(new AbstractDrawerItem[array.size()]));
    }

    public void clearDrawerItems()
    {
        drawer.removeAllItems();
    }

    @Override
    public void onBackPressed()
    {
        // Only an open drawer consumes Back; with no drawer built, Back goes straight to the
        // superclass.
        if (drawer != null && drawer.isDrawerOpen())
            drawer.closeDrawer();
        else
            super.onBackPressed();
    }
}
