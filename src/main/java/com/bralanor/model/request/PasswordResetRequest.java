/*
 * Request body carrying a new password together with a userHash string.
 */
package com.bralanor.model.request;

public class PasswordResetRequest {

    public String newPassword;
    public String userHash;

}
