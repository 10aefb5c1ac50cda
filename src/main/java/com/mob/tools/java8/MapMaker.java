/*
 * Callback that receives an element and a target map to write entries into.
 */
package com.mob.tools.java8;

public interface MapMaker<T, K, V> {

	void toMap(T t, java.util.Map<K, V> map);
}
