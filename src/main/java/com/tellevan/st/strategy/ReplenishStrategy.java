/*
 * Builds the display list from the current page's slice of the real list, padded with nulls to a
 * fixed length.
 */
package com.tellevan.st.strategy;

import com.tellevan.st.CreateDisplayStrategy;
import com.tellevan.st.pagehelper.Page;

import java.util.List;

/***
 * To Replenish the lists with void data
 */
public class ReplenishStrategy<T> extends AbstractDisplayListStrategy<T> implements CreateDisplayStrategy<T> {

    private Class<T> clazz;

    public ReplenishStrategy(Page<T> page) {
        this.page = page;
    }

    /**
     * Adds the page's records as NormalStrategy does, then null until the list holds PAGE_CAPACITY
     * entries
     */
    @Override
    public List<T> createDisplayList() {
        int startIndex = (page.getCurrentPage() - 1) * page.getPAGE_CAPACITY();
        int endIndex = page.isEndPage() ? (page.getTotalRecode()) : (startIndex + page.getPAGE_CAPACITY());
        int temp = 0;
        for (int i = startIndex; i < endIndex; i++) {
            if (page.getRealList().get(i) == null) {
                temp = i;
                break;
            }
        }
        for (int i = startIndex; i < endIndex; i++) {
            list.add(page.getRealList().get(i));
        }
        // Only a short end page gets padding. For 23 records at capacity 10, page 3 copies 3
        // records and then adds 7 nulls. Full pages already hold PAGE_CAPACITY entries, so nothing
        // is added.
        while (list.size() < page.getPAGE_CAPACITY()) {
            list.add(null);
        }
        return list;
    }

}
