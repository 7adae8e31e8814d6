package app.startup2;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Implementations need a no-argument constructor reachable by reflection; every class in
 * dependencies() is created before this one's create().
 */
public interface Initializer<T> {

    /**
     * 执行初始化组件,并返回由组件表示的对象。初始化组件应由调用方使用 {@param 上下文}。
     *
     * @param context The application context.
     * @return A concrete object.
     */
    @NonNull
    T create(@NonNull Context context);

    /**
     * 创建对象后需要初始化的组件的依赖项列表。
     */
    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
