package com.jalvelin.juliet.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.jalvelin.juliet.common.async.Deferrable;
import com.jalvelin.juliet.common.async.Deferred;
import com.jalvelin.juliet.common.async.KeyedAsyncTaskExecutor;

import java.util.Random;

import javax.inject.Provider;

/**
 * Given FetchImageParams, returns a Deferred that yields the image as a Drawable: at once from the
 * ImageCache, else once a FetchImageTask has fetched it. Requests for an image already being
 * fetched join that fetch. Call on the UI thread.
 */
public class FetchImageDeferrable implements Deferrable {
    /** Fetches run on this many queues of the executor, so a slow one holds up only its queue. */
    private static final int QUEUE_COUNT = 3;

    private final Resources resources;
    private final ImageCache imageCache;
    private final KeyedAsyncTaskExecutor executor;
    private final Provider<FetchImageTask> taskProvider;
    private final FetchImageCoordinator coordinator;
    private final Random random;

    public FetchImageDeferrable(Resources resources, ImageCache imageCache, KeyedAsyncTaskExecutor executor,
            Provider<FetchImageTask> taskProvider, FetchImageCoordinator coordinator, Random random) {
        this.resources = resources;
        this.imageCache = imageCache;
        this.executor = executor;
        this.taskProvider = taskProvider;
        this.coordinator = coordinator;
        this.random = random;
    }

    @Override
    public Object defer(Object argument) {
        FetchImageParams params = (FetchImageParams) argument;
        Deferred deferred = new Deferred();
        String key = params.getCacheKey();
        Bitmap cached = imageCache.get(key);
        if (cached != null) {
            deferred.callback(new BitmapDrawable(resources, cached));
            return deferred;
        }
        if (coordinator.addRequest(key, deferred)) {
            FetchImageTask task = taskProvider.get();
            task.setParams(params);
            task.setListener(new FetchImageTask.Listener() {
                @Override
                public void onFetched(FetchImageTask task, Bitmap bitmap) {
                    coordinator.onFetchSucceeded(task.getKey(), new BitmapDrawable(resources, bitmap));
                }

                @Override
                public void onFailed(FetchImageTask task, Throwable error) {
                    coordinator.onFetchFailed(task.getKey(), error);
                }
            });
            executor.execute("fetch_image_" + random.nextInt(QUEUE_COUNT), key, task);
        }
        return deferred;
    }
}
