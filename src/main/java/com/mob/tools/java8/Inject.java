/*
 * Fold callbacks: each call gets an element, or a key and value, plus the running result.
 */
package com.mob.tools.java8;

public interface Inject<T, R> extends Function {
	public R inject(T t, R r);

	public interface MapInject<K, V, R> {
		public R inject(K k, V v, R r);
	}
}
