/*
 * Receives a list of resources together with a boolean flag.
 */
package task;

import java.util.ArrayList;

public interface ResultListener<T extends Resource> {

    void deliver(ArrayList<T> arrayList, boolean ad);
}
