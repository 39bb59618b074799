/*
 * Request body carrying a single boolean, sent under the JSON key flag.
 */
package com.bralanor.model.request;

import com.google.gson.annotations.SerializedName;

public class UpdateAcknowledgementRequest {

	@SerializedName("flag")
	public boolean flag;

}
