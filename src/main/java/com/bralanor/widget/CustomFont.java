/*
 * Maps each bundled font asset path to an enum constant and builds a Typeface from that file
 * through the context's assets.
 */
package com.bralanor.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Locale;

public enum CustomFont {

    PROXIMA_NOVA_BLACK("fonts/ProximaNova-Black.otf"),
    PROXIMA_NOVA_BOLD("fonts/ProximaNova-Bold.otf"),
    PROXIMA_NOVA_EXTRABOLD("fonts/ProximaNova-Extrabold.otf"),
    PROXIMA_NOVA_LIGHT("fonts/ProximaNova-Light.otf"),
    PROXIMA_NOVA_LIGHT_ITALIC("fonts/ProximaNova-LightIt.otf"),
    PROXIMA_NOVA_REGULAR("fonts/ProximaNova-Regular.otf"),
    PROXIMA_NOVA_REGULAR_ITALIC("fonts/ProximaNova-RegularIt.otf"),
    PROXIMA_NOVA_SEMIBOLD("fonts/ProximaNova-Semibold.otf"),
    FONT_AWESOME("fonts/FontAwesome.otf");

    private final String fileName;

    private CustomFont(String fileName) {
        this.fileName = fileName;
    }

    static CustomFont fromString(String value) {
        // Locale.US keeps upper-casing stable on any device locale, so "proxima_nova_bold" becomes
        // PROXIMA_NOVA_BOLD; an unknown name makes valueOf throw IllegalArgumentException.
        return CustomFont.valueOf(value.toUpperCase(Locale.US));
    }

    public Typeface asTypeface(Context context) {
        // A new Typeface is created from the asset on every call; nothing here caches it.
        return Typeface.createFromAsset(context.getAssets(), fileName);
    }

}
