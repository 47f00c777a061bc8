/*
 * Each member passes values through the single shared AbstractLibrary field libraryPointsTo: it
 * stores its arguments and this there, calls doItAll, and returns whatever the field then holds,
 * cast to the return type. Each store overwrites the one before, so only the last one is in the
 * field when doItAll runs. The constructors call doItAll twice, once in Buffer and once here.
 */
package java.nio;

import averroes.AbstractLibrary;

public abstract class ByteBuffer extends Buffer implements Comparable {

    /**
     * hb is stored before this, so the field holds the buffer, not the array, when doItAll runs;
     * mark, pos, lim, cap and offset are never read.
     */
    ByteBuffer(int mark, int pos, int lim, int cap, byte[] hb, int offset) {
        super(mark, pos, lim, cap);
        AbstractLibrary.instance.libraryPointsTo = hb;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    ByteBuffer(int mark, int pos, int lim, int cap) { // package-private
        super(mark, pos, lim, cap);
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
    }

	public static ByteBuffer allocate(int capacity) {
		AbstractLibrary.instance.doItAll();
		// The cast throws ClassCastException if doItAll leaves a non-ByteBuffer object in the
		// field.
		return (ByteBuffer) AbstractLibrary.instance.libraryPointsTo;
	}

	public static ByteBuffer wrap(byte[] array) {
		AbstractLibrary.instance.libraryPointsTo = array;
		AbstractLibrary.instance.doItAll();
		return (ByteBuffer) AbstractLibrary.instance.libraryPointsTo;
	}

	public final byte[] array() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (byte[]) AbstractLibrary.instance.libraryPointsTo;
    }

	public abstract int getInt();

	public abstract ByteBuffer putInt(int value);

    /**
     * Always returns 1, whatever o is; o is overwritten by this before doItAll runs.
     */
    public int compareTo(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public ByteBuffer() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
