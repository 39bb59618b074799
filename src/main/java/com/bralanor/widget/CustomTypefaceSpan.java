/*
 * Applies one fixed Typeface to the spanned text both when measuring and when drawing, so layout
 * widths match the drawn glyphs. The shared static helper compares the paint's current style with
 * the new typeface and fakes whatever bold or italic that typeface cannot provide itself.
 */
package com.bralanor.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws the spanned text with a given Typeface, e.g. one of CustomFont's asset fonts, which a
 * plain TypefaceSpan cannot do from a family name alone. The family is kept only for the
 * superclass; the typeface decides.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    /**
     * Keeps a bold or italic style that the paint's old typeface asked for but the new one lacks
     * by faking it.
     */
    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Keeps only the style bits the old typeface wanted and the new one lacks. For example, an
        // old BOLD_ITALIC (3) with a BOLD typeface (1) gives 3 & ~1 = 2, so only italic is faked.
        // A paint with no typeface counts as style 0, so nothing is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
