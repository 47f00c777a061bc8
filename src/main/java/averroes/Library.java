/*
 * Assigns five different allocations to the single inherited field. At run time each one
 * overwrites the last, but a flow-insensitive points-to analysis records all five as possible
 * values.
 */
package averroes;

import java.io.File;
import java.nio.ByteBuffer__Averroes;
import java.nio.file.Path__Averroes;
import java.util.ArrayList;

public class Library extends AbstractLibrary {

    public void doItAll() {
        libraryPointsTo = new ByteBuffer__Averroes();
        libraryPointsTo = new byte[0];
        libraryPointsTo = new Path__Averroes();
        libraryPointsTo = new File("");
        libraryPointsTo = new ArrayList();
    }
}
