// Stand-in for the editor host's DrawableFont (the host is not available): a Typeface that measures text.
package ly.img.android.pesdk.backend.text_design.type;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;

public class DrawableFont {
    private final Typeface font;

    public DrawableFont(Typeface font) {
        this.font = font;
    }

    public Typeface getFont() {
        return font;
    }

    /** The bounds of the text drawn at the origin's baseline in this font and size. */
    public MultiRect boundsOf(String text, float fontSize) {
        Paint paint = new Paint();
        paint.setTypeface(font);
        paint.setTextSize(fontSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        MultiRect rect = MultiRect.obtainEmpty();
        rect.set(bounds);
        return rect;
    }
}
