import com.tellevan.st.pagehelper.Page;

import java.util.Arrays;
import java.util.List;

/**
 * Prints one page. Arguments: page number, page capacity, then the records.
 */
public class PageExample {

    public static void main(String[] args) {
        int pageNumber = Integer.parseInt(args[0]);
        int capacity = Integer.parseInt(args[1]);
        // Everything after the page number and capacity is a record; with no records, Page refuses
        // the empty list.
        List<String> records = Arrays.asList(args).subList(2, args.length);
        System.out.println(new Page<>(pageNumber, capacity, records));
    }

}
