/*
 * Subclass of DateFormatter that adds only a no-argument constructor.
 */
package carousel;

import shared.DateFormatter;

public final class CarouselHolder extends DateFormatter {
    public CarouselHolder() {
    }
}
