/*
 * Serves as the program that the analysis starts from. main calls ByteBuffer, Files, Path, Random
 * and ConcurrentLinkedQueue methods in turn, and it stores each result in a static field so the
 * test can ask what each field may point to.
 */
package example;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Example {

    /**
     * Results are kept in static fields because the test reads the points-to sets of fields, not
     * of locals.
     */
    static ByteBuffer allocated, wrapped, put;
    static byte[] array;
    static int intValue, bufferOrder, pathOrder, randomInt;
    static Path written;
    static List lines;
    static File file;
    static Random random;
    static Object polled;

    public static void main(String[] args) throws Exception {
        allocated = ByteBuffer.allocate(8);
        put = allocated.putInt(42);
        wrapped = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        array = wrapped.array();
        intValue = put.getInt();
        bufferOrder = allocated.compareTo(wrapped);

        written = Files.write(null, array);
        lines = Files.readAllLines(written, StandardCharsets.UTF_8);
        file = written.toFile();
        pathOrder = written.compareTo(written);

        random = new Random(7);
        random.setSeed(11);
        random.nextBytes(new byte[4]);
        randomInt = random.nextInt(10);

        // Passing a LinkedList created here lets the test expect polled to include an object
        // allocated in main.
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue(new LinkedList());
        polled = queue.poll();
    }
}
