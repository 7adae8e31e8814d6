// Stand-in for the AppLovin SDK's AppLovinCommunicator (not served here): a plain class with only the members this project uses.
package com.applovin.communicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLovinCommunicator {
    private static AppLovinCommunicator instance;
    private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();
    public static synchronized AppLovinCommunicator getInstance(android.content.Context context) { if (instance == null) instance = new AppLovinCommunicator(); return instance; }
    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) { List<AppLovinCommunicatorSubscriber> l = subscribers.get(topic); if (l == null) { l = new CopyOnWriteArrayList<>(); subscribers.put(topic, l); } if (!l.contains(subscriber)) l.add(subscriber); }
    public synchronized void unsubscribe(AppLovinCommunicatorSubscriber subscriber, String topic) { List<AppLovinCommunicatorSubscriber> l = subscribers.get(topic); if (l != null) l.remove(subscriber); }
}
