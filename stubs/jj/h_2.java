// Stand-in for Google's data transport Transformer (com.google.android.datatransport:transport-api,
// under its shrunk name): turns an event into the payload that is sent. Not served here.
package jj;

public interface h_2<T, U> {
    U apply(T value);
}
