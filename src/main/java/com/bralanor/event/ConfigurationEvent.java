/*
 * Marker for a locale change, carrying no data about the new locale.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class ConfigurationEvent {

    public static class LocaleChanged {

        public LocaleChanged() {
        }

    }

}
