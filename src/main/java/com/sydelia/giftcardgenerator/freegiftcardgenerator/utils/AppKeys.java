package com.sydelia.giftcardgenerator.freegiftcardgenerator.utils;

/**
 * Keys of the stored preferences and of the extras passed between screens.
 */
public class AppKeys {
    public static final String USER = "user";
    public static final String POINTS = "points";
    public static final String OFFER_TYPE = "offer_type";

    /**
     * Points credited for one watched rewarded video.
     */
    public static final int VIDEO_POINTS = 10;
}
