/*
 * Rebuilds all its pages from the adapter whenever the adapter's data or the configuration
 * changes. It keeps the shown index where it can, and moves it to the last page when fewer pages
 * remain. A gesture detector sees every touch, both while intercepting and while handling. It
 * marks a drag as a swipe when the drag is more sideways than vertical, and a sideways fling moves
 * one page. setSelection is the only way the page changes, so it also tells the title indicator
 * the new position.
 */
package at.mkw.bramevel.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ViewAnimator;

/** Shows an adapter's views as pages, one at a time; a sideways swipe turns the page. */
public class ViewFlow extends ViewAnimator {
    public Adapter adapter;
    public TitleFlowIndicator indicator;
    public final GestureDetector gestures;
    /** Whether the touch under way is a sideways swipe. */
    public boolean swiping;

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Each new touch starts as not a swipe. Returning true makes the detector claim
                // the down event, so it goes on to report scrolls and flings.
                swiping = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
                // The distance is measured from the down event. For example, 40 px across and 10
                // px down is a swipe; 10 across and 40 down is not.
                swiping = start != null && Math.abs(end.getX() - start.getX()) > Math.abs(end.getY() - start.getY());
                return swiping;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                // A fling that is faster vertically than sideways is left alone.
                if (start == null || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                // A leftward fling has negative velocity and moves to the next page; a rightward
                // one moves to the previous page. setSelection ignores a move past either end.
                setSelection(getDisplayedChild() + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Each call registers a new observer. A data change then rebuilds the pages, which is how
        // notifyDataSetChanged refreshes the flow.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                fill();
            }
        });
        fill();
    }

    public void setFlowIndicator(TitleFlowIndicator indicator) {
        this.indicator = indicator;
    }

    /** Shows the page at the position, if there is one. */
    public void setSelection(int position) {
        // An index outside the pages is ignored, so the shown page and the indicator stay as they
        // were.
        if (position < 0 || position >= getChildCount()) return;
        setDisplayedChild(position);
        if (indicator != null) indicator.onPageChanged(position);
    }

    /** Takes a sideways swipe from the page before the page does; up and down stays with the page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every event passes through the detector, so swiping is up to date when the decision is
        // made.
        gestures.onTouchEvent(event);
        // Once a swipe is detected the flow takes the touch, and the child page stops getting it.
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector does not consume go on to ViewAnimator's own handling.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The pages are inflated again, so they get views for the new configuration.
        fill();
    }

    private void fill() {
        // The shown index is saved before the views are removed.
        int shown = getDisplayedChild();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView means no old page is reused; every page is a new view.
            addView(adapter.getView(i, null, this));
        }
        // The old index is clamped to the new last page. If page 3 was shown and 2 pages remain,
        // page 1 is shown. With no pages the index is -1, which setSelection ignores.
        setSelection(Math.min(shown, getChildCount() - 1));
    }
}
