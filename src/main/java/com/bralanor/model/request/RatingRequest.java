/*
 * Request body pairing a document id with a list of Rating entries.
 */
package com.bralanor.model.request;

import com.bralanor.model.domain.Rating;

import java.util.List;

public class RatingRequest {

  public long docId;
  public List<Rating> userRating;

}
