/*
 * Marker event for a successful password change; its type is the only information.
 */
package com.bralanor.event;

public final class ChangePasswordEvent {

    public static class Successful {

    }
}
