package com.bralerix.ai.love.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 将 Lambda 包装为 LiveData 的 Observer
class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 按包装的函数实现 equals 和 hashCode，以便 LiveData 能够正确地移除或管理这个观察者。
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) { // 检查 other 是否是 Observer 接口的实例。
            return false // 如果不是 Observer，则不能相等。
        }
        // 检查 other 是否也实现了 FunctionAdapter
        if (other !is FunctionAdapter) {
            return false // 如果 'other' 没有实现 FunctionAdapter，我们无法比较它们的函数。
        }
        // Two wrappers around the same function are equal, so LiveData can match and remove either
        // one.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
