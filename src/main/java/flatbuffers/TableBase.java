/*
 * Holds one shared DefaultTable, which Table's constructor fills lazily.
 */
package flatbuffers;

public abstract class TableBase {

    public static DefaultTable instance;
}
