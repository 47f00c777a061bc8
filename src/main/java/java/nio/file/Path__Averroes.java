/*
 * Concrete Path whose members store this in the shared libraryPointsTo field and call doItAll;
 * toFile returns the field cast to File, and compareTo returns 1 for any o.
 */
package java.nio.file;

import averroes.AbstractLibrary;

import java.io.File;

public class Path__Averroes implements Path {

    public File toFile() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (File) AbstractLibrary.instance.libraryPointsTo;
    }

    public int compareTo(Object o) {
        // o is overwritten by this on the next line before doItAll runs.
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public Path__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
