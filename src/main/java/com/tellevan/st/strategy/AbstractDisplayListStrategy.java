package com.tellevan.st.strategy;

import com.tellevan.st.pagehelper.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Go to view the {@link com.tellevan.st.CreateDisplayStrategy} implementation class
 */
public abstract class AbstractDisplayListStrategy<T> {

    /**
     * Page that the strategy reads its indices and records from.
     */
    protected Page<T> page;

    /**
     * Raw ArrayList shared by the subclasses; each strategy instance builds its result in this one
     * list.
     */
    protected List<T> list = new ArrayList();

}
