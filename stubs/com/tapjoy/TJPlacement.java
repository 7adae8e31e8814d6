// Stand-in for the Tapjoy SDK's TJPlacement (not served here): a plain class with only the members this project uses.
package com.tapjoy;

public class TJPlacement {
    private Object listener;
    public Object getListener() { return listener; }
}
