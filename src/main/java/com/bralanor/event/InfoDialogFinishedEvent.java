/*
 * Empty event signalling that an info dialog has finished.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class InfoDialogFinishedEvent {

    public InfoDialogFinishedEvent() {
    }

}
