/*
 * Login events: Complete is a bare marker, and RegisterComplete carries the email string passed
 * when registration completes.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class LoginEvent {

    public static final class Complete {

    }

    public static final class RegisterComplete {

        public final String email;

        public RegisterComplete(final String email) {
            this.email = email;
        }

    }

}
