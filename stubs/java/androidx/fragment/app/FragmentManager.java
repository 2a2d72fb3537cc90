// Stand-in for the support fragment manager: wraps the activity's platform fragment manager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager platformManager;

    public FragmentManager(android.app.FragmentManager platformManager) {
        this.platformManager = platformManager;
    }
}
