package collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Guava's Sets.removeAllImpl.
 */
public final class SetOps {
    private SetOps() {
    }

    /**
     * Removes every element of collection from set; walks whichever side is smaller when it can.
     */
    public static boolean removeAllImpl(Set set, Collection collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
