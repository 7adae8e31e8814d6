/*
 * A checked IOException subtype with no state or behaviour of its own.
 */
package app.media;

import java.io.IOException;

public final class MediaLoadException extends IOException {
}
