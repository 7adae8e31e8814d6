/*
 * A map from Uri to bytes capped at four entries. When a put brings it to five, the eldest entry
 * is dropped, which is the least recently accessed when accessOrder is true.
 */
package app.task;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriByteCache extends LinkedHashMap<Uri, byte[]> {

      @Override
      public boolean removeEldestEntry(Map.Entry<Uri, byte[]> eldest) {
        return size() > 4;
      }

      public UriByteCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
      }

    }
