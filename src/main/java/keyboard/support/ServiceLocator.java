package keyboard.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.EnumMap;

import app.bootstrap.AppContextHolder;
import service.EmojiService;
import service.EmojiUpdateTask;
import servicestate.ServiceState;

/**
 * Hands out the process's shared services by type. The settings, state and emoji services are made
 * on first use; the application also has the settings and state made early by sending messages
 * 2001 and 2002 (obj: the type) to settingHandler and stateHandler. Other types are whatever was
 * registered for them.
 */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public static final ServiceLocator INSTANCE = instance;

    private final EnumMap<ServiceType, Object> services = new EnumMap<>(ServiceType.class);
    public final Handler settingHandler;
    public final Handler stateHandler;

    private ServiceLocator() {
        Handler.Callback create = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.obj instanceof ServiceType) {
                    find((ServiceType) message.obj);
                }
                return true;
            }
        };
        settingHandler = new Handler(Looper.getMainLooper(), create);
        stateHandler = new Handler(Looper.getMainLooper(), create);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(ServiceType type) {
        return (T) instance.find(type);
    }

    public static <T> T getService(ServiceType type) {
        return get(type);
    }

    /** Makes service the one handed out for type. */
    public static void register(ServiceType type, Object service) {
        synchronized (instance.services) {
            instance.services.put(type, service);
        }
    }

    private Object find(ServiceType type) {
        synchronized (services) {
            Object service = services.get(type);
            if (service == null && type == ServiceType.SERVICE_SETTING) {
                service = new DeviceUtil(AppContextHolder.getInstance().getContext());
                services.put(type, service);
            }
            if (service == null && type == ServiceType.SERVICE_STATE) {
                service = new ServiceState();
                services.put(type, service);
            }
            if (service == null && type == ServiceType.SERVICE_EMOJI) {
                EmojiService emoji = new EmojiService();
                emoji.handler.post(new EmojiUpdateTask(emoji, false));
                service = emoji;
                services.put(type, service);
            }
            return service;
        }
    }
}
