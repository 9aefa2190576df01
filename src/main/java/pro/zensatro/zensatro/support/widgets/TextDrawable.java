/*
 * Draws an oval in the given colour and centres the white text on it; the text size follows the
 * bounds it is drawn in, not the intrinsic size.
 */
package pro.zensatro.zensatro.support.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A coloured circle with a short white text in its middle, such as a person's initials.
 */
public class TextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(String text, int color, int size) {
        // OvalShape fills the bounds, so square bounds give a circle.
        super(new OvalShape());
        this.text = text;
        // getPaint is the shape's own paint, so this colour fills the oval.
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size reported to views that wrap their content.
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // The text size is two-fifths of the shorter side: 96 px bounds give 38.4 px.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2.5f);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down just enough to centre the glyphs vertically.
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), baseline, textPaint);
    }
}
