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
     * Incomplete, always returns null
     */
    @Override
    public List<T> createDisplayList() {
        int startIndex = (page.getCurrentPage() - 1) * page.getPAGE_CAPACITY();
        // Unlike NormalStrategy, a non-final page ends one index early here.
        int endIndex = page.isEndPage() ? (page.getTotalRecode()) : (startIndex + page.getPAGE_CAPACITY() - 1);
        int temp = 0;
        // Searches for the first null element in the page range; temp is 0 if none is found.
        for (int i = startIndex; i < endIndex; i++) {
            if (page.getRealList().get(i) == null) {
                temp = i;
                break;
            }
        }
        return null;
    }

}
