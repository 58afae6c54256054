// Stand-in for the support library's PagerAdapter: called members only.
package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Unlike the support library, isViewFromObject is not required here.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
