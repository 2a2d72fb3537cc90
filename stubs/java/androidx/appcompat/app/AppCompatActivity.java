// Stand-in for the compat activity base: the platform activity plus the compat members the app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Fragment;
import android.util.SparseArray;
import android.view.MenuItem;

public class AppCompatActivity extends Activity {
    // Fragment controller.
    public final FragmentController fragments = new FragmentController();
    // Fragment requests waiting for a result, by index: the fragment's who.
    public final Pending pendingFragmentActivityResults = new Pending();

    public class FragmentController {
        // Marks the state as not saved; the platform fragment manager keeps that flag itself.
        public void noteStateNotSaved() {
        }

        // The fragment that a pending request came from (who is its tag here), or null.
        public Fragment findFragmentByWho(String who) {
            return getFragmentManager().findFragmentByTag(who);
        }
    }

    public static class Pending {
        public final SparseArray<String> who = new SparseArray<>();

        public String get(int index) {
            return who.get(index);
        }

        public void remove(int index) {
            who.remove(index);
        }
    }

    // Compat action bar over the platform one.
    public static class ActionBar {
        public final android.app.ActionBar bar;

        public ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public void setDisplayHomeAsUpEnabled(boolean up) {
            bar.setDisplayHomeAsUpEnabled(up);
        }

        public void setDisplayShowHomeEnabled(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return new androidx.fragment.app.FragmentManager(getFragmentManager());
    }

    // Called when the up arrow is pressed; true when handled.
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onSupportNavigateUp()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
