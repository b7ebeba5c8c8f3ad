package app.carousel;

/**
 * One keyline of a carousel, drawn by KeylineDebugDecoration.
 */
public final class CarouselItem {
}
