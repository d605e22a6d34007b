package com.tellevan.st.pagehelper;

import com.tellevan.st.exception.NullCollectionException;

import java.util.List;
import java.util.Objects;

/**
 * Holds one page of a list together with navigation flags, all recomputed by its Helper on every
 * handle or trigger call.
 */
public class Page<T> {

    /**
     * Attributes Group 1
     */

    private int currentPage;

    /**
     * Key point, decide on the comparison with {@link #nextPage} and {@link #prePage}
     * create a string, and then dynamically read. eg.
     * <pre>
     *         {@code
     *         <c:if test="${!page.firstPage}">
     *             <a href="${pageContext.request.contextPath}/emp?page=1">首页</a>
     *         </c:if>
     *         }
     * </pre>
     */
    private int totalPage;

    /**
     * The number of records in the real list
     */
    private int totalRecode;

    /**
     * Capacity of per page
     */
    private final int PAGE_CAPACITY;

    /**
     * currentPage minus 1, or 1 when there is no previous page.
     */
    private int prePage;

    /**
     * currentPage plus 1, or 1 when there is no next page.
     */
    private int nextPage;

    /**
     * Collection class of the realList
     */
    private List<T> realList;

    /**
     * The display list of page display. It would be different, if {@link #requiredReplenish} is different
     */
    private List<T> displayList;

    /**
     * Holds the display list in an array of the same class as {@link #realArray}.
     */
    private T[] displayArray;

    /**
     * Holds the whole input list in an array of the closest class shared by its non-null records.
     */
    private T[] realArray;


    /**
     * Boolean Tags Group 2
     */

    private boolean hasNextPage;

    private boolean hasPreviousPage;

    private boolean isFirstPage;

    private boolean isEndPage;

    /**
     * {@link #requiredReplenish} == true; <br/> The {@link #displayList} is built by the replenish strategy
     * {@link #requiredReplenish} == false; <br/> Displayed by real list data, eg: realSize == 3, displayList.size() == 3
     */
    private boolean requiredReplenish;

    /**
     * Each Page creates its own Helper, and that Helper writes its results back into this Page.
     */
    Helper<T> helper;

    /**
     * @param pageCapacity The amount of data by the specified page
     */
    public Page(int pageCapacity) {
        this(pageCapacity, false);
    }

    public Page(int pageCapacity, boolean requiredReplenish) {
        // PAGE_CAPACITY must be set before handle runs, because calculationTotalPage divides by
        // it. Zero therefore throws ArithmeticException.
        this.PAGE_CAPACITY = pageCapacity;
        this.requiredReplenish = requiredReplenish;
        // Passes this out during construction, so the fields assigned above are the only ones set
        // when handle starts.
        this.helper = new Helper<>(this);
    }

    public Page(Integer pageNumber, int pageCapacity, List<T> list) throws NullCollectionException {
        this(false, pageNumber, pageCapacity, list);
    }

    public Page(boolean requiredReplenish, Integer pageNumber, int pageCapacity, List<T> list) throws NullCollectionException {
        this(pageCapacity, requiredReplenish);
        helper.handle(pageNumber, list);
    }


    /**
     * Recalculates the page for a new page number and list
     */
    public Page<T> trigger(Integer pageNumber, List<T> list) throws NullCollectionException {
        // Updates this same Page in place and returns it; PAGE_CAPACITY and requiredReplenish stay
        // as set.
        return helper.handle(pageNumber, list);
    }

    public T[] getDisplayArray() {
        return displayArray;
    }

    public void setDisplayArray(T[] displayArray) {
        this.displayArray = displayArray;
    }

    public T[] getRealArray() {
        return realArray;
    }

    public void setRealArray(T[] realArray) {
        this.realArray = realArray;
    }

    public boolean isRequiredReplenish() {
        return requiredReplenish;
    }

    public void setRequiredReplenish(boolean requiredReplenish) {
        this.requiredReplenish = requiredReplenish;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRecode() {
        return totalRecode;
    }

    public void setTotalRecode(int totalRecode) {
        this.totalRecode = totalRecode;
    }

    public int getPAGE_CAPACITY() {
        return PAGE_CAPACITY;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<T> getRealList() {
        return realList;
    }

    public void setRealList(List<T> realList) {
        this.realList = realList;
    }

    public List<T> getDisplayList() {
        return displayList;
    }

    public void setDisplayList(List<T> displayList) {
        this.displayList = displayList;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public boolean isEndPage() {
        return isEndPage;
    }

    public void setEndPage(boolean endPage) {
        isEndPage = endPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Page<?> page = (Page<?>)o;
        return currentPage == page.currentPage && totalPage == page.totalPage && totalRecode == page.totalRecode
                   && prePage == page.prePage && nextPage == page.nextPage && hasNextPage == page.hasNextPage
                   && hasPreviousPage == page.hasPreviousPage && isFirstPage == page.isFirstPage
                   && isEndPage == page.isEndPage && requiredReplenish == page.requiredReplenish
                   && Objects.equals(PAGE_CAPACITY, page.PAGE_CAPACITY) && Objects.equals(realList, page.realList) && Objects
                                                                                                                         .equals(displayList, page.displayList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentPage, totalPage, totalRecode, PAGE_CAPACITY, prePage, nextPage, realList, displayList, hasNextPage,
            hasPreviousPage, isFirstPage, isEndPage, requiredReplenish);
    }

    @Override
    public String toString() {
        return "Page{" + "currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalRecode=" + totalRecode + ", PAGE_CAPACITY="
                   + PAGE_CAPACITY + ", prePage=" + prePage + ", nextPage=" + nextPage + ", realList=" + realList + ", displayList="
                   + displayList + ", hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage + ", isFirstPage=" + isFirstPage
                   + ", isEndPage=" + isEndPage + ", requiredReplenish=" + requiredReplenish + '}';
    }
}
