/*
 * Empty event whose only use is to signal that a clarification dialog has finished.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class ClarificationDialogFinishedEvent {

    public ClarificationDialogFinishedEvent() {
    }

}
