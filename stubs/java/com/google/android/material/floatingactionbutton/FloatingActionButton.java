// Stand-in for the floating action button: an image button that can be hidden and shown.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Hide.
    public void hide() {
        // Instant here; the library animates hiding and showing.
        setVisibility(GONE);
    }

    // Show.
    public void show() {
        setVisibility(VISIBLE);
    }
}
