// Stand-in for the pager adapter: supplies the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    // The page object at a position.
    public abstract Object instantiateItem(ViewGroup container, int position);

    // Whether a child view of the pager is the given page object's view.
    public abstract boolean isViewFromObject(View view, Object object);

    // Destroys a page; this pager keeps every page, so it never calls it.
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
