/*
 * Queue whose constructors store this in the shared libraryPointsTo field and call doItAll; the
 * class keeps no element storage of its own.
 */
package java.util.concurrent;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Queue;

public class ConcurrentLinkedQueue extends AbstractQueue implements Queue, Serializable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public ConcurrentLinkedQueue() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public ConcurrentLinkedQueue(Collection c) {
        // c is overwritten by this on the next line, so only the queue is in the field when
        // doItAll runs.
        AbstractLibrary.instance.libraryPointsTo = c;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Object poll() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // Returns whatever object the field holds after doItAll, with no cast.
        return AbstractLibrary.instance.libraryPointsTo;
    }
}
