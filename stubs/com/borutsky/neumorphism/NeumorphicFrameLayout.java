// Stand-in for com.borutsky.neumorphism.NeumorphicFrameLayout (neumorphism view library): a frame layout, drawn
// as a plain FrameLayout.
package com.borutsky.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphicFrameLayout extends FrameLayout {
    public NeumorphicFrameLayout(Context context) {
        super(context);
    }

    /**
     * Only FrameLayout attributes take effect in this stub, and the library's own shape and shadow
     * styling is never drawn.
     */
    public NeumorphicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
