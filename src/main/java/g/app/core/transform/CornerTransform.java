package g.app.core.transform;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the given corners of a loaded image by radius px.
 */
public class CornerTransform extends RoundedCornersTransformation {

    public CornerTransform(int radius, CornerType cornerType) {
        super(radius, 0, cornerType);
    }
}
