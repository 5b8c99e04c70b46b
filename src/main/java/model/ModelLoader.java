/*
 * A loader maps a model, the target width and height and the options to LoadData, whose only
 * content is the fetcher that loads the data; a() and getDataClass give the same class.
 */
package model;

import com.bumptech.glide.load.data.DataFetcher;

import load.Options;

/**
 * Turns a model into the data a fetcher loads (Glide's ModelLoader).
 */
public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    final class LoadData<Data> {
        public final Fetcher<Data> fetcher;

        public LoadData(Fetcher<Data> fetcher) {
            this.fetcher = fetcher;
        }
    }

    /** A DataFetcher whose data class is also read as a(). */
    interface Fetcher<T> extends DataFetcher<T> {
        default Class<T> a() {
            return getDataClass();
        }
    }
}
