/*
 * Error payload: a code plus a message, which defaults to empty and not presentable.
 */
package com.bralanor.model.response;

public class Error {
    public int code;
    public String message;
    public boolean messageIsPresentable;

    public Error() {
        message = "";
        messageIsPresentable = false;
    }
}
