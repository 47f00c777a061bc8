/*
 * Declares a queue with a single poll method that returns Object.
 */
package java.util;

public interface Queue {

    Object poll();
}
