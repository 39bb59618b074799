/*
 * Address with a flag telling whether it is the primary one.
 */
package com.bralanor.model.domain;

public class SenderAddress extends Address {

  public boolean primary;
}
