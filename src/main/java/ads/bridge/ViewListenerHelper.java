package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public abstract class ViewListenerHelper {
    public static Class cachedClass;
    public static Object cachedObject;
    public static Field cachedField;
    public static Field listenerInfoField;
    public static Field onClickField;
    public static Field onTouchField;
    public static final String logTag = StringFog.decrypt("", "");
    public static final String onClickFieldName = StringFog.decrypt("", "");
    public static final String onTouchFieldName = StringFog.decrypt("", "");
    public static final String fieldNameD = StringFog.decrypt("", "");
    public static final String listenerInfoFieldName = StringFog.decrypt("", "");
    public static final String fieldNameF = StringFog.decrypt("", "");
    public static final String infoListenerFieldName;
    public static final String completionListenerFieldName;
    public static final String preparedListenerFieldName;
    public static final String seekCompleteListenerFieldName;
    public static final String fieldNameK;

    static {
        StringFog.decrypt("", "");
        infoListenerFieldName = StringFog.decrypt("", "");
        completionListenerFieldName = StringFog.decrypt("", "");
        preparedListenerFieldName = StringFog.decrypt("", "");
        seekCompleteListenerFieldName = StringFog.decrypt("", "");
        fieldNameK = StringFog.decrypt("", "");
    }

    public static View.OnTouchListener getOnTouchListener(View view) {
        try {
            Object o = ViewListenerHelper.getListenerInfo(view);
            if (o != null) {
                Class listenerInfoClass = o.getClass();
                synchronized (Constants2.class) {
                    if (ViewListenerHelper.onTouchField == null) {
                        ViewListenerHelper.onTouchField = ViewListenerHelper.findField(listenerInfoClass, ViewListenerHelper.onTouchFieldName);
                    }
                }

                return ((View.OnTouchListener) (ViewListenerHelper.onTouchField.get(o)));
            }
            return null;
        } catch (Exception error) {
            return null;
        }
    }

    public static View.OnClickListener getOnClickListener(View view) {
        try {
            Object o = ViewListenerHelper.getListenerInfo(view);
            if (o == null) {
                return null;
            } else {
                Class listenerInfoClass = o.getClass();
                synchronized (Constants2.class) {
                    if (ViewListenerHelper.onClickField == null) {
                        ViewListenerHelper.onClickField = ViewListenerHelper.findField(listenerInfoClass, ViewListenerHelper.onClickFieldName);
                    }
                }

                return ((View.OnClickListener) (ViewListenerHelper.onClickField.get(o)));
            }
        } catch (Exception error) {
            return null;
        }
    }

    public static Object getListenerInfo(View view) {
        try {
            synchronized (Constants2.class) {
                if (ViewListenerHelper.listenerInfoField == null) {
                    ViewListenerHelper.listenerInfoField = ViewListenerHelper.findField(View.class, ViewListenerHelper.listenerInfoFieldName);
                }
            }

            return ViewListenerHelper.listenerInfoField.get(view);
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field findField(Class clazz, String fieldName) {
        Field field;
        try {
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (Exception error) {
            StringUtils.logError(ViewListenerHelper.logTag, StringFog.decrypt("", ""), error, false);
            return null;
        }

        return field;
    }

    public static void wrapSeekCompleteListener(MediaPlayer player, Listener listener) {
        try {
            Field field = ViewListenerHelper.findField(MediaPlayer.class, ViewListenerHelper.seekCompleteListenerFieldName);
            MediaPlayer.OnSeekCompleteListener current = (MediaPlayer.OnSeekCompleteListener) field.get(player);
            if (!(current instanceof SeekCompleteWrapper)) {
                field.set(player, new SeekCompleteWrapper(current, listener));
            }

            return;
        } catch (Exception error) {
            StringUtils.logError(ViewListenerHelper.logTag, StringFog.decrypt("", ""), error, false);
        }

    }

    public static void wrapPreparedListener(MediaPlayer player, MediaPlayerListener listener) {
        try {
            Field field = ViewListenerHelper.findField(MediaPlayer.class, ViewListenerHelper.preparedListenerFieldName);
            MediaPlayer.OnPreparedListener current = (MediaPlayer.OnPreparedListener) field.get(player);
            if (!(current instanceof PreparedListenerWrapper)) {
                field.set(player, new PreparedListenerWrapper(current, listener));
            }

            return;

        } catch (Exception error) {
            StringUtils.logError(ViewListenerHelper.logTag, StringFog.decrypt("", ""), error, false);
        }

    }

    public static void wrapInfoListener(MediaPlayer player, MediaErrorListener listener) {
        try {
            Field field = ViewListenerHelper.findField(MediaPlayer.class, ViewListenerHelper.infoListenerFieldName);
            MediaPlayer.OnInfoListener current = (MediaPlayer.OnInfoListener) field.get(player);

            if (!(current instanceof MediaInfoListenerWrapper)) {
                field.set(player, new MediaInfoListenerWrapper(current, listener));
            }

            return;

        } catch (Exception error) {
            StringUtils.logError(ViewListenerHelper.logTag, StringFog.decrypt("", ""), error, false);
        }

    }

    public static void wrapCompletionListener(MediaPlayer player, MediaPlayerListener2 listener) {
        try {
            Field field = ViewListenerHelper.findField(MediaPlayer.class, ViewListenerHelper.completionListenerFieldName);
            MediaPlayer.OnCompletionListener current = (MediaPlayer.OnCompletionListener) field.get(player);
            if (!(current instanceof LoggingCompletionListener)) {
                field.set(player, new LoggingCompletionListener(current, listener));
            }

            return;

        } catch (Exception error) {
            StringUtils.logError(ViewListenerHelper.logTag, StringFog.decrypt("", ""), error, false);
        }

    }
}
