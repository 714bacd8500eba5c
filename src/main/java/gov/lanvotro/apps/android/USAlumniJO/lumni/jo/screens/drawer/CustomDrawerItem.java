/*
 * Drawer row built on the MaterialDrawer library whose look is driven by its own selected flag
 * rather than the library's selection. The constructor turns off library selection, sets the text
 * colours and installs a post-bind listener. On every bind, that listener copies the small name
 * into a large TextView and shows either the left bar with the large name or the small name alone.
 * The click callback runs through performClick or whenever the library fetches the item's click
 * listener. The set and icon methods wrap the library's with-methods and return this for chaining.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;

public class CustomDrawerItem extends AbstractBadgeableDrawerItem<PrimaryDrawerItem> {
    private OnActionDoneListener onItemClicked;
    /**
     * Read at bind time, so a change shows only after the row is bound again.
     */
    public boolean selected = false;
    public int position = -1;
    /**
     * getLayoutRes returns this field, so any replacement layout must contain
     * material_drawer_name, material_drawer_name_big and left_bar, which the bind listener looks
     * up.
     */
    public int layoutRes = R.layout.material_drawer_item_primary;


    public CustomDrawerItem(boolean selected) {
        this();
        this.selected = selected;
    }

    public CustomDrawerItem() {
        withSelectable(false);
        withDescriptionTextColorRes(R.color.drawer_text);
        withTextColorRes(R.color.drawer_text);
        withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem drawerItem, View view) {
                TextView big = view.findViewById(R.id.material_drawer_name_big);
                TextView small = view.findViewById(R.id.material_drawer_name);
                // Copying first keeps both TextViews holding the same name, whichever one is made
                // visible.
                big.setText(small.getText());
                if (selected) {
                    view.findViewById(R.id.left_bar).setVisibility(View.VISIBLE);
                    big.setVisibility(View.VISIBLE);
                    small.setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.left_bar).setVisibility(View.INVISIBLE);
                    big.setVisibility(View.GONE);
                    small.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public Drawer.OnDrawerItemClickListener getOnDrawerItemClickListener() {
        // The callback fires inside this getter, so it runs each time the library asks for the
        // listener, before the library's own listener is returned.
        if (onItemClicked != null) onItemClicked.OnActionDone(this);
        return super.getOnDrawerItemClickListener();
    }

    public CustomDrawerItem setOnItemClicked(OnActionDoneListener<CustomDrawerItem> onItemClicked) {
        this.onItemClicked = onItemClicked;
        return this;
    }

    public void performClick() {
        if (onItemClicked != null) onItemClicked.OnActionDone(this);
    }

    public CustomDrawerItem setTitle(String title) {
        withName(title);
        return this;
    }

    public CustomDrawerItem setDescription(String description) {
        withDescription(description);
        return this;
    }

    public CustomDrawerItem setObject(CustomDrawerItem model) {
        withTag(model);
        return this;
    }

    public CustomDrawerItem icon(Drawable res) {
        super.withIcon(res);
        return this;
    }


    @Override
    public int getLayoutRes() {
        return layoutRes;
    }


    @Override
    public String toString() {
        return "CustomDrawerItem{" +
                "onItemClicked=" + onItemClicked +
                ", selected=" + selected +
                ", position=" + position +
                ", layoutRes=" + layoutRes +
                '}';
    }




}
