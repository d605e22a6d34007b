/*
 * Unit tests that build Page objects over numbered string records and check the slice shown for a
 * page, the whole list, the page counts and the neighbour flags and numbers. Pages are made by the
 * full constructors, or by a capacity-only constructor followed by trigger, which recomputes the
 * same instance in place. Some cases set the replenish flag, which pads a short last page with
 * nulls up to capacity.
 */
package com.tellevan.st.pagehelper;

import com.tellevan.st.exception.NullCollectionException;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PageTest {

    /**
     * r{from}..r{to}
     */
    private static List<String> records(int from, int to) {
        // Both ends are included, so records(11, 20) is exactly the ten records of page 2 at
        // capacity 10.
        List<String> records = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            records.add("r" + i);
        }
        return records;
    }

    @Test
    public void middlePageHoldsItsRecordsAndBothNeighbours() {
        Page<String> page = new Page<>(2, 10, records(1, 23));
        assertEquals(records(11, 20), page.getDisplayList());
        String[] displayArray = page.getDisplayArray();
        String[] realArray = page.getRealArray();
        assertArrayEquals(records(11, 20).toArray(), displayArray);
        assertArrayEquals(records(1, 23).toArray(), realArray);
        // A list holding an Integer and a Double still yields one array with both values in their
        // list order.
        Number[] mixed = new Page<Number>(1, 2, Arrays.<Number>asList(1, 2.5)).getDisplayArray();
        assertArrayEquals(new Number[] {1, 2.5}, mixed);
        assertEquals(23, page.getTotalRecode());
        // 23 records at capacity 10 need three pages, the third holding r21 to r23.
        assertEquals(3, page.getTotalPage());
        assertFalse(page.isFirstPage());
        assertFalse(page.isEndPage());
        assertTrue(page.isHasPreviousPage());
        assertTrue(page.isHasNextPage());
        assertEquals(1, page.getPrePage());
        assertEquals(3, page.getNextPage());
    }

    @Test
    public void lastPartialPageHasNoNextPage() {
        Page<String> page = new Page<>(3, 10, records(1, 23));
        assertEquals(records(21, 23), page.getDisplayList());
        assertTrue(page.isEndPage());
        assertFalse(page.isHasNextPage());
        // On the last page the next page number is 1, just as the previous page number is 1 on the
        // first page.
        assertEquals(1, page.getNextPage());
        assertEquals(2, page.getPrePage());
    }

    @Test
    public void triggerRecomputesTheSamePage() {
        Page<String> page = new Page<>(2, 10, records(1, 23));
        // trigger returns the same object, so later getters see the new page 1 over 20 records.
        assertSame(page, page.trigger(1, records(1, 20)));
        assertEquals(records(1, 10), page.getDisplayList());
        assertEquals(2, page.getTotalPage());
        assertEquals(20, page.getTotalRecode());
        assertTrue(page.isFirstPage());
        assertFalse(page.isHasPreviousPage());
        assertEquals(1, page.getPrePage());
        assertEquals(2, page.getNextPage());
    }

    @Test
    public void nullOrEmptyListIsRefused() {
        // Null and an empty list are refused with the same exception.
        for (List<String> list : Arrays.asList(null, Collections.<String>emptyList())) {
            try {
                new Page<>(1, 10, list);
                fail("no NullCollectionException for " + list);
            } catch (NullCollectionException expected) {
            }
        }
    }

    @Test
    public void replenishPadsTheLastPageWithNullAndKeepsAFullPage() {
        List<String> lastPage = records(21, 23);
        // Page 3 of 23 records at capacity 10 holds three records, so seven nulls fill it to ten;
        // a full middle page gets no padding.
        lastPage.addAll(Collections.<String>nCopies(7, null));
        Page<String> page = new Page<>(true, 3, 10, records(1, 23));
        assertEquals(lastPage, page.getDisplayList());
        assertArrayEquals(lastPage.toArray(), page.getDisplayArray());

        assertEquals(records(11, 20), new Page<>(true, 2, 10, records(1, 23)).getDisplayList());
    }

    @Test
    public void triggerOnAReplenishPageStartsFromAnEmptyDisplayList() {
        Page<String> page = new Page<>(true, 1, 4, records(1, 23));
        page.trigger(1, records(1, 1));
        // No records from the earlier r1..r4 page remain: only r1 and three nulls.
        assertEquals(Arrays.asList("r1", null, null, null), page.getDisplayList());
        assertEquals(1, page.getTotalPage());
        assertTrue(page.isFirstPage());
        assertTrue(page.isEndPage());
    }

    @Test
    public void pageMadeByItsCapacityIsTriggeredLater() {
        Page<String> page = new Page<>(10);
        page.trigger(2, records(1, 23));
        assertEquals(records(11, 20), page.getDisplayList());
        assertEquals(2, page.getCurrentPage());
        assertEquals(3, page.getTotalPage());
        assertTrue(page.isHasNextPage());

        Page<String> replenish = new Page<>(4, true);
        replenish.trigger(2, records(1, 5));
        // Five records at capacity 4 leave r5 alone on page 2, padded with three nulls.
        assertEquals(Arrays.asList("r5", null, null, null), replenish.getDisplayList());
    }

}
