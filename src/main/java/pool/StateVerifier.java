/*
 * Pools calls setRecycled on acquire and release, and throwIfRecycled fails while the object sits
 * in the pool; Default's flag is volatile, so a change on one thread reaches checks on another.
 */
package pool;

/**
 * Catches use of a pooled object after it went back to the pool.
 */
public abstract class StateVerifier {
    public abstract void throwIfRecycled();

    public abstract void setRecycled(boolean recycled);

    public static final class Default extends StateVerifier {
        private volatile boolean isReleased;

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setRecycled(boolean recycled) {
            this.isReleased = recycled;
        }
    }
}
