package app.coroutines

import Q2.p_2
import a3.q_2
import l0.AcknowledgeListener

/**
 * Suspend lambda that acknowledges the listener once; the label field records which resume point
 * the next call to g enters.
 */
class FetchSuspendLambda(
    @JvmField val listener: AcknowledgeListener,
    completion: I2.d_2
) : K2.f_2(completion), p_2 {

    @JvmField
    var label: Int = 0

    override fun f(completion: I2.d_2): I2.d_2 {
        return FetchSuspendLambda(listener, completion)
    }

    override fun h(scope: Any?, completion: Any?): Any {
        scope as q_2
        // Each invocation runs on a fresh copy, so the label of this instance is never reused
        // across calls.
        return (f(completion as I2.d_2) as FetchSuspendLambda).g(F2.i_2.c)
    }

    // State 0 starts the call, state 1 resumes after it suspended.
    override fun g(result: Any?): Any {
        val suspended = J2.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            android.support.v4.media.session.a_2.B(result)
            // Set before calling so a later resume lands in state 1 rather than starting the
            // acknowledge again.
            label = 1
            if (AcknowledgeListener.acknowledge(listener, this) === suspended) {
                return suspended
            }
        } else {
            if (state != 1) {
                // Any label other than 0 or 1 means resume arrived without a start.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            android.support.v4.media.session.a_2.B(result)
        }
        return F2.i_2.c
    }
}
