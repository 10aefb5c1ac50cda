/*
 * Wraps a Flow of key/value MapItem records and offers operations whose callbacks take the key and
 * value separately. Each operation wraps the two-argument callback in a one-argument one for the
 * Flow. filter, map, mapKey and collect return a new MapFlow. peek, limit, skip, distinct and the
 * sorts replace the held flow and return this, so an earlier handle to the object sees the changed
 * pipeline. each, first, last, any, count, inject and toMap delegate to the flow.
 */
package com.mob.tools.java8;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class MapFlow<K, V> {
	Flow<MapItem<K, V>> flow;

	MapFlow(Flow<MapItem<K, V>> flow) {
		this.flow = flow;
	}

	public MapFlow<K, V> filter(final Filter.MapFilter<K, V> filter) {
		return new MapFlow<K, V>(flow.filter(new Filter<MapItem<K, V>>() {
			public boolean filter(MapItem<K, V> item) {
				return filter.filter(item.key, item.value);
			}
		}));
	}

	public <R> MapFlow<K, R> map(final Map.MapMap<K, V, R> map) {
		return new MapFlow<K, R>(flow.map(new Map<MapItem<K, V>, MapItem<K, R>>() {
			@SuppressWarnings("unchecked")
			public MapItem<K, R> map(MapItem<K, V> item) {
				// Reuses the same item object, cast to the new value type, and overwrites its
				// value rather than allocating a new one. This works because generics are erased.
				// After this, the field holds an R.
				MapItem<K, R> newItem = (MapItem<K, R>) item;
				newItem.value = map.map(newItem.key, item.value);
				return newItem;
			}
		}));
	}

	public <U> MapFlow<U, V> mapKey(final Map.MapMap<K, V, U> map) {
		return new MapFlow<U, V>(
				flow.map(new Map<MapItem<K, V>, MapItem<U, V>>() {
					@SuppressWarnings("unchecked")
					@Override
					public MapItem<U, V> map(MapItem<K, V> item) {
						MapItem<U, V> newItem = (MapItem<U, V>) item;
						newItem.key = map.map(item.key, item.value);
						return newItem;
					}
				})
		);
	}

	public <U, R> MapFlow<U, R> collect(final Collect.MapCollect<K, V, U, R> collect) {
		return new MapFlow<U, R>(flow.collect(new Collect<MapItem<K, V>, MapItem<U, R>>() {
			@SuppressWarnings("unchecked")
			@Override
			public Flow<MapItem<U, R>> collect(MapItem<K, V> item) {
				// Hands the inner MapFlow's item flow straight to Flow.collect, so each pair can
				// expand into any number of pairs.
				return (Flow<MapItem<U, R>>) collect.collect(item.key, item.value).flow;
			}
		}));
	}

	public MapFlow<K, V> peek(final Peek.MapPeek<K, V> peek) {
		flow = flow.peek(new Peek<MapItem<K, V>>() {
			@Override
			public void peek(MapItem<K, V> item) {
				peek.peek(item.key, item.value);
			}
		});
		return this;
	}

	public MapFlow<K, V> limit(int limit) {
		flow = flow.limit(limit);
		return this;
	}


	public MapFlow<K, V> skip(int skip) {
		flow = flow.skip(skip);
		return this;
	}

	public MapFlow<K, V> distinct() {
		flow = flow.distinct();
		return this;
	}

	/**
	 * Orders items by key alone, and values never affect the order.
	 */
	public MapFlow<K, V> sort(final Comparator<K> comparator) {
		this.flow = flow.sort(new Comparator<MapItem<K, V>>() {
			@Override
			public int compare(MapItem<K, V> item1, MapItem<K, V> item2) {
				return comparator.compare(item1.key, item2.key);
			}
		});
		return this;
	}

	public MapFlow<K, V> sort() {
		this.flow = flow.sort(new Comparator<MapItem<K, V>>() {
			@Override
			public int compare(MapItem<K, V> item1, MapItem<K, V> item2) {
				// Natural key order through MapItem.compareTo: null keys sort first, and non-null
				// keys must be mutually Comparable.
				return item1.compareTo(item2);
			}
		});
		return this;
	}

	public void each(final Each.MapEach<K, V> each) {
		flow.each(new Each<MapItem<K, V>>() {
			public void each(MapItem<K, V> item) {
				each.each(item.key, item.value);
			}
		});
	}

	public Optional<V> first() {
		// An empty flow and a first item whose value is null both produce an Optional built from
		// null.
		MapItem<K, V> item = flow.first().orElse(null);
		return new Optional<V>(item != null ? item.value : null);
	}

	public Optional<V> last() {
		MapItem<K, V> item = flow.last().orElse(null);
		return new Optional<V>(item != null ? item.value : null);
	}

	public boolean any() {
		return flow.any();
	}

	public java.util.Map<K, V> toMap() {
		// A HashMap, so iteration order is not kept. For a repeated key, the pair processed last
		// wins.
		final java.util.Map<K, V> map = new HashMap<K, V>();
		each(new Each.MapEach<K, V>() {
			@Override
			public void each(K k, V v) {
				map.put(k, v);
			}
		});
		return map;
	}

	public int count() {
		return flow.count();
	}

	public <R> R inject(final R initiator, final Inject.MapInject<K, V, R> inject) {
		return flow.inject(initiator, new Inject<MapItem<K, V>, R>() {
			@Override
			public R inject(MapItem<K, V> item, R r) {
				return inject.inject(item.key, item.value, r);
			}
		});
	}

	public <R> R inject(final Inject.MapInject<K, V, R> inject) {
		// Starts the fold from null, so the first callback receives r as null.
		return inject(null, inject);
	}

	/**
	 * A mutable key/value pair that is compared by key only.
	 */
	static class MapItem<K, V> implements Comparable<MapItem<K, V>> {
		public K key;
		public V value;

		@Override
		public int compareTo(MapItem<K, V> another) {
			if (key == null) {
				if (another == null) return 0;
				if (another.key == null) return 0;
				return -1;
			} else {
				if (another == null) return 1;
				if (another.key == null) return 1;
				if (key.equals(another.key)) return 0;
				// Non-null keys are ordered with Arrays.sort, which uses their natural ordering.
				// For keys 3 and 5, both {3,5} and {5,3} sort with 3 first, so 3 compareTo 5 gives
				// -1. For 5 compareTo 3, the first sort puts 3 first, so the result is 1.
				Object[] orders = {key, another.key};
				Arrays.sort(orders);
				if (key.equals(orders[0])) {
					//第一个是小的
					Object[] otherOrders = {another.key, key};
					Arrays.sort(otherOrders);
					// If the keys compare as equal but are not equals, the sort keeps the input
					// order. The key then comes first only in the first array, and the result is
					// 0.
					if (key.equals(otherOrders[0])) {//两种顺序排序后自己的key都在前面 也就是严格小的
						return -1;
					}
					return 0;
				}
				return 1;
			}
		}
	}
}
