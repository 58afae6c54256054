// Stand-in for the support library's ViewPager: a small working pager that shows one page at a
// time and turns one page on a horizontal swipe; called members only.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentPage = adapter.instantiateItem(this, currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    /** Turns at once, smoothScroll or not, then tells the listeners that scrolling has settled. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        adapter.destroyItem(this, currentItem, currentPage);
        currentItem = item;
        currentPage = adapter.instantiateItem(this, currentItem);
        // onPageScrolled is never called, unlike the real pager, which reports it during every
        // scroll.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
            listener.onPageScrollStateChanged(0); // idle
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** A swipe over a fifth of the width turns one page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 5f) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1), true);
            }
        }
        return true;
    }
}
