/*
 * Serializable base type for pickers over MediaFileTag subtypes; it declares no members.
 */
package app.mediapicker;

import java.io.Serializable;

import vasttags.MediaFileTag;

public abstract class MediaPickerBase<T extends MediaFileTag> implements Serializable {
}
