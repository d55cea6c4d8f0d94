/*
 * Picks random whole numbers from one shared generator.
 */
package com.cyvidor.xycinput.Util;

import java.util.Random;

public class RandomUtil {
    private static final Random mRandom = new Random();

    /**
     * A whole number from min to max, both included.
     */
    public static int getRandomNum(int min, int max) {
        // For 3 and 5, nextInt(3) gives 0 to 2, so the result is 3 to 5; a max below min makes
        // nextInt throw.
        return min + mRandom.nextInt(max - min + 1);
    }
}
