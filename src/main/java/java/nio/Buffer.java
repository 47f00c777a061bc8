/*
 * Both constructors ignore their int arguments and only store the new buffer in the shared
 * libraryPointsTo field before calling doItAll.
 */
package java.nio;

import averroes.AbstractLibrary;

public abstract class Buffer {

	Buffer(int mark, int pos, int lim, int cap) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Buffer() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
