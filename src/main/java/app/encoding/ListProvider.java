/*
 * MultiValueMap extension adding toList, which returns a List for the given object.
 */
package app.encoding;

import java.util.List;

public interface ListProvider extends MultiValueMap {
    List toList(Object obj);
}
