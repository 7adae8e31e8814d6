/*
 * Something exposing a timestamp that can also be given a string tag.
 */
package task;

public interface Timestamped {

    long getTimestamp();

    void setTag(String tag);
}
