/*
 * Marker event that personal details changed, with no payload.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class PersonalDetailsChangedEvent {

    public PersonalDetailsChangedEvent() {
    }

}
