package request

import kotlinx.coroutines.Job

/**
 * A running request: [job] ends with it, normally or with the failure cause (ActionDispatcher4
 * kind 5 completes it).
 */
class RequestTask(val job: Job)
