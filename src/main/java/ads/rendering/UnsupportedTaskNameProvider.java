/*
 * Supplies, on each get(), an error text naming the Rendering TaskName given at construction; a
 * null taskName makes get() throw NullPointerException.
 */
package ads.rendering;

import app.di.Supplier;

import io.bidmachine.protobuf.rendering.Rendering;

public class UnsupportedTaskNameProvider implements Supplier {
    public final Rendering.Phase.Event.Task.TaskName taskName;
    @Override
    public Object get() {
        String message = "Unsupported TaskName - " + this.taskName.name();
        return message;
    }

    public UnsupportedTaskNameProvider(Rendering.Phase.Event.Task.TaskName taskName){
       this.taskName=taskName;
    }
}
