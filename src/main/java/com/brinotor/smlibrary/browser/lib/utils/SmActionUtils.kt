/*
 * Singleton that sets up ad filtering once, converts incoming SMGameSensor data into SensorBean
 * for a registered sensorListener, starts SmBrowserAc with intent extras, and relays game and
 * sensor open or close requests to smActionListener. Both listeners are nullable, so calls made
 * while none is registered do nothing. context stays null until initAd runs, and only initAd sets
 * it.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.app.Activity
import android.content.Context
import com.brinotor.smlibrary.browser.lib.ac.SmBrowserAc
import com.brinotor.smlibrary.browser.lib.utils.admanager.AdUtils
import com.brinotor.smlibrary.browser.lib.utils.intent.intentFor
import com.brinotor.smlibrary.browser.lib.utils.intent.newTask
import com.brinotor.smlibrary.entity.SMGameSensor
import com.brinotor.smlibrary.utils.HttpClientUtils

object SmActionUtils {
    /**
     * Guards initAd so the stored context and the ad setup happen at most once.
     */
    private var isInit: Boolean = false
    @JvmStatic
    var smActionListener: ISmActionListener? = null
    var sensorListener:ISensorListener?=null
    @JvmStatic
    var isSamsung: Boolean = true
    var context: Context? = null
        private set


    @JvmStatic
    fun initAd(context: Context) {
        if (isInit) {
            return
        }
        // The application context is stored because this object can outlive any single Activity.
        this.context = context.applicationContext;
        isInit = true;
        initBlockAd(context)

    }

    private fun initBlockAd(context: Context) {

        // A failed whitelist request is ignored, leaving AdUtils' whitelist unchanged.
        PostDataUtils.getAdWhiteList(object :HttpClientUtils.OnRequestCallBackBean<List<String>>{
            override fun onError(message: String?) {

            }

            override fun onSuccess(bean: List<String>) {
                AdUtils.addWhiteLists(bean)
            }

        })

        // Host and string lists load on separate threads in parallel; each catches Throwable so a
        // failure in one neither crashes the app nor stops the other.
        Thread {
            try {
                AdUtils.readAdHost(context)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }.start()
        Thread {
            try {
                AdUtils.readAdString(context)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }.start()
    }

    @JvmStatic
    fun notifySensorData(bean:SMGameSensor?){
        // Gravity x, y and z map to accX, accY and accZ, while x, y and speed map to gyroX, gyroY
        // and gyroZ; a null bean is passed on as null.
        sensorListener?.onSensorData(this.run {
            if(bean==null){
                null
            }else{
                SensorBean(
                    bean.x_Gravity,
                    bean.y_Gravity,
                    bean.z_Gravity,
                    bean.x,
                    bean.y,
                    bean.speed
                )
            }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun openBrowserAc(
        context: Context,
        url: String? = null
    ) {
        val ac = context

        // The single url extra is placed under INTENT_TAG, unlike openBrowserAndLoad, which uses
        // INTENT_URL.
        ac.startActivity(ac.intentFor<SmBrowserAc>(*listOf(
            SmBrowserAc.INTENT_TAG to url).toTypedArray<Pair<String, Any?>>()).run {
            // Starting an activity from a non-Activity context needs a new task, so newTask() is
            // applied only in that case.
            if (context !is Activity) newTask() else this
        })
    }

    @JvmStatic
    @JvmOverloads
    fun openBrowserAndLoad(
        context: Context,
        url: String? = null,
        isSimpleH5: Boolean = false
    ) {
        val ac = context

        // Passes the URL under INTENT_URL together with the IS_SIMPLE_H5 flag, which defaults to
        // false.
        ac.startActivity(ac.intentFor<SmBrowserAc>(
            SmBrowserAc.INTENT_URL to url,
            SmBrowserAc.IS_SIMPLE_H5 to isSimpleH5
        ).run {
            if (context !is Activity) newTask() else this
        })
    }

    @JvmStatic
    fun openOrCloseGame(isOpen:Boolean){
        smActionListener?.openOrCloseGame(isOpen)
    }

    @JvmStatic
    fun openOrCloseSensor(isOpen: Boolean){
        smActionListener?.openOrCloseSensor(isOpen)
    }

}
