/*
 * Concrete empty subclass that Table installs as TableBase.instance when none exists.
 */
package flatbuffers;

public final class DefaultTable extends TableBase{}
