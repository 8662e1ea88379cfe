// Stand-in for soup.neumorphism.NeumorphFloatingActionButton (neumorphism view library): an image button, drawn as a plain AppCompatImageButton.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class NeumorphFloatingActionButton extends AppCompatImageButton {
    public NeumorphFloatingActionButton(Context context) {
        super(context);
    }

    public NeumorphFloatingActionButton(Context context, AttributeSet attrs) {
        // Shape and shadow attributes in attrs go unread here, unlike the library's button.
        super(context, attrs);
    }

    public NeumorphFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
