/*
 * One-off outcomes for the contacts screen: a failed request, leaving the screen, or list
 * positions removed, inserted or moved.
 */
package com.pritezo.melritec.pro.ui.device.contacts

sealed class ContactsEvent {

    class RequestFail(val throwable: Throwable) : ContactsEvent()

    object NavigateUp : ContactsEvent()
    class Removed(val position: Int) : ContactsEvent()
    class Inserted(val position: Int) : ContactsEvent()
    class Moved(val fromPosition: Int, val toPosition: Int) : ContactsEvent()

}
