/*
 * Reads and writes the "reset_size_pipeline" value in the owner's values map. When the owner
 * yields a pipeline, every access prunes entries with an empty tag from the ServiceState list
 * registered under the owner's name, both before and after touching the map. Pooled entries have a
 * null tag, so they drop out. unregister removes the entry from that same list and hands it back
 * to the pool.
 */
package app.pipeline;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import servicestate.ServiceState;

public final class SizePipelineEntry {

    public String tag;
    public SizePipelineEntryPool pool;
    public PipelineOwner store;

    public final void unregister() {
        ServiceState serviceState = (ServiceState) ServiceLocator.getService(ServiceType.SERVICE_STATE);
        // The name must be read before release, because release sets store to null. store must be
        // non-null on entry.
        String str = this.store.name;
        List list = (List) serviceState.services.get(str);
        // If the list is absent or empty, nothing is removed, but the entry is still released.
        if (list != null && list.size() != 0) {
            list.remove(this);
        }
        this.pool.release(this);
    }

    public final Object getResetSizePipeline() {
        PipelineOwner pipelineOwner = this.store;
        // With no owner there is no map, so the getter returns null.
        if (pipelineOwner == null) {
            return null;
        }
        HashMap hashMap = pipelineOwner.values;
        // createPipeline is called again for this check and for each pruning pass.
        if (pipelineOwner.createPipeline() != null) {
            ServiceState.Pipeline pipeline = pipelineOwner.createPipeline();
            String str = this.store.name;
            List list = (List) pipeline.serviceState.services.get(str);
            int i = 0;
            int j = 0;
            // Once a pipeline exists, a list must be registered under the owner's name, because
            // size() is called with no null check.
            int size = list.size();
            // Drop entries whose tag has been cleared
            while (j < size) {
                if (TextUtils.isEmpty(((SizePipelineEntry) list.get(j)).tag)) {
                    list.remove(j);
                    // Stepping back keeps the index on the element that shifted into slot j. For
                    // example, tags [a, "", "", b] remove at index 1 twice and end as [a, b].
                    j--;
                    size--;
                }
                j++;
            }
            // The value is read between the two passes. A missing key returns null.
            Object obj = hashMap.get("reset_size_pipeline");
            ServiceState.Pipeline pipeline2 = pipelineOwner.createPipeline();
            String str2 = this.store.name;
            List list2 = (List) pipeline2.serviceState.services.get(str2);
            int size2 = list2.size();
            while (i < size2) {
                if (TextUtils.isEmpty(((SizePipelineEntry) list2.get(i)).tag)) {
                    list2.remove(i);
                    i--;
                    size2--;
                }
                i++;
            }
            return obj;
        }
        // No pipeline means a plain map read with no pruning.
        return hashMap.get("reset_size_pipeline");
    }

    public final void setResetSizePipeline(Integer num) {
        HashMap hashMap;
        PipelineOwner pipelineOwner = this.store;
        // A null store makes the write a silent no-op.
        if (pipelineOwner != null) {
            int i = 0;
            if (pipelineOwner.createPipeline() != null) {
                hashMap = pipelineOwner.values;
                ServiceState.Pipeline pipeline = pipelineOwner.createPipeline();
                String str = this.store.name;
                List list = (List) pipeline.serviceState.services.get(str);
                int size = list.size();
                int i2 = 0;
                // Drop entries whose tag has been cleared
                while (i2 < size) {
                    if (TextUtils.isEmpty(((SizePipelineEntry) list.get(i2)).tag)) {
                        list.remove(i2);
                        i2--;
                        size--;
                    }
                    i2++;
                }
                // num may be null; HashMap stores it as a null value.
                hashMap.put("reset_size_pipeline", num);
                ServiceState.Pipeline pipeline2 = pipelineOwner.createPipeline();
                String str2 = this.store.name;
                List list2 = (List) pipeline2.serviceState.services.get(str2);
                int size2 = list2.size();
                while (i < size2) {
                    if (TextUtils.isEmpty(((SizePipelineEntry) list2.get(i)).tag)) {
                        list2.remove(i);
                        i--;
                        size2--;
                    }
                    i++;
                }
            } else {
                // No pipeline means a direct put with no pruning.
                pipelineOwner.values.put("reset_size_pipeline", num);
            }
        }
    }
}
