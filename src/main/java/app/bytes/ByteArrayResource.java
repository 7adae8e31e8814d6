/*
 * Wraps a byte array as a resource whose size is the array length and whose value is that same
 * array; recycling does nothing.
 */
package app.bytes;

import androidx.annotation.NonNull;

import checks.Preconditions;

import resource.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    @Override // resource.Resource
    public final int getSize() {
        return this.bytes.length;
    }

    @Override // resource.Resource
    public final void recycle() {
    }

    public ByteArrayResource(byte[] data) {
        // Null is rejected here, so get and getSize can rely on a non-null array.
        Preconditions.checkNotNull(data, "Argument must not be null");
        this.bytes = data;
    }

    @Override // resource.Resource
    @NonNull
    public final byte[] get() {
        // Returns the stored array itself, so changes made through one caller are seen by every
        // other holder.
        return this.bytes;
    }

    @Override // resource.Resource
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
