/*
 * Defines how the list of records shown on the current page is built.
 */
package com.tellevan.st;

import java.util.List;

public interface CreateDisplayStrategy<T> {

    /**
     * create display List
     */
    List<T> createDisplayList();

}
