package com.jalvelin.hdpinkcheetah.service.method;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;

import java.util.List;

/**
 * places.create refused the place. With SIMILAR_PLACE_EXISTS the places already near that bear a
 * like name come with it, the nearest first.
 */
public class PlacesCreateException extends FacebookApiException {
    public static final int SIMILAR_PLACE_EXISTS = 2406;

    /** A place that the new one may be a copy of. */
    public static class SimilarPlace {
        public final long mId;
        public final String mName;

        public SimilarPlace(long id, String name) {
            mId = id;
            mName = name;
        }
    }

    private final List<SimilarPlace> similarPlaces;

    public PlacesCreateException(int errorCode, String errorMessage, List<SimilarPlace> similarPlaces) {
        super(errorCode, errorMessage);
        this.similarPlaces = similarPlaces;
    }

    public List<SimilarPlace> getSimilarPlaces() {
        return similarPlaces;
    }
}
