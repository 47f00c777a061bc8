/*
 * An abstract Queue with no members of its own, so poll stays abstract here.
 */
package java.util;

public abstract class AbstractQueue implements Queue {
}
