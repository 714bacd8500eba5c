/*
 * Blocks all touch handling in a ViewPager so drags never reach its paging logic.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.custom_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// The app's pager: a ViewPager whose pages change only from code, never by swiping.
public class NonSwipeViewPager extends ViewPager {

    public NonSwipeViewPager(Context context) {
        super(context);
    }

    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches means a drag never turns the page; setCurrentItem still does.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches with the page's child views.
        return false;
    }
}
