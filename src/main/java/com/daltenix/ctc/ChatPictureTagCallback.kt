/*
 * Handles a model response by appending the returned text to the picture's tag and passing the
 * updated picture to the chat session for sending. Any response that does not yield tag text goes
 * to the callback's failure method instead.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.TranslateModelResult
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.google.gson.Gson

class ChatPictureTagCallback(private val body: AiGcBody, private val context: ChatSession, private val callback: IChatPictureCallback) : ISimpleCallback{

    override fun onSuccess(data: String) {
        // Empty data, a failed result, an empty list, a null first item or empty tag text are
        // told to the callback as a failed request.
        if (data.isEmpty()) return callback.onFail(CtHelper.CODE_REQUEST_FAILED, data)
        val gson = Gson()
        val result = gson.fromJson<TranslateModelResult>(data,TranslateModelResult::class.java)
        // A result counts as good when code is 0 or success is true; a null parse result fails
        // both tests and falls through to the failure call.
        if (result?.code == 0 || result?.success == true){
            val dataList = result?.data
            if (!dataList.isNullOrEmpty()){
                val modelResult = dataList[0] ?: return callback.onFail(CtHelper.CODE_REQUEST_FAILED, data)
                val modelResultData = modelResult.data
                if (!modelResultData.isNullOrEmpty()){
                    val tag = StringBuilder()
                    // Example: an existing tag "cat" with model text "sunset" becomes "cat
                    // sunset"; with no existing tag the new tag is just "sunset".
                    if (!body.picture.params?.tag.isNullOrEmpty()){
                        tag.append(body.picture.params?.tag).append(' ')
                    }
                    tag.append(modelResult.data)
                    val picture = body.picture
                    // When params is null, newParams is null too, so the picture is copied with
                    // null params and no tag is set.
                    val newParams = body.picture.params?.copy(tag = tag.toString())
                    val newPicture = body.copy(picture = picture.copy(params = newParams)).picture
                    context.sendPicture(newPicture,callback)
                    // Returning here keeps a successful send from also reaching the failure call
                    // below.
                    return
                }
            }
        }
        callback.onFail(CtHelper.CODE_REQUEST_FAILED, data)
    }
}
