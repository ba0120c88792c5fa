/*
 * Minimal contract for any item that carries a Date timestamp.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

interface IItemData {
    val itemTime: Date
}
