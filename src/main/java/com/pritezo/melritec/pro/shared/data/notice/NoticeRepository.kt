/*
 * Exposes the main screen's notice badges as one state flow that screens observe.
 */
package com.pritezo.melritec.pro.shared.data.notice

import kotlinx.coroutines.flow.StateFlow
import notice.Notice

/**
 * The badges of the main screen: an app upgrade, a hardware upgrade and unread friend messages.
 * Null until the first combination of the sources is ready.
 */
interface NoticeRepository {
    val state: StateFlow<Notice?>
}
