/*
 * Sealed base whose modes, all in this package, each give a nullable subscriptionId.
 */
package com.github.syleza.mvrx

/**
 * How a state subscription is delivered again after the lifecycle restarts: [UniqueOnly] delivers
 * only values not yet seen by the subscription with that id.
 */
sealed class DeliveryMode {
    abstract val subscriptionId: String?
}
