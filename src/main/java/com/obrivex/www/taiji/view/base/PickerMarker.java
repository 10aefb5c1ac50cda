/*
 * Declares an empty marker interface that has no methods and no state.
 */
package com.obrivex.www.taiji.view.base;

public interface PickerMarker {}
