/*
 * Picks a random entry from a fixed table of seven drawable resource ids.
 */
package app.ui.helper;

import java.util.Random;

public class RandomDrawables {
    public static int[] drawableIds = {2131099899,
            2131099900,
            2131099901,
            2131099902,
            2131099903,
            2131099904,
            2131099905};

    /**
     * max must be from 1 to 7. nextInt throws for max <= 0, and a larger max can index past the
     * array.
     */
    public static int randomDrawableId(int max) {
        Random random = new Random();
        return drawableIds[random.nextInt(max)];
    }
}
