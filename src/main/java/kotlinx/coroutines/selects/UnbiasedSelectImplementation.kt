package kotlinx.coroutines.selects

// version of select with shuffled reg of clauses
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {

    // clauses collected before they are registered
    private val i: MutableList<ClauseData> = mutableListOf()

    // registers the collected clauses in random order
    private fun I() {
        // Shuffling before registering means no clause wins just by being listed first; the list
        // is cleared even when a registration throws.
        try {
            i.shuffle()
            i.forEach {
                it.C()
            }
        } finally {
            i.clear()
        }
    }

    override fun SelectClause0.a(block: suspend () -> R) {
        i.add(ClauseData(
                d(), c(), b(),
                i(), block, a())
        )
    }

    override fun <Q> SelectClause1<Q>.f(block: suspend (Q) -> R) {
        i.add(
                ClauseData(
                        d(), c(), b(),
                        null, block, a())
        )
    }

    public override suspend fun v(): R {
        // Clauses must be registered before the inherited select runs.
        I()
        return super.v()
    }

}
