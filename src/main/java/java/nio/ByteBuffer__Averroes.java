/*
 * Concrete subclass that gives getInt and putInt bodies: both store this and call doItAll, then
 * getInt always returns 1 and putInt returns the shared field cast to ByteBuffer.
 */
package java.nio;

import averroes.AbstractLibrary;

public class ByteBuffer__Averroes extends ByteBuffer {

	public int getInt() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

	public ByteBuffer putInt(int value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (ByteBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    public ByteBuffer__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
