/*
 * One-argument transform callback. Also holds a two-argument key/value form and variants whose
 * result type is fixed to a boxed number.
 */
package com.mob.tools.java8;

public interface Map<T, R> extends Function {
	public R map(T t);

	public interface MapMap<K, V, R> {
		public R map(K k, V v);
	}

	public interface MapInt<N> extends Map<N, Integer> {
	}

	public interface MapLong<N> extends Map<N, Long> {
	}

	public interface MapFloat<N> extends Map<N, Float> {
	}

	public interface MapDouble<N> extends Map<N, Double> {
	}

	public interface MapShort<N> extends Map<N, Short> {
	}

	public interface MapByte<N> extends Map<N, Byte> {
	}
}
