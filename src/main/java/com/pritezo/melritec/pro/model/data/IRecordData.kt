/*
 * Contract for records tied to a single date, exposed as recordDate.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

interface IRecordData {
    val recordDate: Date
}
