package ads.bridge;

public abstract class ByteKeyedItem extends Evaluable {
    public final byte typeCode;

    public ByteKeyedItem(byte typeCode) {
        this.typeCode = typeCode;
    }
}
