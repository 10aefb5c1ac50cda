/*
 * Adapts arrays, numeric ranges, iterables, maps, enumerations and text files to one
 * hasNext/next/finish pull protocol. Most adapters keep only a cursor, and their finish does
 * nothing. The file adapter opens its reader lazily on the first hasNext and closes it in finish.
 * The line-reading adapters read ahead inside hasNext, so hasNext must be called once before each
 * next. Map entries are copied into new MapFlow.MapItem objects so that MapFlow can work on
 * key/value pairs.
 */
package com.mob.tools.java8;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Contract: call next only after hasNext returned true, and call finish when done so that adapters
 * holding resources can release them.
 */
public interface FlowIterator<R> {
	boolean hasNext();

	R next();

	void finish();

	/**
	 * A null array counts as empty. Calling next past the end throws
	 * ArrayIndexOutOfBoundsException, because next does no bounds check of its own.
	 */
	class ArrayIterator<T> implements FlowIterator<T> {
		private int index;
		private T[] array;

		/**
		 * The varargs array is stored, not copied, so later writes to it show up in the iteration.
		 * Calling with no arguments gives an empty array.
		 */
		ArrayIterator(T... array) {
			this.array = array;
		}

		public boolean hasNext() {
			return array != null && index < array.length;
		}

		public T next() {
			T t = array[index];
			index = index + 1;
			return t;
		}

		public void finish() {
		}
	}

	/**
	 * Shared cursor for the primitive arrays. Subclasses supply only the length and the boxed
	 * element at an index, so each primitive type needs its own subclass.
	 */
	abstract class PrimitiveArrayIterator<E> implements FlowIterator<E> {
		private int index;

		protected abstract int length();

		protected abstract E element(int index);

		@Override
		public boolean hasNext() {
			return index < length();
		}

		@Override
		public E next() {
			E e = element(index);
			index = index + 1;
			return e;
		}

		@Override
		public void finish() {
		}

	}

	class ByteArrayIterator extends PrimitiveArrayIterator<Byte> {
		private byte[] array;

		ByteArrayIterator(byte... array) {
			this.array = array;
		}

		protected int length() {
			// A null array reports length 0, so hasNext is false at once and element is never
			// reached.
			return array == null ? 0 : array.length;
		}

		protected Byte element(int index) {
			return array[index];
		}
	}

	class ShortArrayIterator extends PrimitiveArrayIterator<Short> {
		private short[] array;

		ShortArrayIterator(short... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Short element(int index) {
			return array[index];
		}
	}

	class IntArrayIterator extends PrimitiveArrayIterator<Integer> {
		private int[] array;

		IntArrayIterator(int... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Integer element(int index) {
			return array[index];
		}
	}

	class LongArrayIterator extends PrimitiveArrayIterator<Long> {
		private long[] array;

		LongArrayIterator(long... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Long element(int index) {
			return array[index];
		}
	}

	class FloatArrayIterator extends PrimitiveArrayIterator<Float> {
		private float[] array;

		FloatArrayIterator(float... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Float element(int index) {
			return array[index];
		}
	}

	class DoubleArrayIterator extends PrimitiveArrayIterator<Double> {
		private double[] array;

		DoubleArrayIterator(double... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Double element(int index) {
			return array[index];
		}
	}

	class BoolArrayIterator extends PrimitiveArrayIterator<Boolean> {
		private boolean[] array;

		BoolArrayIterator(boolean... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Boolean element(int index) {
			return array[index];
		}
	}

	/**
	 * Each char is boxed to a Character. Like the other subclasses, it turns a null array into an
	 * empty iteration.
	 */
	class CharArrayIterator extends PrimitiveArrayIterator<Character> {
		private char[] array;

		CharArrayIterator(char... array) {
			this.array = array;
		}

		protected int length() {
			return array == null ? 0 : array.length;
		}

		protected Character element(int index) {
			return array[index];
		}
	}

	/**
	 * Yields the half-open range [position, toExclude) in increments of step. For example,
	 * IntRangeIterator(0, 5, 2) yields 0, 2 and 4. After 4 the position becomes 6, and 6 compareTo
	 * 5 is positive, so hasNext turns false. With a zero or negative step the position never
	 * reaches toExclude, so the iteration does not end.
	 */
	abstract class RangeIterator<T extends Comparable<T>> implements FlowIterator<T> {
		private T toExclude;
		private T step;
		/**
		 * Holds the value the next call to next will return, not the last one returned.
		 */
		private T position;

		RangeIterator(T position, T toExclude, T step) {
			this.toExclude = toExclude;
			this.step = step;
			this.position = position;
		}

		public boolean hasNext() {
			return position.compareTo(toExclude) < 0;
		}

		public T next() {
			T t = position;
			position = increase(position, step);
			return t;
		}

		public void finish() {

		}

		/**
		 * Needed because Comparable gives ordering but no arithmetic, so each numeric subclass
		 * supplies its own addition.
		 */
		protected abstract T increase(T position, T step);
	}

	class IntRangeIterator extends RangeIterator<Integer> {
		IntRangeIterator(Integer position, Integer toExclude, Integer step) {
			super(position, toExclude, step);
		}

		@Override
		protected Integer increase(Integer position, Integer step) {
			return position + step;
		}
	}

	/**
	 * DoubleRangeIterator(0.0, 1.0, 0.25) yields 0.0, 0.25, 0.5 and 0.75. The end test is an exact
	 * compareTo on the accumulated sum.
	 */
	class DoubleRangeIterator extends RangeIterator<Double> {
		DoubleRangeIterator(Double position, Double toExclude, Double step) {
			super(position, toExclude, step);
		}

		@Override
		protected Double increase(Double position, Double step) {
			return position + step;
		}
	}

	class IterableIterator<T> implements FlowIterator<T> {
		private Iterator<T> it;

		IterableIterator(Iterable<T> iterable) {
			// The iterator is obtained once, here, so the iterable is walked from its state at
			// construction.
			this.it = iterable.iterator();
		}

		public boolean hasNext() {
			return it.hasNext();
		}

		public T next() {
			return it.next();
		}

		public void finish() {
		}
	}

	class MapIterator<K, V> implements FlowIterator<MapFlow.MapItem<K, V>> {
		private Iterator<java.util.Map.Entry<K, V>> it;

		MapIterator(java.util.Map<K, V> map) {
			this.it = map.entrySet().iterator();
		}

		public boolean hasNext() {
			return it.hasNext();
		}

		/**
		 * Each call creates a new MapItem holding the entry's key and value. MapFlow's in-place
		 * edits of items therefore never write back to the source map.
		 */
		public MapFlow.MapItem<K, V> next() {
			MapFlow.MapItem<K, V> mapItem = new MapFlow.MapItem<K, V>();
			java.util.Map.Entry<K, V> entry = it.next();
			mapItem.key = entry.getKey();
			mapItem.value = entry.getValue();
			return mapItem;
		}

		public void finish() {
		}
	}

	class EnumerationIterator<T> implements FlowIterator<T> {
		private Enumeration<T> enumeration;

		EnumerationIterator(Enumeration<T> enumeration) {
			this.enumeration = enumeration;
		}

		public boolean hasNext() {
			return enumeration.hasMoreElements();
		}

		public T next() {
			return enumeration.nextElement();
		}

		public void finish() {

		}
	}

	/**
	 * Streams a file line by line. Nothing is opened until the first hasNext, and finish closes
	 * the reader.
	 */
	class FileReaderIterator implements FlowIterator<String>{
		BufferedReader br;
		private BufferedReaderIterator it;
		File file;
		Charset charset;

		FileReaderIterator(File file, Charset charset) {
			this.file = file;
			this.charset = charset;
		}

		@Override
		public synchronized boolean hasNext() {
			// On first use, builds FileInputStream, then InputStreamReader with the given charset,
			// then BufferedReader, and wraps the result in a BufferedReaderIterator that does the
			// line reading.
			if (br == null) {
				br = Closure.uncheck(new Closure.IClosure<BufferedReader>() {
					public BufferedReader call() throws Throwable {
						FileInputStream fileInputStream = new FileInputStream(file);
						InputStreamReader streamReader = new InputStreamReader(fileInputStream, charset);
						BufferedReader reader = new BufferedReader(streamReader);
						return reader;
					}
				});
				it = new BufferedReaderIterator(br);
			}
			return it != null && it.hasNext();
		}

		@Override
		public String next() {
			// Returns null if hasNext was never called or finish already cleared the line
			// iterator.
			return it == null ? null : it.next();
		}

		@Override
		public synchronized void finish() {
			// The line iterator is dropped before the close, so next returns null from this point
			// on.
			it = null;
			if (br != null) {
				Closure.uncheck(new Closure.IClosureV() {
					public void call() throws Throwable {
						br.close();
						br = null;
					}
				});
			}
		}
	}

	/**
	 * Lookahead over a reader. hasNext reads one line and stores it, and next only hands it back.
	 * A second hasNext without a next reads and discards a line. finish leaves the reader open;
	 * FileReaderIterator does the closing.
	 */
	class BufferedReaderIterator implements FlowIterator<String> {
		BufferedReader br;
		private String nextLine;

		BufferedReaderIterator(BufferedReader br) {
			this.br = br;
		}

		@Override
		public boolean hasNext() {
			// readLine returns null at end of stream, which ends the iteration.
			nextLine = Closure.uncheck(new Closure.IClosure<String>() {
				public String call() throws Throwable {
					return br.readLine();
				}
			});
			return nextLine != null;
		}

		@Override
		public String next() {
			return nextLine;
		}

		@Override
		public void finish() {
		}
	}
}
