package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Tasks;
import config.RemoteConfigState;
import org.junit.Test;
import realtime.RealtimeHandler;
import remoteconfig.RemoteConfigClient;

/**
 * The listener App.onAppCreate puts at the end of its remote-config fetch chain: a failed chain
 * changes nothing; the first success registers the real-time listener and starts listening, later
 * successes keep that one registration.
 */
public class RemoteConfigCompleteListenerTest {

    @Test
    public void registersRealtimeListenerOnlyOnceAfterSuccess() {
        k_2 listener = new k_2();
        RealtimeHandler handler = RemoteConfigClient.getInstance().getRealtimeHandler();

        listener.onComplete(Tasks.forException(new IllegalStateException("no network")));
        assertFalse(RemoteConfigState.INSTANCE.getUpdateStatus());
        assertNull(RemoteConfigState.INSTANCE.getRemoteConfigValues());
        assertTrue(handler.getListeners().isEmpty());
        assertFalse(handler.isListening());

        listener.onComplete(Tasks.forResult((Object) Boolean.TRUE));
        assertTrue(RemoteConfigState.INSTANCE.getUpdateStatus());
        RealtimeHandler.Registration registration = RemoteConfigState.INSTANCE.getRemoteConfigValues();
        assertTrue(registration != null);
        assertTrue(handler.isListening());
        assertEquals(1, handler.getListeners().size());
        assertTrue(handler.getListeners().contains(RemoteConfigState.INSTANCE.getUpdateListener()));

        new k_2().onComplete(Tasks.forResult((Object) Boolean.FALSE));
        assertSame(registration, RemoteConfigState.INSTANCE.getRemoteConfigValues());
        assertEquals(1, handler.getListeners().size());
    }
}
