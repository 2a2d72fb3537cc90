// Stand-in for the loading dialog: an alert dialog with a spinner.
package e.a;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class i_2 extends AlertDialog {
    public i_2(Context context, int theme) {
        super(context, theme);
        setView(new ProgressBar(context));
    }
}
