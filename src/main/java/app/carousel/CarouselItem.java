package app.carousel;

/**
 * One keyline of a carousel, drawn by KeylineDebugDecoration.
 */
public final class CarouselItem {
    /** Where the keyline stands along the carousel's axis, in pixels. */
    public float locOffset;
}
