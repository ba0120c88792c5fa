/*
 * Delivery mode keyed by a subscription id that the caller supplies.
 */
package com.github.syleza.mvrx

class UniqueOnly(override val subscriptionId: String) : DeliveryMode()
