// Stand-in for soup.neumorphism.NeumorphCardView (neumorphism view library): a frame layout, drawn as a plain FrameLayout.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        // Shape and shadow attributes in attrs go unread here, unlike the library.
        super(context, attrs);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
