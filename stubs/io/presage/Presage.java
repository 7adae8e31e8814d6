// Stand-in for the Ogury (Presage) SDK's Presage (not served here): a plain class with only the members this project uses.
package io.presage;

public final class Presage {
}
