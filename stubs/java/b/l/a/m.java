// Stand-in for the support fragment manager: wraps the activity's platform fragment manager.
package b.l.a;

import android.app.FragmentManager;

public class m {
    public final FragmentManager a;

    public m(FragmentManager a) {
        this.a = a;
    }
}
