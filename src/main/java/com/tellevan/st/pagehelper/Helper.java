/*
 * Fills a shared Page with paging results for one page number and list. First it stores the inputs
 * and the record count. Then it derives the page count and the navigation flags, which strategies
 * read. Finally it builds the display list and array with a strategy chosen by the page's
 * replenish setting. Each call overwrites the page's earlier results.
 */
package com.tellevan.st.pagehelper;

import com.tellevan.st.CreateDisplayStrategy;
import com.tellevan.st.exception.NullCollectionException;
import com.tellevan.st.strategy.NormalStrategy;
import com.tellevan.st.strategy.ReplenishStrategy;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

public class Helper<T> {

    private Page<T> page;

    private CreateDisplayStrategy<T> createDisplayStrategy;

    public Helper(Page<T> page) {
        this.page = page;
    }

    /**
     * The check comes before any setter runs, so a failed call leaves the page's previous state
     * unchanged.
     */
    public Page<T> handle(Integer pageNumber, List<T> list) throws NullCollectionException {
        if (list == null || list.size() == 0) {
            throw new NullCollectionException();
        }
        page.setCurrentPage(pageNumber);
        page.setRealList(list);
        page.setRealArray(toArray(list));
        page.setTotalRecode(page.getRealList().size());

        // The order matters: judgeBooleanAttribute compares against totalPage, so this must run
        // first.
        calculationTotalPage();

        judgeBooleanAttribute();

        // A new strategy is built on every call, so its internal list starts empty and earlier
        // results are not appended again.
        if (page.isRequiredReplenish()) {
            createDisplayStrategy = new ReplenishStrategy<>(page);
        } else {
            createDisplayStrategy = new NormalStrategy<>(page);
        }
        page.setDisplayList(createDisplayList(createDisplayStrategy));
        // Same array class as realArray, found above without a second pass over the records.
        page.setDisplayArray(page.getDisplayList().toArray(Arrays.copyOf(page.getRealArray(), 0)));
        return page;
    }

    private void judgeBooleanAttribute() {

        int currentPage = page.getCurrentPage();

        // For 5 pages and current page 3, the page is neither first nor end, with prePage 2 and
        // nextPage 4. With a single page, both first and end are true and both neighbours fall
        // back to 1.
        page.setFirstPage(currentPage == 1);
        page.setEndPage(currentPage == page.getTotalPage());

        page.setHasPreviousPage(currentPage != 1);
        page.setHasNextPage(currentPage != page.getTotalPage());

        page.setPrePage(page.isHasPreviousPage() ? currentPage - 1 : 1);
        page.setNextPage(page.isHasNextPage() ? currentPage + 1 : 1);

    }

    private List<T> createDisplayList(CreateDisplayStrategy strategy) {
        return strategy.createDisplayList();
    }

    /**
     * Copies the list into an array of the closest class shared by its non-null records, so a caller
     * can read it as a typed array. Object[] when every record is null.
     */
    private T[] toArray(List<T> list) {
        Class<?> type = null;
        for (T record : list) {
            if (record != null) {
                type = type == null ? record.getClass() : type;
                // Climbs the superclass chain until the running type covers this record; for
                // example, an Integer then a Double gives Number. The loop always ends, at Object
                // at worst.
                while (!type.isInstance(record)) {
                    type = type.getSuperclass();
                }
            }
        }
        return list.toArray((T[])Array.newInstance(type == null ? Object.class : type, 0));
    }

    private void calculationTotalPage() {
        int size = page.getRealList().size();
        if (size > 0) {
            // Ceiling division: 23 records at capacity 10 gives 2 full pages plus 1 for the
            // remainder, so 3 pages.
            page.setTotalPage(size % page.getPAGE_CAPACITY() == 0 ? (size / page.getPAGE_CAPACITY()) : (size / page.getPAGE_CAPACITY() + 1));
        } else {
            page.setTotalPage(1);
        }
    }

}
