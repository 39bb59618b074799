package com.bralanor.model.request;

import e.b.b.x.c_2;

/**
 * Updates the user's acknowledgement flag, sent under the name "flag".
 */
public class UpdateAcknowledgementRequest {

	@c_2("flag")
	public boolean flag;

}
