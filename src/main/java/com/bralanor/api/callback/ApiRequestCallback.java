/*
 * Base callback with an empty default handler for each outcome of a queued API call, each given
 * the caller's request code; subclasses override only what they need.
 */
package com.bralanor.api.callback;

import com.bralanor.model.response.Error;

public abstract class ApiRequestCallback<T> {

    public void onSuccess(final Long requestCode, final T body) { }

    public void onNetworkError(final Long requestCode) { }

    public void onBadRequest(final Long requestCode, final Error error) { }

    public void onUnexpectedError(final Long requestCode, final Error error) { }

    public void onNotFound(final Long requestCode) { }

    public void onConflict(final Long requestCode, final Error error) { }
}
