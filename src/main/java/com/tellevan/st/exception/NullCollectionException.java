/*
 * Unchecked exception that Helper throws when asked to page a null or empty list.
 */
package com.tellevan.st.exception;

public class NullCollectionException extends RuntimeException {
    public NullCollectionException() {
        super("The Collection is empty");
    }
}
