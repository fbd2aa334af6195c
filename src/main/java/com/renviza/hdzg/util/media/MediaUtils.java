package com.renviza.hdzg.util.media;

import java.util.Random;

public class MediaUtils {

    private static final Random sRandom = new Random();

    /**
     * A random number from min up to, but not including, max. Gives min when the range is empty.
     */
    public static int getRandomNum(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + sRandom.nextInt(max - min);
    }
}
