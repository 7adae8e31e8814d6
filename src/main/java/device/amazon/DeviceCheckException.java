/*
 * A checked exception that declares nothing, so only the no-argument constructor exists.
 */
package device.amazon;

public final class DeviceCheckException extends Exception {

}
