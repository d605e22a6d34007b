/*
 * Builds the display list from only the current page's slice of the real list, with no padding.
 */
package com.tellevan.st.strategy;

import com.tellevan.st.CreateDisplayStrategy;
import com.tellevan.st.pagehelper.Page;

import java.util.List;

public class NormalStrategy<T> extends AbstractDisplayListStrategy<T> implements CreateDisplayStrategy<T> {

    public NormalStrategy(Page<T> page) {
        this.page = page;
    }

    /**
     * Warning:
     * Avoid duplicate calculations, every call appends to the same list
     */
    @Override
    public List<T> createDisplayList() {
        int startIndex = (page.getCurrentPage() - 1) * page.getPAGE_CAPACITY();
        // On the end page, the slice stops at the record count. For 23 records at capacity 10,
        // page 3 copies indexes 20 to 22, while page 2 copies 10 to 19.
        int endIndex = page.isEndPage() ? page.getTotalRecode() : (startIndex + page.getPAGE_CAPACITY());
        for (int i = startIndex; i < endIndex; i++) {
            list.add(page.getRealList().get(i));
        }
        return list;
    }

}
