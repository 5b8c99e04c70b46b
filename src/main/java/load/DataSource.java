/*
 * Five load origins: local, remote, two disk caches and memory.
 */
package load;

/**
 * Where a fetcher's data came from (Glide's DataSource).
 */
public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
