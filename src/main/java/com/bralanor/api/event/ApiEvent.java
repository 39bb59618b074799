/*
 * Empty marker event classes that ApiManager posts on its event bus when it stops processing
 * requests.
 */
package com.bralanor.api.event;

public interface ApiEvent {

    class ClientUpdateRequired { }

    class ReloginRequired { }

    class LoginRequired { }
}
