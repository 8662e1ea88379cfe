// Stand-in for soup.neumorphism.NeumorphButton (neumorphism view library): a button with text, drawn as a plain AppCompatButton.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NeumorphButton extends AppCompatButton {
    public NeumorphButton(Context context) {
        super(context);
    }

    /**
     * Shape and shadow attributes in attrs go unread here, unlike the library.
     */
    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
