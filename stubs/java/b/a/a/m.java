// Stand-in for the compat activity base: the platform activity plus the compat members the app calls.
package b.a.a;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.util.SparseArray;
import android.view.MenuItem;

public class m extends Activity {
    // Fragment controller.
    public final Fragments c_4 = new Fragments();
    // Fragment requests waiting for a result, by index: the fragment's who.
    public final Pending l = new Pending();

    public class Fragments {
        // Marks the state as not saved; the platform fragment manager keeps that flag itself.
        public void c() {
        }

        // The fragment that a pending request came from (who is its tag here), or null.
        public Fragment a(String who) {
            return getFragmentManager().findFragmentByTag(who);
        }
    }

    public static class Pending {
        public final SparseArray<String> who = new SparseArray<>();

        public String a(int index) {
            return who.get(index);
        }

        public void c(int index) {
            who.remove(index);
        }
    }

    // Compat action bar over the platform one.
    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void c(boolean up) {
            bar.setDisplayHomeAsUpEnabled(up);
        }

        public void d(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }
    }

    public Bar i() {
        return new Bar(getActionBar());
    }

    public androidx.fragment.app.FragmentManager d() {
        return new androidx.fragment.app.FragmentManager(getFragmentManager());
    }

    // Called when the up arrow is pressed; true when handled.
    public boolean k() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && k()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
