/*
 * Declares a Comparable Path type that can return a File.
 */
package java.nio.file;

import java.io.File;

public interface Path extends Comparable {

    File toFile();
}
