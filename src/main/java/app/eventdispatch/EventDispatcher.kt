/*
 * Routes ad events to their configured task lists asynchronously. dispatch launches a coroutine in
 * the lifecycle scope and lets the animation interceptor stop the event. It then looks up the
 * tasks for the event type and drops any task that the state-group interceptor intercepts. The
 * remaining tasks go to the callback processor. When a RequestPermission task is present, it is
 * sent first, and the other tasks wait for PermissionCallback, which either re-dispatches the list
 * it receives or runs the held remainder.
 */
package app.eventdispatch

import ads.bridge.ThemeActionListener
import app.ad.animation.ClickEventState
import app.ad.lifecycle.AdLifecycleScope
import app.ads.render.Dispatchers
import codec.Base64Codec
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import java.util.EnumMap
import kotlinx.coroutines.launch

class EventDispatcher(
    val sourceName: String,
    private val stateGroupInterceptor: ThemeActionListener,
    private val animationInterceptor: ClickEventState,
    private val callbackProcessor: EventCallbackProcessor,
    val coroutineScope: AdLifecycleScope,
    private val coroutineDispatchers: Dispatchers,
    base: Map<EventType, List<EventTaskParams>>? = null,
) {

    /**
     * With no base map this is an empty EnumMap, so every dispatch ends at the lookup without
     * running any task.
     */
    private val handlersByType: Map<EventType, List<EventTaskParams>> =
        base ?: EnumMap(EventType::class.java)

    fun dispatch(
        eventType: EventType,
        vararg eventParams: Any?,
    ) {
        // Work runs on the default dispatcher inside the lifecycle scope, so dispatch returns
        // before any task is handled.
        coroutineScope.launch(coroutineDispatchers.getDefaultDispatcher()) {
            // The animation interceptor receives the event type followed by the event params
            val isAnimationIntercept = animationInterceptor.intercept(
                ArrayList(eventParams.asList()).apply {
                    // For dispatch(Click, x, y), the interceptor sees the list [Click, x, y].
                    add(0, eventType)
                },
            )

            if (isAnimationIntercept) {
                return@launch
            }

            // An event type with no entry in the map is ignored.
            val tasksByType = handlersByType[eventType] ?: return@launch
            dispatchEventTasks(this@EventDispatcher, tasksByType, eventType, *eventParams)
        }
    }

    private fun executeEventTasks(
        eventTaskParams: ArrayList<EventTaskParams>,
        eventType: EventType,
        vararg eventParams: Any?,
    ) {
        eventTaskParams.forEach {
            callbackProcessor.handleEventTask(eventType, it, *eventParams)
        }
    }

    private fun dispatchEventTasks(
        dispatcher: EventDispatcher,
        tasksByType: List<EventTaskParams>,
        eventType: EventType,
        vararg eventParams: Any?,
    ) {
        // Keeps only the tasks that make reports as not intercepted.
        val validEventTaskParamsList = tasksByType.filterNotTo(mutableListOf()) {
            make(it, dispatcher.stateGroupInterceptor)
        }
        // The copy lets the permission task be removed while the filtered list stays intact. For
        // [A, P, B] with P a RequestPermission task, the remainder is [A, B]; only the first such
        // task is removed.
        val baseEventTaskParamsList = ArrayList(validEventTaskParamsList)
        val permissionRequest =
            validEventTaskParamsList.find { it.eventTaskType == EventTaskType.RequestPermission }
                ?.apply {
                    baseEventTaskParamsList.remove(this)
                }

        // A permission request is handled first; the remaining tasks run from its callback
        permissionRequest?.also { eventTaskParams ->
            val permission = eventParams.firstOrNull()?.let { requestEvent ->
                Base64Codec.encode(requestEvent, null) as String?
            }
            val listener = dispatcher.PermissionCallback(
                eventType,
                baseEventTaskParamsList,
                *eventParams,
            )
            // The remaining tasks wait for the callback. Without a permission task, the elvis
            // branch runs the remainder at once through executeEventTasks.
            dispatcher.callbackProcessor.requestPermission(
                requestPermissionEventTaskParams = eventTaskParams,
                eventType = eventType,
                eventTaskParamsList = baseEventTaskParamsList,
                permission = permission,
                callback = listener,
            )
        } ?: dispatcher.executeEventTasks(
            eventTaskParams = baseEventTaskParamsList,
            eventType = eventType,
            eventParams = *eventParams,
        )
    }

    // True when the task's state groups cause it to be intercepted
    private fun make(
        eventParams: EventTaskParams,
        interceptor: ThemeActionListener,
    ): Boolean = eventParams.stateGroups.takeIf {
        // A task with no state groups is never intercepted.
        it.isNotEmpty()
    }?.let {
        interceptor.intercept(eventParams.stateGroups.map { it.toString() })
    } ?: false

    inner class PermissionCallback(
        private val eventType: EventType,
        private val baseEventTaskParamsList: ArrayList<EventTaskParams>,
        private vararg val params: Any?,
    ) : (List<EventTaskParams>?) -> Unit {

        /**
         * A non-null list goes through filtering again and may trigger another permission request.
         * Null runs the held remainder with the original params.
         */
        override fun invoke(eventTaskParamsList: List<EventTaskParams>?) {
            if (eventTaskParamsList != null) {
                dispatchEventTasks(this@EventDispatcher, eventTaskParamsList, eventType, *params)
            } else {
                executeEventTasks(baseEventTaskParamsList, eventType, *params)
            }
        }
    }
}
