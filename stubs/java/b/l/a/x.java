// Stand-in for the support fragment pager adapter: each page is a fragment added into the pager.
package b.l.a;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class x extends PagerAdapter {
    public final m fm;

    public x(m fm) {
        this.fm = fm;
    }

    // Page count.
    public abstract int a();

    // Page title.
    public abstract CharSequence a(int position);

    // The fragment of a page.
    public abstract g_2 c(int position);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        g_2 fragment = c(position);
        if (!fragment.isAdded()) {
            fm.a.beginTransaction().add(container.getId(), fragment).commitNow();
        }
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
