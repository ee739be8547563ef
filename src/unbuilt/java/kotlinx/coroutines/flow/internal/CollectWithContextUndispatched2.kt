package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run in the new context: hands the collector back to the operator.
internal
class CollectWithContextUndispatched2<T>(@JvmField val owner: ChannelFlowOperator<T>) {
    suspend fun invoke(collector: FlowCollector<T>) {
        // Suspends until owner.f has finished collecting into this collector.
        return owner.f(collector)
    }

}
