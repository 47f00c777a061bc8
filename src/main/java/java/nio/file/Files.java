/*
 * Static file helpers that store their arguments one after another in the shared libraryPointsTo
 * field, call doItAll, and return that field cast to List or Path. The class initializer also
 * calls doItAll once when the class loads.
 */
package java.nio.file;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class Files {

	public Files() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	static {
        AbstractLibrary.instance.doItAll();
	}

	public static List readAllLines(Path path, Charset cs) throws IOException {
        AbstractLibrary.instance.libraryPointsTo = path;
        AbstractLibrary.instance.libraryPointsTo = cs;
        AbstractLibrary.instance.doItAll();
        return (List) AbstractLibrary.instance.libraryPointsTo;
	}

	public static Path write(Path path, byte[] bytes, OpenOption... options)
			throws IOException {
        AbstractLibrary.instance.libraryPointsTo = path;
        AbstractLibrary.instance.libraryPointsTo = bytes;
        // Only options is still in the field when doItAll runs, because path and bytes were
        // overwritten by the later stores.
        AbstractLibrary.instance.libraryPointsTo = options;
        AbstractLibrary.instance.doItAll();
        return (Path) AbstractLibrary.instance.libraryPointsTo;
	}
}
