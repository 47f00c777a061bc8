/*
 * Random that never uses seed and never fills bytes; each constructor and method stores this in
 * the shared libraryPointsTo field and calls doItAll. The class initializer also calls doItAll
 * once on load.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Random implements Serializable {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public Random() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public Random(long seed) {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public synchronized void setSeed(long seed) {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void nextBytes(byte[] bytes) {
		// bytes is overwritten by this before doItAll runs.
		AbstractLibrary.instance.libraryPointsTo = bytes;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public int nextInt(int bound) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // Returns 1 whatever bound is.
        return 1;
    }
}
