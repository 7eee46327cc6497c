/*
 * An angle as a Double plus AngleUnits; the value alone doesn't say degrees or radians.
 */
package aws.sdk.kotlin.services.groundstation.model

class Elevation private constructor(builder: Builder) {
    val unit: AngleUnits? = builder.unit
    val value: Double? = builder.value

    class Builder {
        var unit: AngleUnits? = null
        var value: Double? = null

        fun build(): Elevation = Elevation(this)
    }
}
