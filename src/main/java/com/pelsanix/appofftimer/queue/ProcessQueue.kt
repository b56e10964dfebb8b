package com.pelsanix.appofftimer.queue

import java.util.ArrayDeque

class ProcessQueue(process : List<(() -> Unit, () -> Unit) -> Unit>) {

    constructor(vararg process: (() -> Unit, () -> Unit) -> Unit) : this(process.toList())

    private val queue = ArrayDeque(process)

    // Runs the next process, passing it callbacks to continue with the queue or to abort it.
    fun execute(): ProcessQueue {
        // On an empty queue this does nothing. A process that calls neither callback leaves the
        // rest queued until execute runs again.
        queue.poll()?.let { it({execute()},{clear()}) }
        return this
    }

    fun add(vararg process: (() -> Unit, () -> Unit) -> Unit): ProcessQueue {
        queue.addAll(process)
        return this
    }

    fun clear(): ProcessQueue {
        queue.clear()
        return this
    }
}
