/*
 * Fragment pager adapter that installs itself on the given ViewPager and serves pages from an
 * internal list, which callers fill with add and publish with refresh. A page-change listener
 * records the selected index and passes the selected fragment to the subclass's onPageSelected.
 * Page titles are likewise delegated per fragment. Navigation helpers move the pager one page
 * forward or back, and getCurrentPage reads the fragment at the last selected index.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class GenericPagerAdapter<FRAGMENT_TYPE extends Fragment> extends FragmentPagerAdapter {
    private final List<FRAGMENT_TYPE> fragmentsList = new ArrayList<>();
    private int currentPosition = 0;
    private ViewPager viewPager;

    public GenericPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager) {
        super(fragmentManager);
        this.viewPager = viewPager;

        // Keeps up to 30 pages on each side of the current one attached, so added fragments are
        // not torn down while paging.
        getViewPager().setOffscreenPageLimit(30);
        getViewPager().setAdapter(this);
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition changes only through this callback, including page changes that
                // toNextPage and toPreviousPage make through setCurrentItem.
                currentPosition = position;
                GenericPagerAdapter.this.onPageSelected(GenericPagerAdapter.this.fragmentsList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    public GenericPagerAdapter<FRAGMENT_TYPE> clear() {
        fragmentsList.clear();
        return this;
    }

    public GenericPagerAdapter add(Collection<FRAGMENT_TYPE> params) {
        fragmentsList.addAll(params);
        return this;
    }

    public GenericPagerAdapter add(FRAGMENT_TYPE fragment) {
        fragmentsList.add(fragment);
        return this;
    }

    public abstract void onPageSelected(FRAGMENT_TYPE currentFragment);

    /**
     * add and clear do not notify the pager, so call this after changing the list.
     */
    public GenericPagerAdapter refresh() {
        notifyDataSetChanged();
        return this;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPageTitle(fragmentsList.get(position));
    }

    public abstract CharSequence getPageTitle(FRAGMENT_TYPE fragment);

    public boolean toNextPage(boolean isSmoothScroll) {
        if (!isOnLastPage()) {
            getViewPager().setCurrentItem(getViewPager().getCurrentItem() + 1, isSmoothScroll);
            return true;
        } else {
            return false;
        }
    }


    public boolean isOnLastPage() {
        // Compares against the adapter's count: with three pages, current item 2 equals 3 - 1, so
        // this returns true and toNextPage returns false.
        return getViewPager().getCurrentItem() == getViewPager().getAdapter().getCount() - 1;
    }


    public boolean toPreviousPage(boolean isSmoothScroll) {
        int currentPos = getViewPager().getCurrentItem();
        if (currentPos > 0) {
            getViewPager().setCurrentItem(currentPos - 1, isSmoothScroll);
            return true;
        } else {
            return false;
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }


    public FRAGMENT_TYPE getCurrentPage() {
        // Throws IndexOutOfBoundsException when the list is empty or has shrunk below the last
        // selected index.
        return fragmentsList.get(getCurrentPosition());
    }

    public String getFragmentName(int position) {
        return String.valueOf(position);
    }


}
