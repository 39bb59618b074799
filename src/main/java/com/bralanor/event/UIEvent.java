/*
 * Holds a marker event for a social media window closing; the outer class keeps no state.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class UIEvent {

    public UIEvent() {
    }

    public static final class SocialMediaWindowClosed {
    }

}
