// Stand-in for the outside time runtime: a point in time as epoch seconds.
package aws.smithy.kotlin.runtime.time

data class Instant(val epochSeconds: Double) {
    companion object {
        fun fromEpochSeconds(value: String): Instant = Instant(value.toDouble())
    }
}
