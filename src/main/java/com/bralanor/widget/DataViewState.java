/*
 * Enumerates four states, ERROR, LOADING, LOADED and SHOULD_RELOAD, with no data attached to any
 * of them.
 */
package com.bralanor.widget;

public enum DataViewState {

    ERROR,
    LOADING,
    LOADED,
    SHOULD_RELOAD

}
