/*
 * Runs one suspending call to AcknowledgeListener.acknowledge as a two-argument coroutine body.
 * invoke builds a fresh instance through create and enters invokeSuspend, which returns either
 * COROUTINE_SUSPENDED or Unit. Because this instance is passed as the continuation, a later resume
 * re-enters invokeSuspend on the same object, so label must survive between the two entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import app.billing.AcknowledgeListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that acknowledges the listener once; the label field records which resume point
 * the next call to invokeSuspend enters.
 */
class FetchSuspendLambda(
    @JvmField val listener: AcknowledgeListener,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Copies only the listener and ignores value, so the new instance starts at label 0 whatever
     * state this one is in.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchSuspendLambda(listener, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Enters with Result.success(Unit), so the getOrThrow in state 0 does not throw on this
        // path.
        return (create(scope, completion as Continuation<*>) as FetchSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    // State 0 starts the call, state 1 resumes after it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            result.getOrThrow()
            // Set before the call so that a resume after suspension takes the state 1 branch
            // instead of calling acknowledge a second time.
            label = 1
            if (AcknowledgeListener.acknowledge(listener, this) === suspended) {
                return suspended
            }
        } else {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows a failure delivered by the resume; a success falls through to return Unit.
            result.getOrThrow()
        }
        return Unit
    }
}
